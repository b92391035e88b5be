package androidx.compose.ui.focus

/** Compile-only: FocusOwnerImpl (f = root focus node, c = onClearFocusForOwner), FunctionRefDispatcher kind 3. */
abstract class b_2 {
    abstract val f: a0.s_2
    abstract val c: () -> Unit
}
