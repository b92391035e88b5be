package L

/**
 * Compile-only stand-in for the runtime's MutableVector, named only in library branches inside
 * app lambda classes (app/radio/FunctionRefDispatcher): b = add, l = isNotEmpty,
 * n = removeAt, m = size.
 */
class e_2(array: Array<out Any?>) {
    private val items = ArrayList<Any?>(array.size)
    val m: Int get() = items.size
    fun b(element: Any?): Boolean = items.add(element)
    fun l(): Boolean = items.isNotEmpty()
    fun n(index: Int): Any? = items.removeAt(index)
}
