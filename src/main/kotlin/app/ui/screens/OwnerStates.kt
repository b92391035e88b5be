@file:JvmName("OwnerStates")

package app.ui.screens

/** A fresh signed-out owner state that only carries [message] (for Java callers). */
fun signedOut(message: String?): OwnerUiState = OwnerUiState(message = message)
