package R

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy

/**
 * The runtime's composable lambda, built with the argument order the callers use
 * (key, block, tracked); everything is delegated to the runtime's own instance. A block that is
 * itself a composable lambda (e.g. a `@Composable` lambda literal) is used as it is: wrapped again,
 * the runtime's arity-checked cast would see its Function2 first and throw ClassCastException.
 */
class a_2(key: Int, block: Any, tracked: Boolean) :
    ComposableLambda by (block as? ComposableLambda ?: composableLambdaInstance(key, tracked, bridged(block)))

/**
 * A class implementing a `@Composable` function type (`: @Composable (LazyItemScope) -> Unit`) gets
 * no `FunctionN.invoke(Object, ...)` bridge from the Compose compiler, only `invoke(Object, Composer,
 * int)`, so the runtime's call fails with AbstractMethodError. Such a block is handed on behind the
 * FunctionN interface, forwarding to its lowered invoke; lambdas and Java lambda classes pass as they are.
 */
private fun bridged(block: Any): Any {
    val fn = block.javaClass.interfaces.firstOrNull { it.name.startsWith("kotlin.jvm.functions.Function") } ?: return block
    val n = fn.name.removePrefix("kotlin.jvm.functions.Function").toIntOrNull() ?: return block
    val generic = runCatching { block.javaClass.getMethod("invoke", *Array(n) { Any::class.java }) }.getOrNull()
    if (generic != null && !Modifier.isAbstract(generic.modifiers)) return block
    val lowered = block.javaClass.methods.firstOrNull {
        it.name == "invoke" && it.parameterCount == n && n >= 2 && it.parameterTypes[n - 2] == Composer::class.java && !Modifier.isAbstract(it.modifiers)
    } ?: return block
    return Proxy.newProxyInstance(block.javaClass.classLoader, arrayOf(fn)) { _, method, args ->
        if (method.name == "invoke") lowered.invoke(block, *args) else method.invoke(block, *(args ?: emptyArray()))
    }
}
