package V3;

/** kotlin.jvm.functions.Function0 (obfuscated name). */
public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}
