package app.ui.screens

/** Outcome of one owner sign-in attempt: [LoginSuccess], [Denied] or [Failed]. */
sealed interface LoginResult
