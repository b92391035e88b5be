package q4;

/** Compile-only stand-in for kotlinx.serialization's StructureKind.OBJECT (e), named only in library branches. */
public final class j_2 {
    private j_2() {}

    public static final Object e = new Object();
}
