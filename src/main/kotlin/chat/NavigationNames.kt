package chat

/** SourceRouter under the name chat.ScreenContent gives it ("+ЧАС" from Queue = 0, Library = else). */
internal typealias ForwardCallback = SourceRouter

/** TogglePageAction under the name chat.ScreenContent gives it (kind 1: back from Pay to the screen it was opened from). */
typealias StatePairAction = TogglePageAction
