package app.radio

import com.gatheringofthefallen.ponchofm.MainActivity

internal class ActivityProvider(
    private val kind: Int,
    private val activity: MainActivity,
) : Function0<Any?> {

    /**
     * Any kind other than 0 or 1 reads defaultViewModelCreationExtras.
     */
    override fun invoke(): Any? = when {
        kind == 0 -> activity.viewModelStore
        kind == 1 -> activity.defaultViewModelProviderFactory
        else -> activity.defaultViewModelCreationExtras
    }
}
