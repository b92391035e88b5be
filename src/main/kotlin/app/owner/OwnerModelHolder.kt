package app.owner

/** The activity holder as the owner panel names it. */
typealias OwnerModelHolder = b3.h_2
