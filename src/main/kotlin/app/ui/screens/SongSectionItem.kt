package app.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/** A lazy-list item drawn by SectionLambda (kind 3 = the techno playlist credits with its link). */
@Composable
fun LazyItemScope.SongSectionItem(subject: Any?, variant: Int, target: Any?) {
    with(SectionLambda(subject, variant, target)) { Content() }
}
