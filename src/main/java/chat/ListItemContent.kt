/*
 * Supplies the composable content for a set of fixed lazy-list items, one per shared instance in
 * the companion object. Each instance draws a single text line or a section header. invoke
 * receives the item scope, the Composer and the change flags, casts them, and lets the index fixed
 * at construction pick the branch. Every branch follows the same skip-or-draw rule, so the only
 * thing that differs between items is what they draw.
 */
package chat

import G.q1_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import android.support.v4.media.session.b_2

// Content of the fixed lazy-list items; index selects which one is drawn.
class ListItemContent(val index: Int) : (Any?, Any?, Any?) -> Any? {
    /**
     * p1 must be a LazyItemScope, p2 a Composer and p3 a Number; otherwise the casts throw.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The index never changes for an instance, so the same instance always takes the same
        // branch. Any index other than 0 to 5 falls through to else, so a value such as 7 or -1
        // draws the same text as 6.
        when (index) {
            0 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Masking with 0x11 keeps bits 0 and 4. For example, changed = 0x10 gives 16 and
                // may take the composer.skipToGroupEnd() path, while 0x11 gives 17 and always draws.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    q1_2.b("Завантажую бібліотеку…", null, Palette.textSecondary, b_2.H(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058)
                }
            }
            1 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // This uses the same mask-and-skip test as index 0. It is repeated in each branch
                // because each branch casts its own composer and flags.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    q1_2.b("Бібліотека зараз недоступна.", null, Palette.textSecondary, b_2.H(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058)
                }
            }
            2 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This header passes Palette.accent with trailing arguments 6 and 0. The
                    // header at index 3 passes 0L and 2 instead.
                    SectionHeaders.sectionHeader("ЗАРАЗ В ЕФІРІ", Palette.accent, composer, 6, 0)
                }
            }
            3 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The colour argument is 0L and the last argument is 2, unlike the header at
                    // index 2.
                    SectionHeaders.sectionHeader("ДАЛІ", 0L, composer, 6, 2)
                }
            }
            4 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    q1_2.b("Завантажую чергу…", null, Palette.textSecondary, b_2.H(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058)
                }
            }
            5 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    q1_2.b("Черга порожня", null, Palette.textSecondary, b_2.H(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058)
                }
            }
            else -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    q1_2.b("\uD83C\uDF69 — замовлено донатом · \uFF0BЧАС — продовжити пісню (оплата Stripe)", null, Palette.textSecondary, b_2.H(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058)
                }
            }
        }
        // Every branch ends here and returns Unit, whether it drew or skipped.
        return Unit
    }

    /**
     * The shared instances are created once, with the class. Callers can pass the same object each
     * time instead of building a new lambda for each item.
     */
    companion object {
        /**
         * Indexes 0 to 5 map one-to-one to the explicit branches. DONATION_LEGEND reaches its text
         * through the else branch.
         */
        @JvmField
        val LOADING_LIBRARY = ListItemContent(0)
        @JvmField
        val LIBRARY_UNAVAILABLE = ListItemContent(1)
        @JvmField
        val NOW_ON_AIR = ListItemContent(2)
        @JvmField
        val NEXT_TRACK = ListItemContent(3)
        @JvmField
        val LOADING_QUEUE = ListItemContent(4)
        @JvmField
        val EMPTY_QUEUE = ListItemContent(5)
        @JvmField
        val DONATION_LEGEND = ListItemContent(6)
    }
}
