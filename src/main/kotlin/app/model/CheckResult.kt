/*
 * Holds one song code's payment-check reply. All nine getters below only rename constructor
 * fields, and tracks, minuteOptions and highlightTiers all return the same allowedStates list.
 */
package app.model

/** Reply of `/api/pay/check` for one song code (PayApi.checkPayment). */
data class CheckResult(
    val exists: Boolean,
    val code: String,
    val title: String,
    val author: String,
    val status: String,
    val paidMinutesLeft: Int,
    val maxAddMinutes: Int,
    val allowedStates: List<Int>,
) {
    val found: Boolean get() = exists
    val stateOrEmpty: String get() = status
    val name: String get() = code
    val subtitle: String get() = author
    val paidDuration: Int get() = paidMinutesLeft
    val tier: Int get() = maxAddMinutes
    val tracks: List<Int> get() = allowedStates
    val minuteOptions: List<Int> get() = allowedStates
    val highlightTiers: List<Int> get() = allowedStates
}
