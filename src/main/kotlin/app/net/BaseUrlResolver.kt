package app.net

import app.settings.Settings

/**
 * What resolving the live base URL reads: the preferences (typed and cached pointer bases), the
 * pointer fetch and the probe of one candidate base.
 */
class BaseUrlResolver(
    val settings: Settings,
    val fetchPointer: () -> String?,
    val probe: (String) -> Boolean,
)
