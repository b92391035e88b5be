package u0

// Compile-only: Compose node internals named only by the library branches in
// app/radio/FunctionRefDispatcher.

/** DelegatingNode: y = first delegate. */
abstract class m_2 : V.n_2() {
    abstract val y: V.n_2?
}

/** DelegatableNode helpers: f = pop, b = addLayoutNodeChildren. */
object f_2 {
    @JvmStatic
    fun f(stack: L.e_2?): V.n_2? = throw UnsupportedOperationException("library internal")

    @JvmStatic
    fun b(stack: L.e_2, node: V.n_2): Unit = throw UnsupportedOperationException("library internal")
}
