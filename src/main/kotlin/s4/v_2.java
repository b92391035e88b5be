package s4;

/** Compile-only stand-in for kotlinx.serialization's PluginGeneratedSerialDescriptor (c = element names, f = element descriptor), named only in library branches. */
public class v_2 {
    public String[] c;

    public q4.e_2 f(int index) {
        throw new UnsupportedOperationException("kotlinx.serialization internal, not part of the app");
    }
}
