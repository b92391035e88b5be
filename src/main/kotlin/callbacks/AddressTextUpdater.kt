package callbacks

import androidx.compose.runtime.MutableState

/** The address field's onValueChange: takes the typed text and clears the error shown under it. */
class AddressTextUpdater(val textState: MutableState<String?>, val errorState: MutableState<String?>, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        textState.value = p1 as String
        errorState.value = null
        return Unit
    }
}
