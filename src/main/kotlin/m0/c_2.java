package m0;

/** b = the cached settings icon. */
public final class c_2 {
    public static i0.f_2 b;
}
