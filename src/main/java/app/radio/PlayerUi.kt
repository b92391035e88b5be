package app.radio

/** Player state as shown to the UI. */
data class PlayerUi(
    val connected: Boolean = false,
    val playWhenReady: Boolean = false,
    val isPlaying: Boolean = false,
    val buffering: Boolean = false,
    val error: Boolean = false,
    val technoId: String? = null,
    val technoPlaying: Boolean = false,
)
