package y

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

// KeyboardType values in order; a type's index is its value (Uri = 5).
private val keyboardTypes = listOf(
    KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone,
    KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal,
)

/** KeyboardOptions(keyboardType = ...), every other option defaulted (the default mask is that of the library constructor). */
fun O_2(keyboardType: Int, defaults: Int): KeyboardOptions = KeyboardOptions(keyboardType = keyboardTypes[keyboardType])
