/*
 * Wraps the paid-wait live rule toggle as a function object that posts {"on": enabled} to
 * rules/paid-wait-live, fitting PaidWaitCoroutine's block parameter.
 */
package app.ui.screens

import app.model.OwnerApi
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

class PaidWaitRuleAction(
    val enabled: Boolean
) : (OwnerApi) -> Any? {
    override fun invoke(api: OwnerApi): Any? {
        val payload = buildJsonObject {
            put("on", JsonPrimitive(enabled))
        }
        return api.post("rules/paid-wait-live", payload)
    }
}
