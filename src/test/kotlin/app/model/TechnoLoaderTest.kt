/*
 * Checks TechnoLoader.load against a served techno_tracks.json: playlist fields are trimmed or
 * nulled, tracks need an http or https src, missing track fields get defaults, and an error status
 * or a body that is not an object gives null.
 */
package app.model

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The techno playlist reader (TechnoLoader.load) against a server on 127.0.0.1. */
class TechnoLoaderTest {
    private val server = LocalServer()

    @After
    fun stop() = server.close()

    @Test
    fun tracksWithoutAnHttpSourceAreSkippedAndGapsFilledWithDefaults() {
        server.route(
            "/techno_tracks.json",
            body = """{"playlist":{"name":" Night ","url":""},"tracks":[
                {"id":"t1","title":"One","src":"https://cdn.example/1.mp3","img":"https://cdn.example/1.jpg","dur":"181.5"},
                {"src":"http://cdn.example/2.mp3","title":"  ","img":"","dur":"long"},
                {"id":"t3","title":"Three","src":"/local/3.mp3"},
                {"id":"t4","title":"Four"},
                "https://cdn.example/5.mp3"]}""",
        )
        // The playlist has no author, so the loader's default appears, and the empty url becomes
        // null.
        val list = TechnoLoader.load(server.url + "/")!!
        assertEquals("Night", list.name)
        assertEquals("Neon Harbor Sound", list.author)
        assertNull(list.url)
        // The second track has no id, so its src serves as the id; its blank title takes the
        // default, its empty img becomes null and the unparsable dur becomes 0.0. The relative
        // src, the missing src and the bare string drop the other three.
        assertEquals(
            listOf(
                TrackSummary("t1", "One", "https://cdn.example/1.mp3", "https://cdn.example/1.jpg", 181.5),
                TrackSummary("http://cdn.example/2.mp3", "Без назви", "http://cdn.example/2.mp3", null, 0.0),
            ),
            list.tracks,
        )
        // The trailing slash of the base is dropped, so the request hits the file itself.
        assertEquals("/techno_tracks.json", server.seen.single().path)
    }

    @Test
    fun anErrorStatusOrABodyThatIsNotAnObjectGivesNull() {
        server.route("/techno_tracks.json", status = 503, body = """{"tracks":[]}""")
        // The 503 gives null even though its body is a valid object.
        assertNull(TechnoLoader.load(server.url))
        server.route("/techno_tracks.json", body = """[{"src":"https://cdn.example/1.mp3"}]""")
        assertNull(TechnoLoader.load(server.url))
    }
}
