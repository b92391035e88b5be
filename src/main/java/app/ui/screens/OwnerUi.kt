/*
 * Holds everything the owner screen shows in one immutable data class whose defaults describe a
 * fresh start: no session, unverified, sign-in needed, idle and empty. Callers change it with
 * copy, as PaidWaitCoroutine does for busy.
 */
package app.ui.screens

import app.model.LibrarySong
import app.model.OwnerRow
import app.model.ParsedLines
import kotlinx.serialization.json.JsonObject

data class OwnerUiState(
    val session: OwnerSession? = null, val verified: Boolean = false,
    val needSignIn: Boolean = true, val signingIn: Boolean = false, val busy: Boolean = false,
    val message: String? = null, val now: Triple<String, String, String>? = null,
    val rows: List<OwnerRow> = emptyList(), val queueAt: Long = 0L,
    val search: List<LibrarySong> = emptyList(), val library: List<LibrarySong> = emptyList(),
    @JvmField val host: List<ParsedLines> = emptyList(), @JvmField val badges: JsonObject? = null,
    val rules: JsonObject? = null, val me: JsonObject? = null,
    val listeners: JsonObject? = null, val audit: JsonObject? = null,
    val bridgeAudit: JsonObject? = null, val renamePreview: JsonObject? = null
)
