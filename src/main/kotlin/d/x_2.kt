package d

/** Compile-only: OnBackPressedDispatcher (e = updateEnabledCallbacks), FunctionRefDispatcher kinds 4 and 5. */
abstract class x_2 {
    abstract fun e()
}
