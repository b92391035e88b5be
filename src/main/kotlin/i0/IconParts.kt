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
        /** addPath with the nodes (real PathNodes or the i0 node holders) and a solid fill. */
        @JvmStatic
        fun a(builder: e_2, nodes: List<*>, fill: c0.T_2) {
            builder.builder.addPath(nodes.map { if (it is NodeHolder) it.node else it as PathNode }, fill = SolidColor(Color(fill.a.toULong())))
        }
    }
}

/** An ImageVector as the icon cache holds it. */
class f_2(@JvmField val vector: ImageVector)

/** A path node the icon code builds itself; node is the real one. */
abstract class NodeHolder(@JvmField val node: PathNode)

/** PathNode.Close; c = the shared instance. */
class j_2 private constructor() : NodeHolder(PathNode.Close) {
    companion object {
        @JvmField val c = j_2()
    }
}

/** PathNode.CurveTo. */
class k_2(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) : NodeHolder(PathNode.CurveTo(x1, y1, x2, y2, x3, y3))

/** PathNode.MoveTo. */
class n_2(x: Float, y: Float) : NodeHolder(PathNode.MoveTo(x, y))

/** PathNode.ReflectiveCurveTo. */
class p_2(x1: Float, y1: Float, x2: Float, y2: Float) : NodeHolder(PathNode.ReflectiveCurveTo(x1, y1, x2, y2))

/** PathNode.RelativeHorizontalTo. */
class t_2(dx: Float) : NodeHolder(PathNode.RelativeHorizontalTo(dx))

/** PathNode.RelativeReflectiveCurveTo. */
class x_2(dx1: Float, dy1: Float, dx2: Float, dy2: Float) : NodeHolder(PathNode.RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2))

/** DefaultFillType (PathFillType.NonZero). */
object G_2 {
    @JvmField val a: Int = 0
}
