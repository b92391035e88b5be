/*
 * Wrapper element that keeps a three-argument function as its value.
 */
package app.flow

import v0.O_2

internal class WrapperNode(
    val function: Function3<*, *, *, *>
) : O_2(), WrapperElement
