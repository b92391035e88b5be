package L2

/** media3 ui PlayerView (obfuscated name). */
typealias G_2 = androidx.media3.ui.PlayerView
