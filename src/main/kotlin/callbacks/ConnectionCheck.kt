package callbacks

/** The settings "ПЕРЕВІРИТИ ЗВʼЯЗОК" action: app.ui.screens.RenameAction (String constructor). */
typealias ConnectionCheck = app.ui.screens.RenameAction
