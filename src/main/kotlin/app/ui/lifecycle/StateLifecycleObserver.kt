package app.ui.lifecycle

/** The lifecycle observer that writes the started/stopped phase into an int state (kind 1). */
typealias StateLifecycleObserver = app.player.LifecycleCallbacks
