package q4;

/** Compile-only stand-in for kotlinx.serialization's ClassSerialDescriptorBuilder, named only in library branches. */
public class a_2 {
}
