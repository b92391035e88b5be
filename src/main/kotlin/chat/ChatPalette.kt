package chat

import androidx.compose.ui.graphics.Color

// Colours of the chat bubbles and the techno player card (the station palette of chat/Colors.java).

/** Sender name and card tint of a message from the station (★): Gold. */
val OwnerAccentColor = Color(0xFFFFD25A)

/** Background of the quoted message above a reply: SurfaceTranslucent. */
val QuoteBackground = Color(0xCC1C0933)

/** The techno player card: Surface. */
val CardColor = Color(0xFF1A0630)

/** Track rows and the side transport buttons: Surface. */
val PanelColor = Color(0xFF1A0630)

/** Lavender. */
val TextPrimaryColor = Color(0xFFF7ECFF)

/** MutedLavender. */
val TextSecondaryColor = Color(0xFFBCA6DA)
