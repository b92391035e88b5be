package app.ui.main

/** The lifecycle-observer disposer (kind 0 removes the observer) under its main-screen name. */
typealias LifecycleDisposable = chat.DisposeAction

/** The queue rows of the main screen (ChatListItems kind 1). */
typealias QueueItemLambda = chat.ChatListItems
