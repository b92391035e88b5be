package app.ui.lists

/** The lazy lists' key selectors (kind = which list) under the name the owner list content uses. */
typealias KeySelectors = app.radio.MultiLambdaHandler
