package app.ui.screens

import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.gatheringofthefallen.ponchofm.AppHost
import com.gatheringofthefallen.ponchofm.MainActivity
import kotlinx.coroutines.launch
import org.junit.rules.ExternalResource
import stubs.Station

/** The setting the owner view model reads: the admin bridge is the stand-in for the test's duration. */
class OwnerBaseRule(private val url: () -> String) : ExternalResource() {
    override fun before() { System.setProperty("ponchofm.owner_base_url", url()) }
    override fun after() { System.clearProperty("ponchofm.owner_base_url") }
}

/** What a sign-in gives back: the session is handed to the panel's view model as PlaylistResultHandler receives it. */
fun signInWith(vm: LibraryViewModel, context: android.content.Context, token: String) {
    vm.viewModelScope.launch {
        PlaylistResultHandler(vm, context, false) { _, _ -> LoginSuccess(OwnerSession("owner@example.com", token, 1L)) }()
    }
}

typealias AppRule = AndroidComposeTestRule<*, MainActivity>

/** Opens "ВЛАСНИК" with the main screen's 🔐, signs in with [token], and returns the panel's view model. */
fun AppRule.openOwnerPanel(token: String, welcome: String = "Привіт, власнику!"): LibraryViewModel {
    waitFor("🔐", 20_000)
    onNodeWithText("🔐").performClick()
    waitFor("Увійти через Google")
    val vm = ViewModelProvider(activity)[LibraryViewModel::class.java]
    signInWith(vm, activity, token)
    waitFor(welcome)
    return vm
}

fun AppRule.waitFor(text: String, ms: Long = 10_000) = try {
    waitUntil(ms) { AppHost.runFor(50); onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }
} catch (e: androidx.compose.ui.test.ComposeTimeoutException) {
    throw AssertionError("no \"$text\" on the screen: " + allTexts().joinToString(" | "), e)
}

/** The texts of every window (the activity and its dialogs). */
fun AppRule.allTexts(): List<String> {
    val out = mutableListOf<String>()
    fun walk(n: androidx.compose.ui.semantics.SemanticsNode) {
        n.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text)?.forEach { out += it.text }
        n.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.EditableText)?.let { out += "[$it]" }
        n.children.forEach(::walk)
    }
    onAllNodes(androidx.compose.ui.test.isRoot(), useUnmergedTree = true).fetchSemanticsNodes().forEach(::walk)
    return out
}

fun AppRule.waitUntilTrue(ms: Long = 10_000, condition: () -> Boolean) = try {
    waitUntil(ms) { AppHost.runFor(50); condition() }
} catch (e: androidx.compose.ui.test.ComposeTimeoutException) {
    throw AssertionError("condition not met; on the screen: " + allTexts().joinToString(" | "), e)
}

fun AppRule.click(text: String, index: Int = 0) = onAllNodesWithText(text)[index].performClick()

/** A row button, scrolled into its row first (the rows scroll sideways). */
fun AppRule.tap(text: String, index: Int = 0) = onAllNodesWithText(text)[index].performScrollTo().performClick()

fun AppRule.type(label: String, text: String) = onNode(hasSetTextAction() and hasText(label)).performTextReplacement(text)

/** Taps "Так" in the confirm dialog that [text] opened. */
fun AppRule.confirm(text: String) { waitFor(text); click("Так") }

/** A stand-in started for one test. */
class StandIn(val station: Station = Station()) : ExternalResource() {
    override fun before() { station.start() }
    override fun after() = station.stop()
}
