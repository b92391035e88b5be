package com.gatheringofthefallen.ponchofm

import android.util.Log
import androidx.test.core.app.ActivityScenario
import org.junit.Test
import org.junit.internal.TextListener
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlin.system.exitProcess

/**
 * The start command (README): `mvn -B -q test-compile exec:exec@app [-Dapp.seconds=N]`.
 * Starts the station stand-in (stubs/) on a loopback port, types its address into the app's
 * settings, launches MainActivity in Robolectric with the session service bound, runs it for some
 * seconds, and prints the log, the texts on the screen, and a PNG of the window where native
 * graphics exist (x86_64).
 */
object RunApp {
    @JvmStatic
    fun main(args: Array<String>) {
        if (nativeGraphicsAvailable()) System.setProperty("robolectric.graphicsMode", "NATIVE")
        val result = JUnitCore().apply { addListener(TextListener(System.out)) }.run(AppSession::class.java)
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

/** nativeruntime-dist-compat 1.0.19 ships its native graphics for linux/x86_64, mac and windows only. */
fun nativeGraphicsAvailable(): Boolean {
    val os = System.getProperty("os.name").lowercase()
    val arch = System.getProperty("os.arch")
    return !(os.contains("linux") && arch != "amd64" && arch != "x86_64")
}

/** Not a test (surefire's name patterns skip it): the body of RunApp. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi", shadows = [PacedAudioTrack::class])
class AppSession {
    @Test
    fun run() {
        val station = AppHost.startStation()
        Log.i("RunApp", "station stand-in at ${station.url}")
        AppHost.bindSessionService()
        try {
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                AppHost.runFor(1000L * (System.getProperty("app.seconds") ?: "8").toLong())
                scenario.onActivity { activity ->
                    println("---- texts on the screen ----")
                    AppHost.screenTexts(activity).forEach { println(it) }
                    println("-----------------------------")
                    if (nativeGraphicsAvailable()) {
                        val png = AppHost.writePng(activity.window.decorView, "target/screenshots/MainActivity.png")
                        Log.i("RunApp", "screenshot: $png")
                    }
                }
                // СЛУХАТИ, as the play button does, then ПАУЗА: the player's state after each.
                RawAudioDecoder.register()
                for (press in listOf("СЛУХАТИ", "ПАУЗА")) {
                    scenario.onActivity { it.togglePlay() }
                    AppHost.runFor(4000)
                    scenario.onActivity { activity ->
                        val c = activity.mediaController
                        println("after $press: playing=${c?.isPlaying}, playWhenReady=${c?.playWhenReady}, " +
                            "stream=${c?.currentMediaItem?.requestMetadata?.mediaUri}")
                    }
                }
            }
        } finally {
            station.stop()
        }
    }
}
