package app.model

/**
 * UpdateChecker builds this only for versionCode above 7.
 */
data class AppVersion(
    val versionCode: Int,
    val versionName: String,
    val apkUrl: String,   // absolute download URL
    val sha256: String,   // exactly 64 lowercase hex chars
    val notes: String,
)
