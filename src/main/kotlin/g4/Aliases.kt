package g4

/** kotlinx.coroutines.CoroutineScope (for Kotlin users). */
typealias u_2 = kotlinx.coroutines.CoroutineScope
