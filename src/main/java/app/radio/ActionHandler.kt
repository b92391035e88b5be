/*
 * Picks one of several unrelated actions by kind, casting p1 (the call argument) and target (bound
 * at construction) to whatever that branch needs, so a mismatched pair throws ClassCastException.
 * Kinds 0 to 2 act on view models and the owner API. Kind 3 builds a player view. Kind 4, and any
 * kind outside 0..5, formats an indexed label.
 */
package app.radio

import android.content.Context

import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView

import app.model.OwnerApi
import app.model.TunnelUrls
import app.net.normalizeBaseUrl
import app.ui.screens.LibraryViewModel
import app.ui.screens.PaidWaitRuleAction

import com.gatheringofthefallen.ponchofm.MainActivity

import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal class ActionHandler(
    private val kind: Int,
    private val target: Any,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val url = p1 as String?
            val vm = (target as MainActivity).viewModel
            var baseUrl = "https://radio.example"
            val settings = vm.settings
            // An empty or default URL clears the stored override.
            val normalized = if (url != null) {
                normalizeBaseUrl(url)?.takeIf { it != "https://radio.example" }
            } else {
                null
            }
            val editor = settings.prefs.edit()
            if (normalized == null) {
                editor.remove("base_url")
            } else {
                editor.putString("base_url", normalized)
            }
            // apply() makes the change visible at once to later reads of these preferences and
            // writes it to disk in the background.
            editor.apply()
            // The base URL is chosen in this order: customBaseUrl(), then pointer_base if
            // TunnelUrls.validateBaseUrl accepts it, otherwise the default set above. For example,
            // with no override and a rejected pointer_base, baseUrl keeps the default.
            val customUrl = settings.customBaseUrl()
            if (customUrl == null) {
                val storedUrl = settings.customBaseUrl()
                if (storedUrl == null) {
                    val pointer = settings.prefs.getString("pointer_base", null)
                    val pointerUrl = if (pointer != null) TunnelUrls.validateBaseUrl(pointer) else null
                    if (pointerUrl != null) {
                        baseUrl = pointerUrl
                    }
                } else {
                    baseUrl = storedUrl
                }
            } else {
                baseUrl = customUrl
            }
            vm.showConnecting(baseUrl, customUrl)
            vm.resetCounters()
            // This runs in viewModelScope, so it is cancelled along with the view model, and this
            // branch returns Unit without waiting for it.
            vm.viewModelScope.launch { vm.resolveAndRefresh() }
            Unit
        }

        1 -> {
            val paid = p1 as Boolean
            val vm = target as LibraryViewModel
            // Both the message and the PaidWaitRuleAction follow paid. reloadAfterDelay is
            // launched afterwards and is not awaited.
            vm.showResult(
                if (paid) "Пауза хвилин до LIVE увімкнена" else "Пауза хвилин до LIVE вимкнена",
                false,
                PaidWaitRuleAction(paid),
            )
            vm.viewModelScope.launch { vm.reloadAfterDelay() }
            Unit
        }

        2 -> {
            val api = p1 as OwnerApi
            val minutes = target as Int
            // The range is checked before anything is sent. For example, 15 posts minutes 15 with
            // paidOnly true to queue/add-minutes-all, while 0 or 400 throws
            // IllegalArgumentException and posts nothing.
            require(minutes != 0 && minutes in -360..360) { "minutes" }
            api.post(
                "queue/add-minutes-all",
                buildJsonObject {
                    put("minutes", minutes)
                    put("paidOnly", true)
                },
            )
        }

        3 -> {
            val ctx = p1 as Context
            val view = PlayerView(ctx)
            view.setUseController(false)
            // Each call builds a new view with no playback controls. Zoom mode fills the view and
            // crops the video when the aspect ratios differ.
            view.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM)
            view.setPlayer(target as ExoPlayer)
            view
        }

        4 -> {
            val idx = p1 as Int
            val descriptor = target as q4.f_2
            "${descriptor.d[idx]}: ${descriptor.e[idx].c()}"
        }

        5 -> {
            p1 as q4.a_2
            target as s4.w_2
            Unit
        }

        else -> {
            val idx = p1 as Int
            val descriptor = target as s4.v_2
            "${descriptor.c[idx]}: ${descriptor.f(idx).c()}"
        }
    }
}
