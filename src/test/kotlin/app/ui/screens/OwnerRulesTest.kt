/*
 * Checks the owner panel's view model directly, without its screen: limits on added minutes,
 * reload, sign-in failures, refused operations and sign-out. Most tests build a signed-in model
 * pointed at a local Station and poll its state until the wanted condition holds.
 */
package app.ui.screens

import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.model.LocalServer
import app.model.OwnerApi
import app.radio.ActionHandler
import com.gatheringofthefallen.ponchofm.AppHost
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.update
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the owner panel rests on, on its view model against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class OwnerRulesTest {
    @get:Rule val stand = StandIn()
    private val context: android.content.Context get() = ApplicationProvider.getApplicationContext()

    /**
     * Skips the sign-in flow by writing the session straight into state as verified, so requests
     * carry the given token; a bad token reaches the 401 path this way.
     */
    private fun signedIn(token: String, url: String = stand.station.url) = LibraryViewModel().apply {
        libraryApi.baseUrl = url
        state.update { it.copy(session = OwnerSession("owner@example.com", token, 1L), verified = true, needSignIn = false) }
    }

    /**
     * Checks up to 200 times, letting the app host run 50 ms between checks (about 10 s in all),
     * and fails with the last state if the condition never holds.
     */
    private fun LibraryViewModel.settle(until: (OwnerUiState) -> Boolean) {
        repeat(200) { if (until(state.value)) return; AppHost.runFor(50) }
        throw AssertionError("state never settled: ${state.value}")
    }

    @Test
    fun minutesForAllPaidOrdersAreWithin360AndNotZero() {
        val vm = signedIn(stand.station.token)
        val dialog = mutableStateOf<Any?>(null)
        // +361 is one past the limit, so no dialog opens and only the message is set; -360 is the
        // lowest allowed value and does open the confirm dialog.
        vm.addMinutesToPaid(mutableStateOf("+361"), dialog)
        assertNull(dialog.value)
        assertEquals("Хвилини: від −360 до 360, не 0.", vm.state.value.message)
        vm.addMinutesToPaid(mutableStateOf("-360"), dialog)
        assertEquals("Додати -360 хв усім оплаченим замовленням?", (dialog.value as ConfirmDialogState).text)
        // The request itself refuses 0 before anything is sent.
        assertTrue(runCatching { ActionHandler(2, 0).invoke(OwnerApi { "t" }) }.exceptionOrNull() is IllegalArgumentException)
    }

    @Test
    fun refreshReloadsTheQueueAndThePhraseLists() {
        val vm = signedIn(stand.station.token)
        vm.refresh()
        // Done once the song on air is KC7, four rows are loaded and the host phrase lists are not
        // empty.
        vm.settle { it.now?.first == "KC7" && it.rows.size == 4 && it.host.isNotEmpty() }
    }

    @Test
    fun a401AsksToSignInAgain() {
        val vm = signedIn("expired-token")
        vm.syncPending()
        vm.settle { it.needSignIn }
        assertEquals("Потрібен вхід власника.", vm.state.value.message)
    }

    @Test
    fun a403AtTheOwnerCheckSaysNoAccessAndDropsTheSession() {
        LocalServer().use { bridge ->
            bridge.route("/owner/api/admin/me", 403, "{}")
            val vm = LibraryViewModel().apply { libraryApi.baseUrl = bridge.url }
            signInWith(vm, context, "someone-elses-token")
            // A failed owner check must both drop the session and leave a message; waiting for
            // both avoids reading a half-updated state.
            vm.settle { it.session == null && it.message != null }
            assertTrue(vm.state.value.needSignIn)
            assertEquals("Цей акаунт Google не має доступу.", vm.state.value.message)
            assertNull(vm.state.value.session)
        }
    }

    @Test
    fun aRefusedOperationShowsTheBridgesMessage() {
        val vm = signedIn(stand.station.token)
        vm.addToQueue("ZZ99", "")
        vm.settle { it.message != null && !it.busy }
        assertEquals("Пісні ZZ99 немає в бібліотеці.", vm.state.value.message)
    }

    @Test
    fun signOutClearsTheSession() {
        val vm = signedIn(stand.station.token)
        vm.signOut(MainScope(), context)
        // Equality with signedOut compares the whole state, so any field left over from the
        // session fails it.
        assertEquals(signedOut("Вийшов з режиму власника."), vm.state.value)
    }
}
