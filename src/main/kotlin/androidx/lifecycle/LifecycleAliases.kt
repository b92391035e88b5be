package androidx.lifecycle

/** androidx.lifecycle.Lifecycle (for Kotlin users): a = addObserver, f = removeObserver. */
typealias w_2 = Lifecycle

fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)

fun Lifecycle.f(observer: LifecycleObserver) = removeObserver(observer)
