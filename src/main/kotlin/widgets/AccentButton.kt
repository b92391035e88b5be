package widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.screens.ComposeScreens

/** The coloured action button of the owner forms. */
@Composable
fun AccentButton(text: String, color: Color, onClick: () -> Any?) = ComposeScreens.renderActionButton(text, color, onClick = onClick)
