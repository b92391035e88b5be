package app.ui.screens

import app.model.OwnerResult
import app.radio.MultiLambdaHandler

/**
 * The view model's small actions and requests, one per id. Ids 10 to 15 and the default are GETs that
 * return the [OwnerResult]; 3, 4 and 6 return Unit.
 */
internal class ViewModelAction(private val viewModel: LibraryViewModel, private val id: Int) : () -> Any? {
    override fun invoke(): Any? = when (id) {
        // АВТОРИ ⟳: the author badges.
        3 -> viewModel.loadInitial()
        // ФРАЗИ ВЕДУЧОГО ⟳
        4 -> viewModel.refresh()
        6 -> viewModel.showResult("Наступна пісня", true, MultiLambdaHandler(13))
        10 -> viewModel.libraryApi.get("rules", "")
        11 -> viewModel.libraryApi.get("listeners", "")
        12 -> viewModel.libraryApi.get("badges", "")
        13 -> viewModel.libraryApi.get("host/texts", "")
        14 -> viewModel.libraryApi.get("audit", "")
        15 -> viewModel.libraryApi.get("bridge/audit", "")
        else -> viewModel.libraryApi.get("queue", "")
    }
}
