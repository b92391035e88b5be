package androidx.lifecycle

/** androidx.lifecycle.Lifecycle (for Kotlin users): a = addObserver. */
typealias w_2 = Lifecycle

fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)
