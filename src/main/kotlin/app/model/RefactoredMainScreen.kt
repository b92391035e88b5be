package app.model

/** The owner panel's name for [OwnerApi]. */
typealias RefactoredMainScreen = OwnerApi
