package app.model

/** Result of an [HttpUtil] call: the body (null when not read or absent) and the HTTP status. */
data class HttpResponse(
    @JvmField
    val body: String?,
    @JvmField
    val code: Int,
) {
    val status: Int get() = code
}
