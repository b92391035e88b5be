package T

import androidx.compose.runtime.snapshots.SnapshotStateList

typealias r_2<T> = SnapshotStateList<T>

/** LazyListScope.items' default content-type lambda `{ i -> list[i]; null }`: the app's ContentTypeLambda. */
typealias a_2 = app.ui.screens.ContentTypeLambda
