package V3;

/** kotlin.jvm.functions.Function1 under the name the callers use. */
public interface c_2 extends kotlin.jvm.functions.Function1<Object,Object> {
}
