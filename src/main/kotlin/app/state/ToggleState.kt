package app.state

/** An on/off switch's state, written by the switch callback (AccountAction with no song). */
class ToggleState {
    var enabled: Boolean = false
}
