package app.material

import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable

/** material3 Tab with a text label, under a JVM name Java can call (Tab's own name is mangled). */
@Composable
@JvmName("tab")
fun tab(selected: Boolean, onClick: () -> Unit, text: @Composable () -> Unit) {
    Tab(selected = selected, onClick = onClick, text = text)
}
