package chat

import app.model.TechnoList

/** Load state of the techno playlist screen. */
sealed interface Loadable

data object Loading : Loadable

/** Loaded, but the playlist has no tracks (or could not be read). */
data object Empty : Loadable

data class Ok(val value: TechnoList) : Loadable
