package V3;

/** kotlin.jvm.functions.Function1 (obfuscated name). */
public interface c_2 extends kotlin.jvm.functions.Function1<Object,Object> {
}
