/*
 * A function object whose behaviour is chosen by kind. With kind 0 it casts its argument to
 * OwnerApi and calls renameAuthor with the trimmed title and subtitle, so the subtitle must be
 * non-null at that point. Any other kind stores the argument as the title, clears the subtitle and
 * returns Unit.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import app.model.OwnerApi

class SessionLambda(
    private val titleState: MutableState<String>,
    private val subtitleState: MutableState<String?>,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(v: Any?): Any? =
        when (kind) {
            0 -> {
                val api = v as OwnerApi
                api.renameAuthor(titleState.value.trim(), (subtitleState.value as String).trim(), false)
            }

            else -> {
                titleState.value = v as String
                subtitleState.value = null
                Unit
            }
        }
}
