/*
 * Tests the two download paths that end in an install request: the update dialog shown on the
 * login screen for a newer version, and the download step of the cash task. Each waits for a
 * started ACTION_VIEW activity with the APK MIME type. It then checks the request's FileProvider
 * content URI and the file written to the app's external Downloads folder.
 */
package com.ralmetro.sdk

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import com.google.gson.JsonParser
import com.ralmetro.sdk.game.task.dialog.PromptsDialog
import com.ralmetro.sdk.game.task.dialog.UpdateAppDialog
import com.ralmetro.sdk.game.task.dialog.user.task.ComPlexTasksDialog
import org.cocos2dx.javascript.WxLoginActivity
import org.cocos2dx.javascript.invoke.common.CCInvoked
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

class UpdateTest : ServerTestCase() {

    /** FileProvider keeps the roots it resolved in a static cache, which Robolectric does not reset. */
    @Before
    fun clearFileProviderRoots() =
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()

    /** Waits for the install request DownLoadHelper sends once the file is down, and returns it. */
    private fun installRequest(): Intent {
        // Peeks without removing, so the started activity stays queued until the next line takes
        // it.
        waitFor("the install request") { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("application/vnd.android.package-archive", intent.type)
        return intent
    }

    /**
     * The app-specific external Downloads folder, where the downloaded APKs are checked.
     */
    private fun downloaded(name: String) = File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name)

    @Test
    fun updateDialogDownloadsTheNewVersionAndAsksToInstallIt() {
        restartServer {
            it.add("update", JsonParser.parseString(
                """{"version":103,"info":["修复已知问题","新增每日任务"],"apkUrl":"${'$'}{server}/files/hcdxgdb-103.apk"}"""))
        }
        Robolectric.buildActivity(WxLoginActivity::class.java).setup()
        waitFor("the update dialog") { shownDialog(UpdateAppDialog::class.java) != null }
        val dialog = shownDialog(UpdateAppDialog::class.java)!!
        // Lets pending main-looper work run so the info lines are shown before they are read.
        idle()
        assertTrue(visibleTexts(dialog.window!!.decorView).containsAll(listOf("修复已知问题", "新增每日任务")))
        // an update is not skipped: the privacy prompt waits
        assertNull(shownDialog(PromptsDialog::class.java))

        dialog.mBinding!!.btnUpdateApp.performClick()
        // The button label changes as soon as it is clicked, before the download completes.
        assertEquals("安装中", dialog.mBinding!!.btnUpdateApp.text.toString())
        val intent = installRequest()
        // The saved name differs from the URL's name hcdxgdb-103.apk; both the URI and the file
        // use com.mivalix.hcdxgdb.apk.
        assertEquals(Uri.parse("content://com.mivalix.hcdxgdb.fileprovider/download/com.mivalix.hcdxgdb.apk"), intent.data)
        assertEquals("placeholder package hcdxgdb-103.apk", downloaded("com.mivalix.hcdxgdb.apk").readText())
    }

    @Test
    fun cashTaskDownloadStepShowsProgressAndAsksToInstall() {
        loginToGame()
        CCInvoked.invoke(10015, "")
        idle()
        val dialog = shownDialog(ComPlexTasksDialog::class.java)!!
        val rows = dialog.mBinding!!.recyclerView
        // Exact width 1080 and a height spec of 0, which is UNSPECIFIED, so the list measures to
        // the full height of its rows and lays them out; the holder at position 1 then exists to
        // be found.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        rows.layout(0, 0, 1080, rows.measuredHeight)
        // step 2 of the config's cash task: download the partner app
        val row = rows.findViewHolderForAdapterPosition(1)!!.itemView
        row.findViewById<View>(R.id.task_action)!!.performClick()
        val intent = installRequest()
        assertEquals("100%", row.findViewById<TextView>(R.id.task_download_progress)!!.text.toString())
        // Uri.decode turns the percent-encoded non-ASCII file name back into its characters before
        // the comparison.
        assertEquals("content://com.mivalix.hcdxgdb.fileprovider/download/伙伴应用一.apk", Uri.decode(intent.data.toString()))
        assertEquals("placeholder package com.example.partner.one.apk", downloaded("伙伴应用一.apk").readText())
    }
}
