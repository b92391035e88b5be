/*
 * Plain JUnit checks of normalizeBaseUrl with no Android runtime. Valid http and https inputs come
 * back trimmed, with the scheme and host lowercased and trailing slashes removed. Blank input, and
 * anything that is not a bare http(s) server address, gives null.
 */
package com.gatheringofthefallen.ponchofm

import app.net.normalizeBaseUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The server-address rules of the settings field and the resolver (app.net.normalizeBaseUrl). */
class NormalizeBaseUrlTest {
    @Test fun trimsAndLowercasesSchemeAndHostKeepsPortAndPath() {
        assertEquals("http://radio.example:8000", normalizeBaseUrl("  HTTP://Radio.Example:8000/ "))
        assertEquals("https://radio.example/Poncho", normalizeBaseUrl("https://radio.example/Poncho//"))
    }

    @Test fun blankGivesNullForAutomatic() = assertNull(normalizeBaseUrl("   "))

    @Test fun refusesWhatIsNoHttpServerAddress() {
        for (bad in listOf("radio.example:8000", "ftp://radio.example", "http://", "http://radio.example/?t=1", "http://a@radio.example", "радіо пончо"))
            // Passing bad as the message names the failing input when an assertion trips.
            assertNull(bad, normalizeBaseUrl(bad))
    }
}
