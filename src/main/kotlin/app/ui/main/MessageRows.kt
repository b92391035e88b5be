package app.ui.main

/** The chat list's row content (chat.MessageItemLambda) under the name LazyListLambda imports. */
typealias MessageItemLambda = chat.MessageItemLambda
