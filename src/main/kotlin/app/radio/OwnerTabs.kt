package app.radio

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember

/** The owner panel's tabs, one per section title (ScreenLambda kind 2); tapping a tab selects it. */
@Composable
fun OwnerTabs(selected: MutableIntState) {
    val tabs = remember(selected) { composableLambdaInstance(-1461802605, true, ScreenLambda(2, selected)) as @Composable () -> Unit }
    tabs()
}
