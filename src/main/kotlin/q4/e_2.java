package q4;

/** Compile-only stand-in for kotlinx.serialization's SerialDescriptor (c = serialName), named only in library branches. */
public interface e_2 {
    String c();
}
