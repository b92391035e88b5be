package app.player

/** What the video player shows: the radio state, whose videoUrl is the live video (null: none). */
typealias VideoState = app.radio.UiState
