package app.ui.screens

import app.model.OwnerApi
import app.model.OwnerResult

/**
 * The badge switch request of BadgeToggleAction ids 0 to 2: badge [id] of [target] ("author" or
 * "track") [key] set to "on" (mode 0), "off" (1) or "auto" (2).
 */
internal class SetModeAction(
    private val target: String,
    private val key: String,
    private val id: String,
    private val mode: Int,
) : (OwnerApi) -> OwnerResult {
    override fun invoke(api: OwnerApi): OwnerResult = api.setBadge(target, key, id, listOf("on", "off", "auto")[mode])
}
