package app.api

/** The owner queue row under the name the queue row composable (ItemRow) uses. */
typealias SmartListRow = app.model.OwnerRow
