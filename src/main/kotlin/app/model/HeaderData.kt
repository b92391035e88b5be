package app.model

/** The activity holder as the techno list names it. */
typealias HeaderData = app.host.ActivityHolder
