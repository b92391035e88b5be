package app.ui.screens

/** Відмова для пошти email. */
internal data class Denied(
    val email: String,
) : LoginResult
