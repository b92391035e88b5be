/*
 * Runs one of three actions picked by kind. Kind 0 queues the target song's code through the
 * OwnerApi argument, kind 1 passes that code to skip, and any other kind copies a Boolean argument
 * into the target ToggleState.
 */
package app.ui.screens

import app.model.LibrarySong
import app.model.OwnerApi
import app.state.ToggleState

internal class AccountAction(target: LibrarySong?, /* synthetic */ private val kind: Int) : (Any?) -> Any? {
    // With the no-argument constructor this holds a ToggleState that is set later.
    var target: Any? = target

    constructor() : this(null, 2)

    override fun invoke(arg: Any?): Any {
        if (this.kind != 0) {
            // A null target is skipped, so the call does nothing and returns Unit.
            if (this.kind != 1) {
                val boolOn = arg as Boolean
                val toggle = this.target as ToggleState?
                if (toggle != null) {
                    toggle.enabled = boolOn
                }
                return Unit
            }
            val api = arg as OwnerApi
            val target = this.target as LibrarySong
            return api.skip(null, target.songCode)
        }
        val api2 = arg as OwnerApi
        val target2 = this.target as LibrarySong
        return api2.addToQueue(target2.songCode, null)
    }
}
