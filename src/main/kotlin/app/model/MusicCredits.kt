package app.model

/** The techno playlist as its credits line names it (title = name, playlistUrl = url). */
typealias MusicCredits = TechnoList
