package app.ui.main

import chat.ListItemContent

/** The fixed items of the main screen's queue list (compiled composable singletons). */
object MainComposables {
    /** "ЗАРАЗ В ЕФІРІ" above the on-air card. */
    @JvmField val nowPlayingHeader = R.a_2(-727076428, ListItemContent.NOW_ON_AIR, false)
    /** "ДАЛІ" below it, above the queue. */
    @JvmField val nowPlayingFooter = R.a_2(-2053421188, ListItemContent.NEXT_TRACK, false)
    @JvmField val loadingItem = R.a_2(606653448, ListItemContent.LOADING_QUEUE, false)
    @JvmField val emptyItem = R.a_2(470255089, ListItemContent.EMPTY_QUEUE, false)
    /** The legend of the row marks under the queue. */
    @JvmField val footerItem = R.a_2(-163159571, ListItemContent.DONATION_LEGEND, false)
}
