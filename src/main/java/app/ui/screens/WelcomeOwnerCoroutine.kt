package app.ui.screens

import kotlinx.coroutines.flow.update

private suspend fun welcomeOwner(viewModel: LibraryViewModel) {
    val result = viewModel.runOnIo {
        ServerOwner.check(viewModel.libraryApi, viewModel.currentSession())
    }
    if (result.isOk) {
        // The success calls below run only after verified is set to true.
        viewModel.state.update { it.copy(verified = true, message = "Привіт, власнику!") }
        viewModel.syncPending()
        viewModel.refresh()
        viewModel.loadInitial()
        viewModel.reloadLater()
    } else {
        // A non-zero code drops the session and asks for a new sign-in
        viewModel.state.update {
            // A zero code keeps the current session but clears verified; any other code clears the
            // session. The raw response becomes the message in both cases.
            it.copy(
                session = if (result.code == 0) it.session else null,
                verified = false,
                needSignIn = result.code != 0,
                message = result.message,
            )
        }
    }
}

/** The welcome step after a sign-in, as the sign-in handler launches it. */
internal class WelcomeOwnerCoroutine(private val viewModel: LibraryViewModel) {
    suspend operator fun invoke() = welcomeOwner(viewModel)
}
