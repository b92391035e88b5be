/*
 * Matches any element that is not a WrapperNode.
 */
package app.flow

internal object NotWrapperPredicate : Function1<WrapperElement, Boolean> {
    override fun invoke(p1: WrapperElement): Boolean {
        return p1 !is WrapperNode
    }
}
