/*
 * Pins the input rules of QueueParser.parseQueue on literal JSON text: what counts as a document,
 * how blank or wrongly typed values read, how flags and numbers are coerced, how the playback
 * position is clamped, which items are dropped, and how a suno field feeds the web link. queueOf
 * wraps its items in a queue array and returns only the parsed list.
 */
package app.model

import errors.FormatException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/** The rules of the queue.json reader (QueueParser.parseQueue). */
class QueueParserTest {

    private fun queueOf(vararg items: String) =
        QueueParser.parseQueue("{\"queue\":[${items.joinToString(",")}]}").queue

    @Test
    fun byteOrderMarkAndSurroundingWhitespaceAreDropped() {
        val snap = QueueParser.parseQueue("\uFEFF{\"station\":\"Poncho\",\"queue\":[{\"code\":\"AB1\"}]}\n  ")
        assertEquals("Poncho", snap.station)
        assertEquals(listOf("AB1"), snap.queue.map { it.code })
    }

    @Test
    fun textThatIsNotAJsonObjectIsAFormatError() {
        // HTML, a top-level array, a bare number and empty text must all throw FormatException.
        for (text in listOf("<html>502</html>", "[{\"code\":\"AB1\"}]", "42", "")) {
            try {
                QueueParser.parseQueue(text)
                fail("accepted: $text")
            } catch (e: FormatException) {
                // expected
            }
        }
    }

    @Test
    fun blankNullAndStructuredValuesReadAsMissing() {
        val snap = QueueParser.parseQueue(
            """{"updated":"   ","station":null,"queue":[
                {"code":"  AB1 ","author":{"x":1},"title":["t"],"web":" ","note":null}]}"""
        )
        assertNull(snap.updated)
        assertNull(snap.station)
        val item = snap.queue.single()
        assertEquals("AB1", item.code)
        // author and song fall back to empty strings, while web and note become null.
        assertEquals("", item.author)
        assertEquals("", item.song)
        assertNull(item.web)
        assertNull(item.note)
    }

    @Test
    fun flagsAcceptWordsAndPositiveNumbers() {
        // Truthy values include words in any case and with padding, and numbers above zero even as
        // strings such as "0.5"; falsy ones include zero, negatives, unknown words, null and
        // arrays.
        val truthy = listOf("true", "\"так\"", "\"Yes\"", "2", "\"0.5\"", "\" TRUE \"")
        val falsy = listOf("false", "\"no\"", "\"\"", "0", "-1", "\"abc\"", "null", "[true]")
        // Codes C0 to C13 keep the items distinct and in order, so the paid flags line up with
        // truthy followed by falsy.
        val items = (truthy + falsy).mapIndexed { i, v -> "{\"code\":\"C$i\",\"paid\":$v}" }
        val paid = queueOf(*items.toTypedArray()).map { it.paid }
        assertEquals(truthy.map { true } + falsy.map { false }, paid)
        // A missing flag is false too.
        assertFalse(queueOf("{\"code\":\"AB1\"}").single().paid)
    }

    @Test
    fun numbersAcceptDecimalCommaAndRejectNonFiniteValues() {
        val snap = QueueParser.parseQueue(
            """{"now":{"code":"AB1","n":"3,9","posSec":"12,5","durSec":"NaN"},
                "queue":[{"code":"AB2","n":"Infinity"},{"code":"AB3","n":4}]}"""
        )
        val now = snap.now!!
        // "3,9" is read as 3.9 and the index comes out as 3, so the fraction is cut off, not
        // rounded; "NaN" gives a duration of 0.0.
        assertEquals(3, now.track.index)
        assertEquals(12.5, now.posSec, 0.0)
        assertEquals(0.0, now.durSec, 0.0)
        // "Infinity" as an index reads as missing, while 4 is kept.
        assertEquals(listOf(null, 4), snap.queue.map { it.index })
    }

    @Test
    fun positionIsClampedToZeroAndToAKnownDuration() {
        fun pos(posSec: String, durSec: String) =
            QueueParser.parseQueue("{\"now\":{\"code\":\"AB1\",\"posSec\":$posSec,\"durSec\":$durSec}}").now!!.posSec
        // 500 s into a 200 s track clamps to 200, and -5 clamps to 0.
        assertEquals(200.0, pos("500", "200"), 0.0)
        assertEquals(0.0, pos("-5", "200"), 0.0)
        // An unknown (zero or negative) duration leaves the position as reported.
        assertEquals(42.0, pos("42", "0"), 0.0)
        assertEquals(42.0, pos("42", "-3"), 0.0)
    }

    @Test
    fun itemsWithoutCodeAuthorAndTitleAreDropped() {
        val snap = QueueParser.parseQueue(
            """{"now":{"code":" ","paid":true,"posSec":10,"durSec":100},
                "queue":[{"author":"A"},{"paid":true,"web":"https://x.example"},"AB1",7,{"title":"T"}]}"""
        )
        // now has a blank code and no author or title, so it is dropped; in the queue only the
        // author-only and title-only objects remain.
        assertNull(snap.now)
        assertEquals(listOf("A" to "", "" to "T"), snap.queue.map { it.author to it.song })
    }

    @Test
    fun sunoLinkIsTheWebLinkWhenThereIsNone() {
        val q = queueOf(
            "{\"code\":\"A1\",\"suno\":\" https://suno.example/s/1 \"}",
            "{\"code\":\"A2\",\"suno\":\"https://suno.example/s/2\",\"web\":\"https://web.example/2\"}",
            "{\"code\":\"A3\",\"suno\":\"ftp://suno.example/s/3\"}",
            "{\"code\":\"A4\",\"suno\":1}",
        )
        // The suno link is trimmed and used as web when no web is given; an explicit web wins, but
        // suno still reads as true.
        assertEquals("https://suno.example/s/1", q[0].web)
        assertTrue(q[0].suno)
        assertEquals("https://web.example/2", q[1].web)
        assertTrue(q[1].suno)
        // Only an http(s) string counts as a link; other text is read as a flag.
        assertNull(q[2].web)
        assertFalse(q[2].suno)
        // A number in suno is read as a flag, so 1 is true.
        assertNull(q[3].web)
        assertTrue(q[3].suno)
    }
}
