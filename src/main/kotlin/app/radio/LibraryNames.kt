package app.radio

import kotlinx.serialization.json.JsonBuilder

// Names the merged lambda classes of this package use for library and app members.

/** MultiLambdaHandler names ConfigSupplier (the merged suppliers) by its other name. */
internal typealias MultiSupplierHandler = ConfigSupplier

/** JsonBuilder.ignoreUnknownKeys under its obfuscated name (MultiLambdaHandler kinds 1-7). */
internal var JsonBuilder.d: Boolean
    get() = ignoreUnknownKeys
    set(value) {
        ignoreUnknownKeys = value
    }

/** JsonBuilder.isLenient under its obfuscated name. */
internal var JsonBuilder.c: Boolean
    get() = isLenient
    set(value) {
        isLenient = value
    }

/** JsonBuilder.prettyPrint under its obfuscated name. */
internal var JsonBuilder.e: Boolean
    get() = prettyPrint
    set(value) {
        prettyPrint = value
    }

// Members the callers of this package name differently from their definitions (declared here
// rather than editing each caller).

/** QueueFetchTask's name for the parsed queue. */
typealias QueueDTO = app.model.QueueSnapshot

/** MainActivity.viewModel by its getter name (ActionHandler, PlaybackScopeCollector). */
internal fun com.gatheringofthefallen.ponchofm.MainActivity.getViewModel(): PlayerViewModel = viewModel

/** ActionHandler's name for TunnelUrls.validateBaseUrl (the cached pointer base, checked again). */
internal fun app.model.TunnelUrls.fromPointer(pointer: String): String? = validateBaseUrl(pointer)

/** ResourceLoadTask's name for UpdateChecker.checkForUpdate (key = the resolved base URL). */
internal fun app.model.UpdateChecker.load(context: android.content.Context, key: String) = checkForUpdate(context, key)

/** ActivityRefreshTask's name for PlayerViewModel.fetch (a resolve unless one is running). */
internal suspend fun PlayerViewModel.refreshLoop(force: Boolean) = fetch(force)

/** media3 Player.pause under its obfuscated name (FunctionRefDispatcher kind 0). */
internal fun androidx.media3.common.Player.d() = pause()
