package V

/**
 * Compile-only: Modifier.Node as the library branches in app/radio/FunctionRefDispatcher
 * read it (k = node, m = kindSet, n = aggregateChildKindSet, p = child, w = isAttached).
 */
abstract class n_2 {
    abstract val k: n_2
    abstract val m: Int
    abstract val n: Int
    abstract val p: n_2?
    abstract val w: Boolean
}
