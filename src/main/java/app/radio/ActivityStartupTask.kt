package app.radio

import com.gatheringofthefallen.ponchofm.MainActivity
import kotlinx.coroutines.flow.collectLatest

class ActivityStartupTask(private val activity: MainActivity) {
    /**
     * Suspends for as long as the activity collects the view model's uiState, rendering the latest.
     */
    suspend fun run() = activity.viewModel.uiState.collectLatest { activity.render(it) }
}
