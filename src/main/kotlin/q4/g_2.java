package q4;

/** Compile-only stand-in for kotlinx.serialization's buildSerialDescriptor, named only in library branches (never reached). */
public final class g_2 {
    private g_2() {}

    public static e_2 d(String serialName, Object kind, e_2[] typeParameters, Object builder) {
        throw new UnsupportedOperationException("kotlinx.serialization internal, not part of the app");
    }
}
