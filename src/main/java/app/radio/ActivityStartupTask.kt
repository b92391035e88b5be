package app.radio

import com.gatheringofthefallen.ponchofm.MainActivity

class ActivityStartupTask(private val activity: MainActivity) {
    /**
     * Suspends for as long as j4.v_2.f runs, handing it the view model's uiState and render.
     */
    suspend fun run() = j4.v_2.f(activity.viewModel.uiState) { activity.render(it) }
}
