package chat

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Clip and border shape of the Main cover card. */
val CardShape = RoundedCornerShape(24.dp)

/** A section heading in the default colour. */
@Composable
fun SectionTitle(text: String) = sectionTitle(text)

/** A thin divider between Main's sections; [modifier] null = the plain one. */
@Composable
fun SectionDivider(modifier: Modifier?) {
    HorizontalDivider(modifier ?: Modifier, thickness = 1.dp, color = Muted.copy(alpha = 0.3f))
}

/** The first Main header icon: the owner's 🔐 (LibraryLambdas.ownerIconEntry). */
@Composable
fun LeadingActionIcon() {
    @Suppress("UNCHECKED_CAST")
    (LibraryLambdas.ownerIconEntry as @Composable () -> Unit)()
}

/** The second Main header icon: the settings gear (LibraryLambdas.settingsIconEntry). */
@Composable
fun TrailingActionIcon() {
    @Suppress("UNCHECKED_CAST")
    (LibraryLambdas.settingsIconEntry as @Composable () -> Unit)()
}

/** The cover of the song on air, loaded from [url] (BitmapLoader); a radio glyph until it is there. */
@Composable
fun LiveCover(url: String?, modifier: Modifier?) {
    val bitmap: Bitmap? by produceState<Bitmap?>(null, url) { BitmapLoader(url)(this) }
    val image = bitmap
    if (image != null) {
        Image(image.asImageBitmap(), contentDescription = null, modifier = (modifier ?: Modifier).fillMaxSize(), contentScale = ContentScale.Crop)
    } else {
        Text("\uD83D\uDCFB", fontSize = 64.sp)
    }
}
