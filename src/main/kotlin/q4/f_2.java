package q4;

/** Compile-only stand-in for kotlinx.serialization's SerialDescriptorImpl (d = element names, e = element descriptors, i = type parameters), named only in library branches. */
public class f_2 {
    public String[] d;
    public e_2[] e;
    public e_2[] i;
}
