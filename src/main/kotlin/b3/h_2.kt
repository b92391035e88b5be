package b3

import com.gatheringofthefallen.ponchofm.MainActivity

/**
 * The activity as the composables reach it (they only use it to get at its media controller).
 * Kotlin code names it app.host.ActivityHolder and reads [activity]; Java code reads [k].
 */
class h_2(@JvmField val k: MainActivity) {
    val activity: MainActivity get() = k
}
