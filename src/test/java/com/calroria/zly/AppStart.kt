package com.calroria.zly

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): launches the manifest's launcher activity against the stub server, runs
 * the main looper until the splash has moved on, and prints the activity then shown with the texts on
 * its screen; writes target/app-start.png. Not part of the test suite (its name has no Test suffix).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart : AppTestBase() {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val splash = launch(Class.forName(launcher.component!!.className) as Class<Activity>, launcher)
        // The full start is given 30 s instead of the usual 10 s.
        waitUntil(30_000) { splash.isFinishing }
        val screen = follow()
        waitUntil { screen.window.decorView.isLaidOut }
        println("Activity: ${screen.javaClass.name}")
        shownTexts(screen.window.decorView).forEach { println("  $it") }
        val root = screen.window.decorView
        // createBitmap rejects a zero width or height, so a window without size still yields a 1×1
        // image.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/app-start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/app-start.png")
    }

    private fun shownTexts(view: View): List<String> = when {
        // Hidden views are skipped with their whole subtree.
        !view.isShown -> emptyList()
        // Blank text falls back to the hint in brackets, e.g. an empty field with hint 密码 prints
        // [密码]. With neither, the view adds nothing.
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() } ?: view.hint?.let { "[$it]" })
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
