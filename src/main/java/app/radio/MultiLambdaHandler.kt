/*
 * Packs many unrelated one-argument function bodies into one callable class, with the
 * constructor's kind choosing which body invoke runs. The bodies cover a queue reachability probe,
 * Json builder settings, field getters, owner commands, a wave drawing, WebView teardown and
 * serial descriptor elements. Most bodies hard-cast the argument, so a value of the wrong type for
 * the chosen kind throws ClassCastException.
 */
package app.radio

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import app.model.ChatMessage
import app.model.HttpUtil
import app.model.LibrarySong
import app.model.OwnerRow
import app.model.ParsedLines
import chat.Colors
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonElement

/** Several small lambda bodies, selected by [kind]. */
class MultiLambdaHandler(private val kind: Int) : (Any?) -> Any? {
    /**
     * Any kind not listed, including negative numbers and anything above 21, falls to the else
     * branch. That branch expects a map entry with a String key and a JsonElement value.
     */
    override fun invoke(it: Any?): Any? = when (kind) {
        // Returns true only for a 200–299 status from baseUrl/queue.json. The millisecond
        // timestamp makes each probe URL distinct.
        0 -> (
            (200..299).contains(
                HttpUtil.fetch(
                    it as String + "/queue.json?t=" + System.currentTimeMillis(),
                    4_000, 512 * 1024, 4,
                ).code
            )
            )
        1 -> (it as JsonBuilder).run { ignoreUnknownKeys = true }
        // Kinds 2 and 3 share a body that adds lenient parsing on top of ignoring unknown keys.
        2, 3 -> (it as JsonBuilder).run { ignoreUnknownKeys = true; isLenient = true }
        4 -> (it as JsonBuilder).run { prettyPrint = true }
        5 -> (it as JsonBuilder).run { ignoreUnknownKeys = true }
        6 -> (it as JsonBuilder).run { ignoreUnknownKeys = true; isLenient = true }
        7 -> (it as JsonBuilder).run { ignoreUnknownKeys = true }
        8 -> (it as LibrarySong).songCode
        9 -> (it as ParsedLines).lines
        10 -> {
            (
                ((it as I3.j_2)
                    .k)
                )
            }
        // The first cast smart-casts it, so it.pos compiles. A displayCode of "A" with pos 3 gives
        // "A#3".
        11 -> (it as OwnerRow).displayCode() + "#" + it.pos
        12 -> (it as t4.A_2).b()
        13 -> (it as app.model.OwnerApi).post("next", kotlinx.serialization.json.JsonObject(emptyMap()))
        // Posts an empty JSON object, the same body that kind 13 sends.
        14 -> (it as app.model.OwnerApi).post("undo", kotlinx.serialization.json.JsonObject(LinkedHashMap()))

        15 -> {
            val draw = it as DrawScope
            val path = Path()
            val w = draw.size.width; val h = draw.size.height
            // Two full sine periods across the width, 81 points.
            for (i in 0..80) {
                val x = w * i / 80f
                // The phase runs from 0 to 4π, and the amplitude h/2.6 keeps the curve inside the
                // canvas. At i = 20, x = w/4 and the phase is π, so y = h/2.
                val y = h / 2 + (h / 2.6f) * kotlin.math.sin(i / 80f * 4f * Math.PI).toFloat()
                if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
            }

            val brush = Brush.horizontalGradient(
                listOf(
                    Colors.accentOrange,
                    Colors.accentTeal,
                    Colors.accentBlue,
                )
            )
            // The wide faint stroke goes first so that the thin opaque stroke drawn after it stays
            // on top.
            draw.drawPath(
                path, brush, alpha = 0.25f,
                style = Stroke(width = 10f),
            )
            draw.drawPath(
                path, brush,
                style = Stroke(width = 4f),
            )
        }

        16 -> (it as LibrarySong).songCode
        17 -> (it as ChatMessage).id
        18 -> {
            (
                run {
                    it as android.webkit.WebView
                    it.destroy()
                }
                )
        }

        // A safe cast, so an argument of another type yields null instead of throwing.
        19 -> {
            (
                (it as? g4.q_2)
                )
        }

        20 -> Unit

        21 -> {
            (
                run {
                    (
                        it as ClassSerialDescriptorBuilder
                        )
                        .run {
                            // Each element wraps the ConfigSupplier kinds 15 to 19, in this order.
                            element("JsonPrimitive", t4.o_2(ConfigSupplier(15)))
                            element("JsonNull", t4.o_2(ConfigSupplier(16)))
                            element("JsonLiteral", t4.o_2(ConfigSupplier(17)))
                            element("JsonObject", t4.o_2(ConfigSupplier(18)))
                            element("JsonArray", t4.o_2(ConfigSupplier(19)))
                        }
                }
                )
        }

        else -> (it as kotlin.collections.Map.Entry<*, *>).let { e ->
            StringBuilder().let { b ->
                u4.w_2.a(b, e.key as String)
                b.append(':').append(e.value as JsonElement)
                b.toString()
            }
        }
    }
}
