/*
 * A shared no-argument function object whose every call returns null.
 */
package app.shared

/**
 * Supplies null.
 */
object NullSupplier : () -> Any? {
    override fun invoke() = null
}
