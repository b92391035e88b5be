package app.lambdas

/**
 * LazyListScope.items' key lambda for a list, `{ i -> key(items[i]) }`; [key] is
 * one of the app's key selectors, which never return null for their own list.
 */
class ItemKeyLambda(val key: (Any?) -> Any?, val kind: Int, val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index]) as Any
}
