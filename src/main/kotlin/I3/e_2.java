package I3;

/** kotlin.Function under the name the callers use. */
public interface e_2<R> extends kotlin.Function<R> {
}
