package V3;

/** kotlin.jvm.functions.Function0 (obfuscated name). */
public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}
