package app.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import chat.Colors
import chat.SectionTitle

/**
 * kind 0 shows the current track, 1 the queue header, and any other value the empty-queue text.
 */
internal class QueueItem(
    private val queue: OwnerUiState,
    private val kind: Int
) {
    @Composable
    operator fun invoke(p1: LazyItemScope) {
        when (kind) {
            0 -> {
                CurrentTrackCard(queue.now)
            }

            1 -> {
                // The count reflects queue.rows when this item is composed.
                SectionTitle("ЧЕРГА · ${queue.rows.size}")
            }

            else -> {
                // A zero timestamp means the queue has not been loaded yet
                Text(
                    if (queue.queueAt == 0L) "Завантажую…" else "Черга порожня",
                    color = Colors.textMuted
                )
            }
        }
    }
}
