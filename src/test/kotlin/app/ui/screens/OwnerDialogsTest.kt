package app.ui.screens

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.gatheringofthefallen.ponchofm.MainActivity
import com.gatheringofthefallen.ponchofm.StationRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The owner rows' dialogs, behind the sign-in: title and artist (✎), "+хв", "⇄ Замінити", a song's badges (🏷).
 * The screen is 320dp wide: on a wider one Android first measures a wrap-content dialog window at its preferred
 * dialog width (320dp) and then at the window's frame, which Robolectric never sets to the measured size; a text
 * field re-measured under the two widths asks for layout again each frame, so Compose never gets idle.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w320dp-h2400dp")
class OwnerDialogsTest {
    private val stand = StationRule()
    private val compose = createAndroidComposeRule<MainActivity>()
    @get:Rule val chain: RuleChain = RuleChain.outerRule(stand).around(OwnerBaseRule { stand.station.url }).around(compose)

    @Test
    fun queueRowDialogs() {
        val st = stand.station
        compose.openOwnerPanel(st.token)
        compose.waitFor("ЧЕРГА · 4")
        // ✎ of the second row: only the changed title goes out, then the reset brings the original back.
        compose.tap("✎", 1)
        compose.waitFor("Назва і автор · AB12")
        compose.type("Назва", "Нічний тролейбус")
        compose.click("Зберегти")
        compose.waitFor("AB12: збережено")
        compose.waitUntilTrue { st.librarySong("AB12")?.title == "Нічний тролейбус" }
        compose.waitFor("Нічний тролейбус")
        compose.tap("✎", 1)
        compose.click("Скинути до оригіналу")
        compose.waitUntilTrue { st.librarySong("AB12")?.title == "Нічний трамвай" }
        // "+хв" of the song on air: paid minutes, and the row's ⏱ shows them (no row has one before).
        check(compose.allTexts().none { "⏱" in it })
        compose.tap("+хв")
        compose.type("хв (+30 / -15)", "+30")
        compose.click("Застосувати")
        compose.waitUntilTrue { st.paidSecLeft("KC7") > 29 * 60 }
        compose.waitFor("⏱ ")
        // "⇄ Замінити" of library row #2 (AB12) puts DN8 into its slot.
        compose.tap("⇄ Замінити", 1)
        compose.waitFor("Замінити · бібліотека #2")
        compose.type("Код пісні", "DN8")
        compose.click("Замінити")
        compose.waitUntilTrue { st.queueCodes() == listOf("KC7", "DN8", "LM3", "RT21") }
    }

    @Test
    fun librarySongDialogs() {
        val st = stand.station
        compose.openOwnerPanel(st.token)
        compose.click("БІБЛІОТЕКА")
        compose.waitFor("Пісень: 6")
        compose.tap("✎", 0)
        compose.waitFor("Назва і автор · KC7")
        compose.type("Автор", "Тиха Затока")
        compose.click("Зберегти")
        compose.waitUntilTrue { st.librarySong("KC7")?.let { it.author == "Тиха Затока" && it.title == "Пончик на світанку" } == true }
        compose.tap("✎", 0)
        compose.click("Скинути до оригіналу")
        compose.waitUntilTrue { st.librarySong("KC7")?.author == "Тиха Гавань" }
        // 🏷: the song's badges, yes / no / auto for each.
        compose.tap("🏷", 0)
        compose.waitFor("Значки · KC7")
        compose.waitFor("Хіт")
        compose.click("так", 0)
        compose.waitUntilTrue { st.badge("track", "KC7", "hit") == "on" }
        compose.click("ні", 1)
        compose.waitUntilTrue { st.badge("track", "KC7", "donut") == "off" }
        compose.click("Готово")
        compose.waitUntilTrue { compose.allTexts().none { it.startsWith("Значки") } }
    }
}
