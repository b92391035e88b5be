package app.ui.screens

/** Діалог підтвердження: текст і дія. */
internal class ConfirmDialogState(
    val text: String,
    val onConfirm: (() -> Unit)?,
)
