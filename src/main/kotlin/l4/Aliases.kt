package l4

/** The scope from rememberCoroutineScope (kotlinx.coroutines.CoroutineScope), Kotlin users. */
typealias c_2 = kotlinx.coroutines.CoroutineScope
