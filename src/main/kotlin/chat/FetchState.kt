package chat

import app.model.CheckResult

/** Result of looking a song up by its code (fetchSongByCode). */
sealed interface FetchState

/** The station knows the song: its check result. */
data class Found(val details: CheckResult) : FetchState

/** No song with that code (or the station could not be asked). */
data object Missing : FetchState
