package app.ui.screens

import android.content.Context
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager

object GoogleSignIn {

    /**
     * This always returns Failed; context and preferPopup are not used.
     */
    suspend fun signIn(context: Context, preferPopup: Boolean): LoginResult {
        // This build has no Google client ID, so sign-in is reported as not configured.
        return Failed("Вхід через Google ще не налаштований (немає Client ID у цій збірці).")
    }

    /**
     * Clear any credential state cached on this phone. Failures are ignored.
     */
    suspend fun clearCredentials(context: Context) {
        // runCatching swallows any exception, so sign-out goes on even if clearing fails.
        runCatching { CredentialManager.create(context).clearCredentialState(ClearCredentialStateRequest()) }
    }
}
