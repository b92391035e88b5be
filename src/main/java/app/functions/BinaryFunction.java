package app.functions;

import I3.e_2;

/**
 * Two-argument callback; the composable invokers take composer first, changed flags second.
 */
public interface BinaryFunction extends e_2<Object>, kotlin.jvm.functions.Function2<Object, Object, Object> {
  

   Object invoke(Object first, Object second);
}
