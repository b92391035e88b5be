package app.theme

/** The activity holder (b3.h_2 / app.host.ActivityHolder) under the name chat.ScreenContent gives it. */
typealias ScreenColors = b3.h_2
