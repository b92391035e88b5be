package app.ui.screens

import androidx.compose.runtime.MutableState
import chat.Screen

/**
 * The app's screen switches, one object per button (the kinds of one merged lambda). [target] is
 * the current-screen state: kinds 13..19 open Queue, Settings, Library, Owner, Techno, Chat and
 * Cam (the Main menu and header buttons), kinds 20..26 go back to Main (each screen's back arrow).
 */
class StateAction(val target: Any?, val kind: Int, val extra: Any? = null) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Kind 7 is "Спонсорство": its target is the open-link callback, but no file of the app
        // gives a sponsorship address, so there is nothing to open.
        if (kind == 7) return
        val screen = target as MutableState<Screen>
        screen.value = when (kind) {
            13 -> Screen.Queue
            14 -> Screen.Settings
            15 -> Screen.Library
            16 -> Screen.Owner
            17 -> Screen.Techno
            18 -> Screen.Chat
            19 -> Screen.Cam
            in 20..26 -> Screen.Main
            else -> throw IllegalArgumentException("StateAction kind $kind")
        }
    }
}
