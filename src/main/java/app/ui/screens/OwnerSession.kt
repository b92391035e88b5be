/*
 * Immutable value holding an email, an ID token and the time it was obtained, in milliseconds.
 */
package app.ui.screens

data class OwnerSession(
    val email: String,
    val idToken: String,
    val obtainedAtMs: Long,
)
