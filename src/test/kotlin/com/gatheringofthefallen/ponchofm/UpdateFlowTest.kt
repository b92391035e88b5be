/*
 * Drives MainActivity under Robolectric against a Station handed to StationRule that advertises
 * versionCode 8, and checks the update prompt end to end. The test waits for the update dialog and
 * checks its title and notes. With package installs forbidden, accepting should give a toast and
 * the unknown-sources settings screen for this package. Once the permission is granted and the
 * activity resumes, the installer intent should open a content URI whose bytes equal the station's
 * update file.
 */
package com.gatheringofthefallen.ponchofm

import android.app.AlertDialog
import android.app.Application
import android.content.Intent
import android.provider.Settings
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubs.Station

/** The station offers a newer build: the dialog, the install permission, then the package installer. */
@RunWith(RobolectricTestRunner::class)
class UpdateFlowTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    @get:Rule
    val host = StationRule(Station().apply { setVersion(8, "1.2.0", "Нові кольори черги") })

    @Test
    fun acceptedUpdateAsksForThePermissionThenOpensTheInstaller() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            var waited = 0
            // Tries at most 300 rounds (postfix ++ checks 0 to 299); if no dialog appears by then,
            // the cast on the next line fails on null.
            while (ShadowAlertDialog.getLatestAlertDialog() == null && waited++ < 300) AppHost.runFor(100)
            val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
            assertEquals("Оновлення 1.2.0", shadowOf(dialog).title)
            assertEquals("Нові кольори черги", shadowOf(dialog).message)

            // Installing from this source is not allowed yet: the settings screen for it opens.
            shadowOf(app.packageManager).setCanRequestPackageInstalls(false)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            // Runs the click's posted main-looper work, so the toast and the started activity
            // exist before they are checked.
            ShadowLooper.idleMainLooper()
            assertEquals("Дозвольте встановлення оновлень для Радіо Пончо FM", ShadowToast.getTextOfLatestToast())
            // nextStartedActivity consumes the oldest recorded start, so taking the settings
            // intent here leaves the installer intent for the later read.
            val settings = shadowOf(app).nextStartedActivity
            assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.action)
            assertEquals("package:${app.packageName}", settings.dataString)

            // Back with the permission granted, the pending update goes to the package installer.
            shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
            // Going back to STARTED and then to RESUMED runs onPause and onResume, so the pending
            // update is expected to be launched on resume.
            scenario.moveToState(Lifecycle.State.STARTED)
            scenario.moveToState(Lifecycle.State.RESUMED)
            val install = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, install.action)
            // The file name carries the advertised versionCode 8, set through setVersion on the
            // rule's station.
            assertEquals("content://${app.packageName}.fileprovider/updates/ponchofm-8.apk", install.dataString)
            assertEquals("application/vnd.android.package-archive", install.type)
            assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
            // Reading the bytes back through the content resolver shows that the stored download
            // matches updateFile() byte for byte.
            assertEquals(host.station.updateFile().toList(), app.contentResolver.openInputStream(install.data!!)!!.readBytes().toList())
        }
    }
}
