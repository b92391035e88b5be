package s4;

/** Compile-only stand-in for kotlinx.serialization's ObjectSerializer, named only in library branches. */
public class w_2 {
}
