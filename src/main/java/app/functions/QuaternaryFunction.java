package app.functions;

import I3.e_2;

/**
 * Four-argument callback; the second argument must be a Comparable, not any Object.
 */
public interface QuaternaryFunction extends e_2 {

    Object invoke(Object first, Comparable second, Object third, Object fourth);

}
