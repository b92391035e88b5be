package app.radio

import com.gatheringofthefallen.ponchofm.MainActivity

/** The producers `by viewModels()` builds: kind 0 the view model store, 1 the factory, else the creation extras. */
internal class ViewModelsProducer(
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
