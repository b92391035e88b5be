package app.queue

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import chat.AddressInputScreen

/**
 * The Settings screen ("НАЛАШТУВАННЯ"): the radio address field (starting from the saved manual
 * address [manualBase]; [baseUrl] is the one in use), its buttons and the connection check.
 * [onSave] gets the address to keep (null = find it automatically) and returns to Main.
 */
@Composable
fun SettingsScreen(baseUrl: String, manualBase: String?, onSave: (Any?) -> Any?, onBack: () -> Unit) {
    val scope = rememberCoroutineScope()
    val address = remember { mutableStateOf<String?>(manualBase ?: "") }
    val error = remember { mutableStateOf<String?>(null) }
    val result = remember { mutableStateOf<String?>(null) }
    val save = remember(onSave) { object : (Any?) -> Any? { override fun invoke(p1: Any?): Any? = onSave(p1) } }
    val back = remember(onBack) { object : () -> Any? { override fun invoke(): Any? = onBack() } }
    @Suppress("UNCHECKED_CAST")
    (AddressInputScreen(manualBase, baseUrl, save, scope, back, address, error, result) as @Composable () -> Unit)()
}
