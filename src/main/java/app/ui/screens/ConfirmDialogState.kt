package app.ui.screens

/** Діалог підтвердження: текст і дія. */
class ConfirmDialogState(
    val text: String,
    val onConfirm: (() -> Any?)?,
)
