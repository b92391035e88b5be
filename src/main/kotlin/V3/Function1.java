package V3;

/** kotlin.jvm.functions.Function1 (obfuscated name). */
public interface Function1 extends kotlin.jvm.functions.Function1<Object,Object> {
}
