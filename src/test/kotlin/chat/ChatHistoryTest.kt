/*
 * Loads chat history from a local Station and checks its order, owner flag and reply link, and
 * that an unreachable server gives null.
 */
package chat

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.Station

/** The chat history loader (fetchMessages) against the station stand-in. */
class ChatHistoryTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a freshly started station, which
     * stop() shuts down.
     */
    private val station = Station().start()

    @After
    fun stop() = station.stop()

    @Test
    fun historyComesOldestFirstWithReplies() {
        val messages = fetchMessages(station.url)!!
        assertEquals(2, messages.size)
        val (first, second) = messages
        assertEquals("Оксана", first.name)
        assertFalse(first.owner)
        assertNull(first.replyTo)
        assertTrue(second.owner)
        assertEquals(first.id, second.replyTo)
        assertTrue(first.tsMs > 0)
    }

    @Test
    fun unreachableServerGivesNull() {
        assertNull(fetchMessages("http://127.0.0.1:9"))
    }
}
