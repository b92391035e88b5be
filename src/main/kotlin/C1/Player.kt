package C1

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

/** media3 Player under the name the callers use. */
typealias g0_2 = Player

/** media3 Player.Events under the name the callers use. */
typealias d0_2 = Player.Events

/** media3 PlaybackException under the name the callers use. */
typealias Z_2 = PlaybackException

/** media3 Player.Listener whose onEvents is named z and onPlayerError C. */
interface e0_2 : Player.Listener {
    fun z(player: g0_2, events: d0_2) {}

    fun C(error: Z_2) {}

    override fun onEvents(player: Player, events: Player.Events) = z(player, events)

    override fun onPlayerError(error: PlaybackException) = C(error)
}
