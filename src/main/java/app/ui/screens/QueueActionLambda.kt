/*
 * Turns one queue row and a fixed action number into a call on OwnerApi, returning that call's
 * result. Action 0 moves the row with direction -1, 1 moves it with direction 1, 2 moves it to the
 * front, 3 skips it, 4 toggles its pause and any other number removes it.
 */
package app.ui.screens

import app.model.OwnerApi
import app.model.OwnerRow
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

@Suppress("LocalVariableName")
internal class QueueActionLambda(
    private val request: OwnerRow,
    private val variant: Int,
) : Function1<OwnerApi, Any?> {

    override operator fun invoke(api: OwnerApi): Any? =
        when (variant) {
            0 -> api.moveInQueue(
                code = request.displayCode(),
                direction = -1,
            )

            1 -> api.moveInQueue(
                code = request.displayCode(),
                direction = 1,
            )

            2 -> api.moveToFront(request.displayCode())

            3 -> api.skip(request.displayCode(), null)

            4 -> api.post(
                path = "queue/pause",
                body = buildJsonObject {
                    put("code", request.code)
                    // Sends the opposite of the row's current flag, so a paused row posts
                    // on=false.
                    put("on", !request.paused)
                },
            )

            else -> api.post(
                path = "queue/remove",
                body = buildJsonObject { put("id", request.displayCode()) },
            )
        }
}
