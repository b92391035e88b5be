package app.functions;

import I3.e_2;

/**
 * One-argument callback; callers pass Object and implementations cast as needed.
 */
public interface UnaryFunction extends e_2<Object>, kotlin.jvm.functions.Function1<Object, Object> {

    Object invoke(Object argument);
}
