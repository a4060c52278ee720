/*
 * Runs the login activity under Robolectric with native graphics and prints the texts of the
 * screen and of each shown dialog. It then paints them all into one PNG, with each dialog centred
 * over a dimmed screen.
 */
package com.ralmetro.sdk

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import com.ralmetro.sdk.game.task.dialog.PromptsDialog
import org.cocos2dx.javascript.WxLoginActivity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: starts the app as a phone would (the Application, then the launcher
 * activity) against the server stand-in, prints what the screen shows and saves a screenshot.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTestCase() {

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(WxLoginActivity::class.java).setup().get()
        waitFor("the login screen") { shownDialog(PromptsDialog::class.java) != null }
        println("== screen: ${activity.javaClass.simpleName}")
        println(visibleTexts(activity.window.decorView).joinToString(" | "))
        for (dialog in shownDialogs()) {
            println("== dialog: ${dialog.javaClass.simpleName}")
            println(visibleTexts(dialog.window!!.decorView).joinToString(" | "))
        }
        val screen = activity.window.decorView
        // The bitmap takes the decor view's laid-out size; a zero width or height would make
        // createBitmap throw.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        screen.draw(canvas)
        // Dialogs are painted after the screen, so they lie on top of it.
        for (dialog in shownDialogs()) {
            drawCentred(canvas, dialog.window!!.decorView)
        }
        val file = File("target/screenshot.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot: ${file.absolutePath}")
    }

    private fun drawCentred(canvas: Canvas, view: View) {
        canvas.save()
        // Moves the origin so the dialog is centred: a 1080-wide canvas and an 880-wide dialog
        // give an offset of 100.
        canvas.translate((canvas.width - view.width) / 2f, (canvas.height - view.height) / 2f)
        canvas.drawARGB(96, 0, 0, 0)
        view.draw(canvas)
        // Restoring drops the translation, so each dialog is centred from the canvas origin.
        canvas.restore()
    }
}
