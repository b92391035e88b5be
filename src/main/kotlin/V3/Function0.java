package V3;

/** kotlin.jvm.functions.Function0 under the name the callers use. */
public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}
