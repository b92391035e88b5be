package app.radio

import app.model.ResolveResult
import app.model.TunnelUrls
import app.settings.Settings
import app.net.normalizeBaseUrl

/**
 * Find the first base URL the probe accepts.
 *
 * Candidates, in order: the manually typed URL, the base read from a freshly fetched pointer, the
 * pointer base cached from an earlier fetch, then the built-in defaults. Each is normalized and
 * duplicates are dropped. Every candidate that was tried is returned alongside the result.
 */
internal suspend fun PlayerViewModel.resolveBaseUrl(typed: String?): ResolveResult {
    // A failed pointer fetch or an unparsable body gives null, so resolving falls back to the
    // cached and built-in bases instead of failing.
    val pinned = runCatching { TunnelUrls.parseBaseUrl(resolver.fetchPointer()) }.getOrNull()
    val prefs = resolver.settings.prefs
    val cachePinned = prefs.getString("pointer_base", null)?.let(TunnelUrls::validateBaseUrl)

    // Cache the freshly fetched pointer base when it differs from the cached one.
    if (pinned != null && pinned != cachePinned) prefs.edit().putString("pointer_base", pinned).apply()

    val candidates = listOfNotNull(
        typed,
        pinned,
        cachePinned,
        "https://radio.station.example",
        Settings.homeBaseUrl
    ).mapNotNull(::normalizeBaseUrl).distinct()

    // Each candidate is recorded before its probe, so on success the last entry of tried is the
    // returned URL.
    val tried = mutableListOf<String>()
    for (candidate in candidates) {
        tried += candidate
        // A probe that throws counts as a miss, so one bad host never ends the loop.
        if (runCatching { resolver.probe(candidate) }.getOrDefault(false)) {
            return ResolveResult(candidate, tried)
        }
    }
    return ResolveResult(null, tried)
}
