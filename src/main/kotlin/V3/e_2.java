package V3;

/** kotlin.jvm.functions.Function2 (obfuscated name). */
public interface e_2 extends kotlin.jvm.functions.Function2<Object,Object,Object> {
}
