package app.functions;

import I3.e_2;

/**
 * Callback with no arguments; implementations here return A_2.a for no result.
 */
public interface NullaryFunction extends e_2<Object>, kotlin.jvm.functions.Function0<Object> {

    Object invoke();

}
