package app.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/**
 * LazyListScope.items(count, key, contentType, itemContent) as the lowered list code calls it
 * (`scope.b(...)`): the lambdas arrive as plain function objects (ItemKeyLambda, IndexAccessor, R.a_2).
 */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.b(count: Int, key: Any?, contentType: Any?, itemContent: Any) =
    items(
        count,
        key as ((Int) -> Any)?,
        contentType as ((Int) -> Any?)? ?: { null },
        erased<@Composable LazyItemScope.(Int) -> Unit>(itemContent),
    )

/**
 * An erased cast: `as` to a function type checks the arity Kotlin-style, and a ComposableLambda
 * (Function2 first among its supertypes) fails it although it implements Function4 too.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> erased(value: Any): T = value as T
