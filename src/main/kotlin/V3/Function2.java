package V3;

/** kotlin.jvm.functions.Function2 (obfuscated name). */
public interface Function2 extends kotlin.jvm.functions.Function2<Object,Object,Object> {
}
