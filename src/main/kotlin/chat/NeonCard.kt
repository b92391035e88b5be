package chat

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.theme.card

/** The owner cards' bordered card (app.ui.theme.card) under the name the owner header uses. */
fun Modifier.neonCard(color: Color): Modifier = card(color)
