/*
 * Runs UpdateChecker.checkForUpdate under Robolectric against LocalServer. advertise serves a
 * version.json that names an APK and its SHA-256, along with the APK itself. The tests then check
 * what is returned and which files are left in the cache's updates directory. A verified newer
 * build is kept, while the same version, a checksum mismatch or a failed download gives null and
 * leaves no file.
 */
package app.model

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.security.MessageDigest

/** Self-update: which version.json replies give an update, and what is left in cache/updates. */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckerTest {
    private val server = LocalServer()
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    private val updates: File get() = File(context.cacheDir, "updates")
    private val apk = "stand-in update\n".repeat(5000).toByteArray()
    /**
     * Lowercase hex SHA-256 of apk: two digits per byte, 64 characters.
     */
    private val sha = MessageDigest.getInstance("SHA-256").digest(apk).joinToString("") { "%02x".format(it) }

    @After
    fun stop() = server.close()

    private fun advertise(code: Int, sha256: String = sha) {
        // versionCode is sent as a string and apkUrl is relative; the expected AppVersion shows it
        // resolved against /app/.
        server.route("/app/version.json", body = """{"versionCode":"$code","versionName":"1.$code","apkUrl":"ponchofm-$code.apk","sha256":"$sha256","notes":"Нове"}""")
        server.route("/app/ponchofm-$code.apk") { LocalServer.Reply(200, apk, "application/vnd.android.package-archive") }
    }

    private fun cached() = updates.list().orEmpty().sorted()

    @Test
    fun newerVersionIsDownloadedCheckedAndOffered() {
        updates.mkdirs(); File(updates, "ponchofm-7.apk").writeText("this build")
        // The hash is advertised in upper case yet still matches, and the returned version carries
        // the lowercase form.
        advertise(8, sha.uppercase())
        val update = UpdateChecker.checkForUpdate(context, server.url)!!
        assertEquals(AppVersion(8, "1.8", "${server.url}/app/ponchofm-8.apk", sha, "Нове"), update.version)
        // The older file for version 7 is gone, and only the new APK remains.
        assertEquals(listOf("ponchofm-8.apk"), cached())
        assertEquals(apk.toList(), update.apk.readBytes().toList())
        // A successful check stores a timestamp under update_last_check in the shared preferences.
        assertNotEquals(0L, context.getSharedPreferences("ponchofm", 0).getLong("update_last_check", 0))
    }

    @Test
    fun theSameVersionIsNotFetched() {
        advertise(7)
        assertNull(UpdateChecker.checkForUpdate(context, server.url))
        // Version 7 counts as the running build, so only version.json is fetched and the APK is
        // never requested.
        assertEquals(listOf("/app/version.json"), server.seen.map { it.path })
        assertEquals(emptyList<String>(), cached())
    }

    @Test
    fun wrongChecksumOrFailedDownloadOffersNothingAndLeavesNoFile() {
        // A reversed hex string is a wrong checksum of the same length.
        advertise(9, sha.reversed())
        assertNull(UpdateChecker.checkForUpdate(context, server.url))
        assertEquals(emptyList<String>(), cached())

        advertise(9)
        // Replacing the route makes the APK download answer 500.
        server.route("/app/ponchofm-9.apk", status = 500, body = "x")
        assertNull(UpdateChecker.checkForUpdate(context, server.url))
        assertEquals(emptyList<String>(), cached())
    }
}
