package L2

/** media3 ui PlayerView under the name the callers use. */
typealias G_2 = androidx.media3.ui.PlayerView
