package app.host

/** The activity holder (b3.h_2) under the name the Kotlin composables use. */
typealias ActivityHolder = b3.h_2
