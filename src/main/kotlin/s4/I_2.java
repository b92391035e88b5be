package s4;

/** Compile-only stand-in for kotlinx.serialization's internal hashCodeImpl (c), named only in library branches (never reached). */
public final class I_2 {
    private I_2() {}

    public static int c(Object descriptor, Object[] typeParameters) {
        throw new UnsupportedOperationException("kotlinx.serialization internal, not part of the app");
    }
}
