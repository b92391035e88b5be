package M3

/** kotlin.coroutines.Continuation (for Kotlin users). */
typealias d_2 = kotlin.coroutines.Continuation<Any?>
