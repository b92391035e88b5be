/*
 * Checks the server for a newer build and stages its APK in the cache. checkForUpdate records the
 * check time, prunes old cached files, turns version.json into an AppVersion, then reuses a cached
 * APK with a matching SHA-256 or downloads a .part file, hashes it and renames it. Failures give
 * null, not exceptions.
 */
package app.model

import android.content.Context
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Checks for app updates by fetching <base>/app/version.json.
 * Returns a ReadyUpdate when a new version is available and its APK has been downloaded
 * to the cache and hash-verified; returns null otherwise.
 */
object UpdateChecker {
    private val jsonParser = Json { ignoreUnknownKeys = true }

    fun checkForUpdate(context: Context, base: String): ReadyUpdate? {
        // The time is saved before any network work, so failed or offline checks still count.
        context.getSharedPreferences("ponchofm", Context.MODE_PRIVATE).edit()
            .putLong("update_last_check", System.currentTimeMillis()).apply()

        val updateDir = File(context.cacheDir, "updates")
        updateDir.mkdirs()
        // Drop cached files that are not newer than this build's version code (7)
        updateDir.listFiles()?.forEach { f ->
            val v = f.name.removePrefix("ponchofm-").substringBefore('.').toIntOrNull()
            // ponchofm-7.apk gives 7 and is deleted; ponchofm-9.part gives 9 and is kept; a name
            // with no number is deleted.
            if (v == null || v <= 7) f.delete()
        }

        val resp = runCatching {
            // The t parameter makes each request URL unique.
            HttpUtil.fetch("$base/app/version.json?t=${System.currentTimeMillis()}", 8000, 65536, 4)
        }.getOrNull() ?: return null
        if (resp.code !in 200..299) return null
        val body = resp.body ?: return null

        val version = runCatching {
            val json = jsonParser.parseToJsonElement(body.trim().removePrefix("\uFEFF")) as? JsonObject ?: return null
            AppVersion(
                versionCode = readString("versionCode", json).toIntOrNull() ?: return null,
                versionName = readString("versionName", json),
                apkUrl      = readString("apkUrl", json).takeIf { it.isNotEmpty() }?.let { url ->
                    // Relative URLs are resolved against the server base
                    if (url.startsWith("http://") || url.startsWith("https://")) url
                    else if (url.startsWith("/")) base + url
                    else "$base/app/$url"
                } ?: return null,
                sha256      = readString("sha256", json).lowercase().takeIf { it.matches(Regex("^[0-9a-f]{64}$")) } ?: return null,
                notes       = readString("notes", json),
            )
        }.getOrNull() ?: return null

        if (version.versionCode <= 7) return null

        updateDir.mkdirs()
        val apkFile = File(updateDir, "ponchofm-${version.versionCode}.apk")
        // A read error while hashing counts as a mismatch and falls through to a fresh download.
        if (apkFile.exists() && runCatching { apkFile.sha256Of() }.getOrNull() == version.sha256)
            return ReadyUpdate(version, apkFile)

        updateDir.mkdirs()
        // Writing into .part means a half-written file never carries the .apk name that the cache
        // check trusts.
        val partFile = File(updateDir, "ponchofm-${version.versionCode}.part")
        if (runCatching { downloadFile(version.apkUrl, partFile) }.getOrNull() == true) {
            if (runCatching { partFile.sha256Of() }.getOrNull() == version.sha256) {
                // The old APK, already known not to match, is removed so the verified file can
                // take its name.
                apkFile.delete()
                if (!partFile.renameTo(apkFile)) { partFile.delete(); return null }
                return ReadyUpdate(version, apkFile)
            }
        }
        // Reached after a failed download, a hash mismatch or an exception; the partial file is
        // discarded.
        partFile.delete()
        return null
    }

    private fun downloadFile(url: String, dest: File): Boolean {
        val conn = (URL(url).openConnection() as HttpURLConnection)
        return try {
            conn.connectTimeout = 15000
            conn.readTimeout = 30000
            conn.instanceFollowRedirects = true
            conn.setRequestProperty("User-Agent", "PonchoFM-Android/1.1.3")
            if (conn.responseCode !in 200..299) return false
            conn.inputStream.use { input ->
                dest.outputStream().use { output ->
                    val buf = ByteArray(65536)
                    var total = 0L
                    while (true) {
                        val n = input.read(buf)
                        if (n < 0) break
                        total += n
                        // Abort downloads larger than 200 MiB
                        if (total > 209715200L) return false
                        output.write(buf, 0, n)
                    }
                    // An empty body counts as failure; streams close through use, and finally
                    // disconnects on every path.
                    total > 0L
                }
            }
        } finally {
            conn.disconnect()
        }
    }

    /**
     * Missing keys and non-primitive values read as an empty string, which callers treat as
     * absent.
     */
    private fun readString(key: String, json: JsonObject): String =
        (json[key] as? JsonPrimitive)?.content?.trim() ?: ""

    private fun File.sha256Of(): String {
        val md = MessageDigest.getInstance("SHA-256")
        inputStream().use { s ->
            val buf = ByteArray(65536)
            while (true) { val n = s.read(buf); if (n < 0) break; md.update(buf, 0, n) }
        }
        // Each byte becomes two lowercase hex digits, giving 64 characters.
        return md.digest().joinToString("") { "%02x".format(it) }
    }
}
