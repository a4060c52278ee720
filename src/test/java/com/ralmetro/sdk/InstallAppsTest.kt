/*
 * Follows one partner-app task from the list to its reward. The game opens the app list with code
 * 10018, an install falls between two resumes of the game activity, and the list must pick it up.
 * The steps poll with waitFor because the list refresh, the claim offer and the withdrawal each
 * land later than the click that starts them. After the claim, the server holds one exchange for
 * the user and the rewarded app is gone from the list.
 */
package com.ralmetro.sdk

import com.ralmetro.sdk.game.RalmetroGameManager
import com.ralmetro.sdk.game.task.dialog.user.task.ComPlexTasksDialog
import com.ralmetro.sdk.game.task.dialog.user.task.VideoCurrencyTasksDialog
import org.cocos2dx.javascript.invoke.common.CCInvoked
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class InstallAppsTest : AccountsTestCase() {

    @Test
    fun aNewInstallIsSeenOnResumeAndItsTaskCountsIt() {
        val activity = openGame()
        CCInvoked.invoke(10018, "{}")
        idle()
        val list = shownDialog(VideoCurrencyTasksDialog::class.java)!!
        assertTrue(texts(list).containsAll(listOf("伙伴应用一", "伙伴应用二", "伙伴应用三")))
        // No step is done yet, so the list shows no 完成 mark.
        assertTrue("完成" !in texts(list))

        // The install falls between two resumes of the game activity; the manager then lists the
        // package with version code 3.
        installBetweenResumes(activity, "com.example.partner.two")
        assertEquals(3, RalmetroGameManager.getInstance()!!.getInstallApps()["com.example.partner.two"]!!.versionCode)
        // The list hears of it: the new app's install step is done.
        waitFor("the list refreshed") { "完成" in texts(list) }
        // Opening the row for the newly installed app leads to its task dialog.
        clickInRow(list, "伙伴应用二")
        idle()
        val task = shownDialog(ComPlexTasksDialog::class.java)!!
        waitFor("the claim offered") { "领取" in texts(task) }
        clickInRow(task, "领取现金")
        waitFor("the withdrawal") { server.exchanges(userId()).isNotEmpty() }
        // The single exchange's sourceName shows that it came from the cash task.
        assertEquals("现金任务", server.exchanges(userId()).single()["sourceName"])
        // A rewarded app leaves the list.
        waitFor("the app gone from the list") { "伙伴应用二" !in texts(list) }
        assertTrue(texts(list).containsAll(listOf("伙伴应用一", "伙伴应用三")))
    }
}
