package a0

// Compile-only: Compose focus internals named only by the library branches in
// app/radio/FunctionRefDispatcher (kinds 2 and 3).

/** FocusInvalidationManager: e/d/c/f = the node sets, b = the invalidation callback. */
abstract class e_2 {
    abstract val e: NodeSet
    abstract val d: NodeSet
    abstract val c: NodeSet
    abstract val f: NodeSet
    abstract val b: () -> Unit

    /** MutableScatterSet: b = elements, a = metadata; a() add, c() contains, b() clear, g() isEmpty. */
    abstract class NodeSet {
        abstract val b: Array<Any?>
        abstract val a: LongArray
        abstract fun a(element: Any?): Boolean
        abstract fun c(element: Any?): Boolean
        abstract fun b()
        abstract fun g(): Boolean
    }
}

/** FocusPropertiesModifierNode. */
interface m_2

/** FocusEventModifierNode: z = onFocusEvent. */
interface c_2 {
    fun z(state: r_2)
}

/** FocusTargetNode: G0 = focusState, J0 = invalidateFocus. */
abstract class s_2 : V.n_2() {
    abstract fun G0(): r_2
    abstract fun J0()
}

/** FocusStateImpl. */
enum class r_2 { Active, ActiveParent, Captured, Inactive }

/** Focus event helpers: o = the combined state of several targets, A = refreshFocusEventNodes. */
object d_2 {
    @JvmStatic
    fun o(node: c_2): r_2 = throw UnsupportedOperationException("library internal")

    @JvmStatic
    fun A(node: s_2): Unit = throw UnsupportedOperationException("library internal")
}
