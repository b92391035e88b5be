package app.radio

import C1.d0_2
import C1.e0_2
import C1.g0_2

import com.gatheringofthefallen.ponchofm.MainActivity

/**
 * Every z callback refreshes the activity's player state, whatever d0 holds.
 */
internal class PlayerListener(
    private val activity: MainActivity,
) : e0_2 {

    override fun z(player: g0_2, d0: d0_2) {
        activity.updatePlayerState(player)
    }
}
