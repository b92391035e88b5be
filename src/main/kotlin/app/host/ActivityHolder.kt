package app.host

import com.gatheringofthefallen.ponchofm.MainActivity

/**
 * The activity as the composables reach it (they only use it to get at its media controller).
 */
class ActivityHolder(@JvmField val activity: MainActivity)
