package g4

/** kotlinx.coroutines.CoroutineScope (obfuscated name, Kotlin users). */
typealias u_2 = kotlinx.coroutines.CoroutineScope
