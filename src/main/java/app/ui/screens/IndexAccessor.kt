package app.ui.screens

class IndexAccessor(
    val variant: Int,
    val items: List<*>,
) : (Any?) -> Any? {
    override fun invoke(
        request: Any?,
    ): Any? {
        // Для кожного варіанта лише звертається до елемента за індексом і не задає тип вмісту.
        val index = (request as Number).toInt()
        // Throws IndexOutOfBoundsException for an index outside items; 2.7 is truncated to 2, and
        // the result is always null.
        items[index]
        return null
    }
}
