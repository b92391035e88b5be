package callbacks

import androidx.compose.runtime.MutableState
import app.settings.Settings

/** The "home network" preset: puts the home server address into the field (saving is separate). */
class HomeAddressPreset(val textState: MutableState<String?>, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        textState.value = Settings.homeBaseUrl
        return Unit
    }
}
