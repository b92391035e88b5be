/*
 * Adds an element's text to a comma list, with no leading comma.
 */
package app.flow

internal object JoinStrings : Function2<String, WrapperElement, String> {
    override fun invoke(p1: String, p2: WrapperElement): String = if (p1.isEmpty()) {
        p2.toString()
    } else p1 + ", " + p2
}
