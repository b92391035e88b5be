package app.model

/** The chat message under the name the chat screens use. */
typealias ChatMessage = ChatMsg

/** The library song under the owner parser's name. */
typealias PistaBiblioteca = LibrarySong

/** The queue item under the name the parser and the screens use. */
typealias TrackRecord = Track

/** The techno track under the name the loader and the playlist screens use. */
typealias TrackSummary = TechnoTrack
