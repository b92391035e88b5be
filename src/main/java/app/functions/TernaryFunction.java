package app.functions;

import I3.e_2;

/**
 * Three-argument callback; every parameter and the result are plain Object.
 */
public interface TernaryFunction extends e_2 {
  

   Object invoke(Object first, Object second, Object third);
}
