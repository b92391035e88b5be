package app.ui.screens

/** Помилка з текстом message. */
internal data class Failed(
    val message: String,
) : LoginResult
