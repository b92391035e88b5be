package app.radio

import com.gatheringofthefallen.ponchofm.MainActivity

/** Poll the queue for as long as this runs. */
internal suspend fun MainActivity.pollQueue()= viewModel.pollLoop()
