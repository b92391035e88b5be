/*
 * Shows a full-screen list of queue entries from a nullable QueueSnapshot, with a header row
 * holding a refresh button, a title and the entry count. The count is the size of pageData's
 * queue, and falls back to 0 when the snapshot or its queue is null. The list body is built by
 * MultiActionLambda from the same snapshot and onSelect, so picking an entry goes to onSelect,
 * while the refresh button calls onRefresh directly.
 */
package chat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.folder.textStyle
import app.model.QueueSnapshot
import app.ui.screens.MultiActionLambda

/**
 * The constructor values are fixed for the instance, so a new snapshot or callback means creating
 * a new ItemCountColumn.
 */
class ItemCountColumn(
    val pageData: QueueSnapshot?,
    val onSelect: (Int) -> Unit,
    val onRefresh: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Status bar and navigation bar padding keep both the header and the list clear of the
        // system bars.
        Column(
            modifier = Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding(),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IconButton(onClick = onRefresh) {
                    // With a null contentDescription, the refresh button has no accessibility
                    // label.
                    Icon(Icons.Filled.Refresh, contentDescription = null)
                }
                // weight(1f) lets the title take all width the button and count leave, which pins
                // the count to the right end of the row.
                Text(
                    text = "ВСЯ ЧЕРГА",
                    modifier = Modifier.weight(1f),
                    style = textStyle(TitleColor, 28, FontWeight.Bold),
                )
                // For example, a snapshot with 12 queued entries shows "12"; a null pageData shows
                // "0".
                Text(
                    text = (pageData?.queue?.size ?: 0).toString(),
                    modifier = Modifier.padding(end = 12.dp),
                    style = textStyle(CountColor, 28, FontWeight.Bold),
                )
            }

            // The item lambda is remembered with pageData and onSelect as keys, so it is rebuilt
            // only when either one changes and is reused by other recompositions; it is cast to
            // LazyListScope.() -> Unit to serve as the list content.
            LazyColumn(
                contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 16.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                content = remember(pageData, onSelect) { MultiActionLambda(pageData, 7, onSelect) } as LazyListScope.() -> Unit,
            )
        }
    }
}
