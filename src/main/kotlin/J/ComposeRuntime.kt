// Kotlin users of the short Compose runtime names: the types as aliases, the renamed
// Composer members as extensions forwarding to the real ones (use with `import J.*`).
package J

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

typealias p_2 = Composer
typealias b0_2<T> = MutableState<T>
typealias e0_2 = MutableFloatState
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias f0_2<T> = MutableIntState

fun Composer.x(): Boolean = skipping
fun Composer.L() = skipToGroupEnd()
fun Composer.Q(key: Int) = startReplaceGroup(key)
fun Composer.p(node: Boolean) = if (node) endNode() else endReplaceGroup()
fun Composer.h(value: Any?): Boolean = changedInstance(value)
fun Composer.f(value: Any?): Boolean = changed(value)
fun Composer.f(value: Int): Boolean = changed(value)
fun Composer.f(value: Long): Boolean = changed(value)
fun Composer.f(value: Float): Boolean = changed(value)
fun Composer.f(value: Double): Boolean = changed(value)
fun Composer.f(value: Boolean): Boolean = changed(value)
fun Composer.G(): Any? = rememberedValue()
fun Composer.a0(value: Any?) = updateRememberedValue(value)
@OptIn(InternalComposeApi::class)
val Composer.P: Int get() = compoundKeyHash
val Composer.O: Boolean get() = inserting
fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.U() = startReusableNode()
fun <T> Composer.l(factory: () -> T) = createNode(factory)
fun Composer.d0() = useNode()

fun MutableFloatState.k(value: Float) { floatValue = value }
