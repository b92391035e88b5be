package app.model

/** The owner queue row under the name the queue-row dialogs (ApplyAction) use. */
typealias Item = OwnerRow
