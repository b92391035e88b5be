/*
 * Combines two predicates so that both must match, and folds over the elements of first and then
 * second; equality, hashing and text all follow that ordered pair.
 */
package app.flow

class ChainedOperation(
    val first: WrapperPredicate,
    val second: WrapperPredicate
) : WrapperPredicate {
    override fun matches(p0: (WrapperElement) -> Boolean): Boolean {
        return first.matches(p0) && second.matches(p0)
    }

    override fun <R> fold(
        initial: R,
        operation: (R, WrapperElement) -> R
    ): R {
        // The fold over first is the starting value for second, so elements come out left to
        // right.
        return second.fold(
            initial = first.fold(
                initial = initial,
                operation = operation
            ), operation = operation
        )
    }

    override fun equals(other: Any?): Boolean {
        return other is ChainedOperation && (first == other.first) && (second == other.second)
    }

    override fun hashCode(): Int {
        return second.hashCode() * 31 + first.hashCode()
    }

    override fun toString(): String {
        return buildString {
            append("[")
            // With elements a and b this gives "[a, b]".
            append(fold("", JoinStrings))
            append("]")
        }
    }
}
