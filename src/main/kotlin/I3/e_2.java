package I3;

/** kotlin.Function (obfuscated name). */
public interface e_2<R> extends kotlin.Function<R> {
}
