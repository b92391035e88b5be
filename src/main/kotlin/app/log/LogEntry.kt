package app.log

import kotlinx.serialization.json.JsonObject

/** One journal entry of the owner API (`audit` / `bridge/audit` items), read with stringField. */
typealias LogEntry = JsonObject
