package V3;

/** kotlin.jvm.functions.Function2 under the name the callers use. */
public interface Function2 extends kotlin.jvm.functions.Function2<Object,Object,Object> {
}
