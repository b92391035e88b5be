package app.ui.screens

/**
 * MultiActionLambda under the name the chat screens use (kinds 6, the Settings save, and 7, the
 * queue list): ScreenContent and ItemCountColumn call `ValueCallback(target, kind, extra)`.
 */
typealias ValueCallback = MultiActionLambda
