package app.folder

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** A text style of one colour, size (sp) and weight: the screen titles. */
@JvmName("textStyle")
fun textStyle(color: Color, fontSize: Float, fontWeight: FontWeight?): TextStyle =
    TextStyle(color = color, fontSize = fontSize.sp, fontWeight = fontWeight)

@JvmName("textStyleInt")
fun textStyle(color: Color, fontSize: Int, fontWeight: FontWeight?): TextStyle = textStyle(color, fontSize.toFloat(), fontWeight)
