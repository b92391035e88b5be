package M3

/** kotlin.coroutines.Continuation (obfuscated name, Kotlin users). */
typealias d_2 = kotlin.coroutines.Continuation<Any?>
