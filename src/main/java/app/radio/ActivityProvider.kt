package app.radio

import com.gatheringofthefallen.ponchofm.MainActivity

internal class ActivityProvider(
    private val kind: Int,
    private val activity: MainActivity,
) : Function0<Any?> {

    /**
     * Any kind other than 0 or 1 calls a().
     */
    override fun invoke(): Any? = when {
        kind == 0 -> activity.i()
        kind == 1 -> activity.f()
        else -> activity.a()
    }
}
