package c0;

/** SolidColor(color) as the icon code builds it (the library constructor takes a value class); a = the packed colour. */
public final class T_2 {
    public final long a;

    public T_2(long color) { this.a = color; }
}
