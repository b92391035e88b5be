package app.settings

import android.content.Context
import android.content.SharedPreferences
import app.net.normalizeBaseUrl

/**
 * The app's preferences ("ponchofm"): the server address typed on the settings screen
 * ("base_url") and the base last read from the pointer ("pointer_base").
 */
class Settings(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("ponchofm", Context.MODE_PRIVATE)

    /** The typed server address, normalized; null when none is stored. */
    fun customBaseUrl(): String? = prefs.getString("base_url", null)?.let(::normalizeBaseUrl)

    companion object {
        const val HOME_BASE_URL = "http://192.168.2.19:8000"
        const val HOME_BASE_PROPERTY = "ponchofm.home_base_url"

        /**
         * The built-in home-network server. Runs and tests point it elsewhere (a closed loopback
         * port) with the system property [HOME_BASE_PROPERTY], so nothing is ever sent to it there.
         */
        @JvmStatic
        val homeBaseUrl: String
            get() = System.getProperty(HOME_BASE_PROPERTY) ?: HOME_BASE_URL
    }
}
