package com.gatheringofthefallen.ponchofm

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.session.MediaSessionService
import androidx.test.core.app.ApplicationProvider
import org.junit.rules.ExternalResource
import androidx.lifecycle.ViewModelProvider
import org.robolectric.Robolectric
import org.robolectric.util.ReflectionHelpers
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowLooper
import stubs.Station
import java.io.File
import java.util.concurrent.TimeUnit

/** What the tests and the start command share: the stand-in, the typed address, the bound session service. */
object AppHost {
    val context: Context get() = ApplicationProvider.getApplicationContext()

    /** Starts the station stand-in on a loopback port and types its address into the app's settings. */
    fun startStation(station: Station = Station()): Station {
        station.start()
        typeServerAddress(station.url)
        return station
    }

    /** What the settings screen stores as the typed server address. */
    fun typeServerAddress(url: String?) {
        context.getSharedPreferences("ponchofm", Context.MODE_PRIVATE).edit().putString("base_url", url).commit()
    }

    /** As Android would: the app's media session service is created and bound when the activity connects to it. */
    fun bindSessionService(): ServiceController<PlaybackService> {
        val controller = Robolectric.buildService(PlaybackService::class.java).create()
        val binder = controller.get().onBind(Intent(MediaSessionService.SERVICE_INTERFACE))
        shadowOf(context as android.app.Application)
            .setComponentNameAndServiceForBindService(ComponentName(context, PlaybackService::class.java), binder)
        return controller
    }

    /**
     * lifecycle keeps the first test's Application in a static view-model factory, so a later
     * test's activity would get a view model reading the first test's settings: forget it.
     */
    fun forgetOldApplication() =
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory::class.java, "_instance", null)

    /** Lets the main looper and the app's worker threads run for about [millis] ms. */
    fun runFor(millis: Long) {
        repeat((millis / 50).toInt()) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
    }

    /** The texts on the activity's screen, in order. */
    fun screenTexts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { out += "[${it.text}]" }
            node.children.forEach(::walk)
        }
        fun find(v: View) {
            if (v is ViewRootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
            else if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))
        }
        find(activity.window.decorView)
        return out
    }

    fun writePng(view: View, path: String): File {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return File(path).apply { parentFile?.mkdirs(); outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }
}

/**
 * Starts the station stand-in, types its address into the settings and binds the session service
 * before the activity starts: `RuleChain.outerRule(station).around(createAndroidComposeRule<MainActivity>())`.
 */
class StationRule(val station: Station = Station()) : ExternalResource() {
    private var service: ServiceController<PlaybackService>? = null

    override fun before() {
        AppHost.forgetOldApplication()
        AppHost.startStation(station)
        service = AppHost.bindSessionService()
    }

    // The service releases its media session, whose id must be unique while the JVM lives.
    override fun after() {
        service?.destroy()
        station.stop()
    }
}
