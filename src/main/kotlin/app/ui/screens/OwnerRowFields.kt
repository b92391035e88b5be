package app.ui.screens

import app.model.OwnerRow

// The queue row's fields under the names the owner queue row (ItemRow) reads.
/** The on-air song is the row at position 0. */
val OwnerRow.isCurrent: Boolean get() = pos == 0
/** The owner queue carries no album, so that part of the detail line stays empty. */
val OwnerRow.album: String get() = ""
val OwnerRow.awaitingPayment: Boolean get() = needPay
val OwnerRow.requester: String get() = owner.ifEmpty { adminBy }

