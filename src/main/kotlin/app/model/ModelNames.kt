package app.model

/** The chat message under the name the chat screens use. */
typealias ChatMessage = ChatMsg

/** The queue item under the name the parser and the screens use. */
typealias TrackRecord = Track

/** The techno track under the name the loader and the playlist screens use. */
typealias TrackSummary = TechnoTrack
