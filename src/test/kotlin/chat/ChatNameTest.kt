/*
 * Checks the chat name field's length cap and that the stored name is trimmed.
 */
package chat

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.ui.screens.MultiActionLambda
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The chat name field: at most 40 characters, remembered (trimmed) as `chat_name`. */
@RunWith(RobolectricTestRunner::class)
class ChatNameTest {
    @Test
    fun nameIsCappedAt40AndRemembered() {
        val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("chat", 0)
        val name = mutableStateOf("")
        // One space plus 45 letters is 46 characters; the field keeps the first 40, the space and
        // 39 letters, while the stored copy drops the space.
        MultiActionLambda(prefs, 8, name).invoke(" " + "Ю".repeat(45))
        assertEquals(" " + "Ю".repeat(39), name.value)
        assertEquals("Ю".repeat(39), prefs.getString("chat_name", null))
    }
}
