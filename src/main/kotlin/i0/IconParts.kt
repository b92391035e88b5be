package i0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * ImageVector.Builder in the form the icon code uses: the constructor is the builder's
 * default-mask constructor (bit 5 = tint colour defaulted), a = addPath(nodes, fill), b = build.
 */
class e_2(name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float, tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int) {
    private val builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        tintColor = if (defaults and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        autoMirror = autoMirror,
    )

    fun b(): f_2 = f_2(builder.build())

    companion object {
        /** addPath with the nodes and a solid fill. */
        @JvmStatic
        fun a(builder: e_2, nodes: List<*>, fill: c0.T_2) {
            builder.builder.addPath(nodes.map { it as PathNode }, fill = SolidColor(Color(fill.a.toULong())))
        }
    }
}

/** An ImageVector as the icon cache holds it. */
class f_2(@JvmField val vector: ImageVector)

/** DefaultFillType (PathFillType.NonZero). */
object G_2 {
    @JvmField val a: Int = 0
}
