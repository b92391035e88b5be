/*
 * Title callback that forwards the title to target with Screen.Queue when route is 0, and with
 * Screen.Library for any other route.
 */
package chat

internal class SourceRouter(
    private val target: (String, Screen) -> Unit,
    private val route: Int
) : (String) -> Unit {
    override fun invoke(title: String) {
        when (route) {
            0 -> {
                target.invoke(title, Screen.Queue)
            }
            else -> {
                target.invoke(title, Screen.Library)
            }
        }
    }
}
