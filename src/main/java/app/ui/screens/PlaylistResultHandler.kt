package app.ui.screens

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Runs one owner sign-in attempt and stores its outcome in the view model state.
 */
internal class PlaylistResultHandler(
    private val viewModel: LibraryViewModel,
    private val context: Context,
    private val retry: Boolean,
    /** The sign-in service; tests hand in its result (LoginSuccess(OwnerSession(...))) here. */
    private val signIn: suspend (Context, Boolean) -> LoginResult = GoogleSignIn::signIn,
) {

    suspend operator fun invoke() {
        when (val result = signIn(context, retry)) {
            is LoginSuccess -> {
                // The session is stored before the welcome coroutine is launched.
                viewModel.state.update {
                    it.copy(session = result.session, needSignIn = false, signingIn = false)
                }
                // The welcome runs in viewModelScope, so invoke returns without waiting for it.
                viewModel.viewModelScope.launch {
                    WelcomeOwnerCoroutine(viewModel)()
                }
            }

            // A denied account starts over from a fresh state that only carries the notice.
            is Denied -> viewModel.state.update { OwnerUiState(message = "${result.email} — не власник радіо. Доступ закрито.") }
            is Failed -> viewModel.state.update { it.copy(signingIn = false, message = result.message) }
        }
    }
}
