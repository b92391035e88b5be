package app.radio

import androidx.media3.common.Player

import com.gatheringofthefallen.ponchofm.MainActivity

/**
 * Every onEvents callback refreshes the activity's player state, whatever events holds.
 */
internal class PlayerListener(
    private val activity: MainActivity,
) : Player.Listener {

    override fun onEvents(player: Player, events: Player.Events) {
        activity.updatePlayerState(player)
    }
}
