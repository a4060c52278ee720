package com.ralmetro.sdk

import android.app.Activity
import android.app.Dialog
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.ralmetro.sdk.game.RalmetroGameManager
import com.ralmetro.sdk.game.RalmetroUserManager
import com.ralmetro.sdk.game.base.database.cache.ACache
import com.ralmetro.sdk.game.base.database.room.RalmetroRoomDataBase
import com.ralmetro.sdk.game.task.dialog.user.UserSignInDialog
import com.ralmetro.sdk.game.task.dialog.user.task.ComPlexTasksDialog
import com.ralmetro.sdk.game.task.dialog.user.task.ReceiveTaskRewardDialog
import com.ralmetro.sdk.game.task.dialog.user.task.RewardVideoCurrencyDialog
import com.ralmetro.sdk.game.task.dialog.user.task.UserTasksDialog
import com.ralmetro.sdk.game.task.dialog.user.task.VideoCurrencyTasksDialog
import com.ralmetro.sdk.game.task.dialog.user.withdraw.UserWithdrawDialog
import com.google.gson.JsonArray
import com.ralmetro.sdk.game.task.enums.AccountTypeEnum
import com.ralmetro.sdk.game.task.enums.AccountTypeEnum.*
import com.ralmetro.sdk.game.task.database.entity.UserAccount
import com.ralmetro.sdk.game.task.listeners.UserAccountChangedListener
import com.ralmetro.sdk.game.task.request.RalmetroRepository
import com.ralmetro.sdk.game.task.utils.DateUtil
import gameserver.GameServer
import kotlinx.coroutines.runBlocking
import org.cocos2dx.javascript.invoke.common.CCInvoked
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.concurrent.thread

/** Helpers of the task, withdraw, day-change and install-app tests. */
abstract class AccountsTestCase : ServerTestCase() {

    /** The balance as Room holds it. */
    fun roomBalance(type: AccountTypeEnum): Double? {
        var value: Double? = null
        thread {
            RalmetroRoomDataBase.getInstance()!!.openHelper.readableDatabase.query(
                "SELECT balanceFee FROM user_account WHERE userId = ? AND accountType = ?", arrayOf<Any>(userId(), type.type)
            ).use { if (it.moveToFirst()) value = it.getDouble(0) }
        }.join()
        return value
    }

    /** Each account map the app read back from Room, as balances by account type. */
    private val readBack = ArrayList<Map<Int, Double>>()

    /** Starts recording what the app reads back from Room. */
    fun recordReadBack() = RalmetroUserManager.getInstance()!!.addUserAccountChangedListener(object : UserAccountChangedListener {
        override fun onAccountChanged(userAccounts: HashMap<Int, UserAccount>) { readBack += userAccounts.mapValues { it.value.balanceFee } }
    })

    /** Waits until the app has read these balances back from Room, so that its next award adds to them. */
    fun waitForReadBack(what: String, vararg balances: Pair<AccountTypeEnum, Double>) =
        waitFor(what) { readBack.any { map -> balances.all { (type, value) -> map[type.type] == value } } }

    /** Writes balances (and their update time) to Room and waits until the app has read them back. */
    fun setAccounts(vararg values: Pair<AccountTypeEnum, Double>, updateTime: Date = Date()) {
        val userManager = RalmetroUserManager.getInstance()!!
        val accounts = values.map { (type, value) ->
            userManager.getUserAccountByType(type.type)!!.also { it.balanceFee = value; it.updateTime = updateTime }
        }
        thread { accounts.forEach { RalmetroRoomDataBase.getInstance()!!.userAccountDao().updateUserAccount(it) } }.join()
        waitFor("the accounts read back") {
            accounts.all { userManager.getUserAccountByType(it.accountType).let { read -> read !== it && read?.balanceFee == it.balanceFee && read.updateTime == it.updateTime } }
        }
    }

    fun daysAgo(days: Int) = Date(System.currentTimeMillis() - days * DateUtil.DAY)

    /** The day the daily resets last ran becomes yesterday; the game's next level (an account change) finds the new day. */
    fun startANewDay() {
        ACache.get(RuntimeEnvironment.getApplication())
            .put("acache_key_day_change_date", SimpleDateFormat("yyyy/MM/dd/").format(daysAgo(1)))
        CCInvoked.invoke(30001, """{"type":3006}""")
        idle()
    }

    fun texts(dialog: Dialog): List<String> = visibleTexts(dialog.window!!.decorView)

    fun waitForToast(text: String) = waitFor("the toast $text") { ShadowToast.getTextOfLatestToast() == text }

    fun click(dialog: Dialog, id: Int) {
        dialog.findViewById<View>(id)!!.performClick()
    }

    /** Clicks the view with the given id in the list row that shows the text (scrolled to); with no id, the row itself. */
    fun clickInRow(dialog: Dialog, rowText: String, id: Int? = R.id.task_action) {
        fun <T : View> find(view: View, match: (View) -> T?): T? = match(view)
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), match) } }
        val text = { find(dialog.window!!.decorView) { v -> v.takeIf { it is TextView && it.text.toString() == rowText } } }
        val list = find(dialog.window!!.decorView) { it as? RecyclerView }
        var row: View = text() ?: (0 until (list?.adapter?.itemCount ?: 0)).firstNotNullOfOrNull {
            list!!.scrollToPosition(it)
            idle()
            text()
        } ?: throw AssertionError("no row $rowText")
        while (if (id == null) !row.hasOnClickListeners() else row.findViewById<View>(id) == null) row = row.parent as View
        (if (id == null) row else row.findViewById<View>(id)!!).performClick()
    }

    /** Plays the video of the video-coin page (its first task). */
    fun watchVideoOnCoinPage() {
        idle()
        click(shownDialog(RewardVideoCurrencyDialog::class.java)!!, R.id.btn_left_button)
    }

    /** Installs a package while the game screen is paused, then resumes it, which rescans the installed apps. */
    fun installBetweenResumes(activity: Activity, packageName: String) {
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        instrumentation.callActivityOnPause(activity)
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().also {
            it.packageName = packageName
            it.versionCode = 3
            it.applicationInfo = ApplicationInfo().also { info -> info.packageName = packageName }
        })
        instrumentation.callActivityOnResume(activity)
        waitFor("the scan to see $packageName") { RalmetroGameManager.getInstance()!!.getNewInstallApps().containsKey(packageName) }
    }
}

class TaskEngineTest : AccountsTestCase() {

    @Test
    fun tasksRunTheirActionsAndSubmitAwardsToTheAccounts() {
        openGame()
        // Task centre, daily tab: "观看3个视频" opens the video-coin page, whose task plays a video then submits.
        CCInvoked.invoke(10007, """{"type":2}""")
        idle()
        val tasks = shownDialog(UserTasksDialog::class.java)!!
        recordReadBack()
        for (watched in 1..3) {
            clickInRow(tasks, "观看3个视频", null)
            watchVideoOnCoinPage()
            waitForReadBack("video $watched", PLAY_VIDEO_COUNT to watched.toDouble(), VIDEO_CURRENCY_COUNT to watched * 10.0,
                DAY_PLAY_VIDEO_COUNT to watched.toDouble(), VIDEO_PROGRESS to watched.toDouble())
        }
        assertEquals(30.0, roomBalance(VIDEO_CURRENCY_COUNT))
        assertEquals(3.0, roomBalance(DAY_PLAY_VIDEO_COUNT))
        assertEquals(3.0, roomBalance(VIDEO_PROGRESS))
        waitFor("the task ready to claim") { "3 /3" in texts(tasks) && "领取" in texts(tasks) }
        clickInRow(tasks, "观看3个视频", null)
        waitFor("the daily award") { roomBalance(WITHDRAW_CASH_COUPON_COUNT) == 300.0 }
        waitFor("the task done") { "完成" in texts(tasks) }
        // A daily task pays once a day.
        clickInRow(tasks, "观看3个视频", null)
        idle()
        assertTrue(shownDialog(RewardVideoCurrencyDialog::class.java) == null)
        assertEquals(300.0, roomBalance(WITHDRAW_CASH_COUPON_COUNT))
        tasks.dismiss()

        // Sign-in: its task runs another task (a video), then signing in is a withdrawal to the server.
        CCInvoked.invoke(10009, "{}")
        idle()
        val signIn = shownDialog(UserSignInDialog::class.java)!!
        click(signIn, R.id.task_action)
        waitFor("the sign-in video") { roomBalance(DAY_SIGN_PLAY_VIDEO_COUNT) == 1.0 }
        waitFor("the sign-in ready") { "1 /1" in texts(signIn) }
        clickInRow(signIn, "第1天", null)
        waitFor("the sign-in withdrawal") { server.exchanges(userId()).size == 1 }
        assertEquals(3000L, server.exchanges(userId())[0]["money"])
        assertEquals(0, server.exchanges(userId())[0]["sourceType"])
        waitFor("the streak") { roomBalance(DAY_SIGN_COUNT) == 1.0 && "1天" in texts(signIn) }
        signIn.dismiss()

        // A task status listener (the game's 20001) hears of each submit once.
        repeat(2) {
            CCInvoked.invoke(20001, """{"eval":"window.foo.props"}""")
            idle()
        }
        waitFor("the game's answers") { scriptsToGame().count { it.startsWith("window.foo.props(") } == 2 }
    }

    @Test
    fun aComplexTaskPaysOnlyWhenEveryStepIsDone() {
        val activity = openGame()
        CCInvoked.invoke(10015, "{}")
        idle()
        val cashTask = shownDialog(ComPlexTasksDialog::class.java)!!
        clickInRow(cashTask, "领取现金")
        recordReadBack()
        // Each video step performed counts one.
        for (watched in 1..5) {
            clickInRow(cashTask, "观看5个视频")
            waitForReadBack("video step $watched", CASH_TASK_VIDEO_PROGRESS to watched.toDouble())
        }
        clickInRow(cashTask, "领取现金")
        installBetweenResumes(activity, "com.example.partner.one")
        waitFor("the claim offered") { "领取" in texts(cashTask) }
        clickInRow(cashTask, "领取现金")
        waitFor("the withdrawal") { server.exchanges(userId()).isNotEmpty() }
        waitFor("the progress cleared") { roomBalance(CASH_TASK_VIDEO_PROGRESS) == 0.0 }
        assertEquals(5000L, server.exchanges(userId()).single()["money"])
    }

    @Test
    fun tasksWithoutProgressEntriesOrABaseStillShowAndSubmit() {
        restartServer(tasks = { tasks ->
            // daily, welfare, install, free-envelope and 4-in-a-row tasks without progress entries
            for (id in listOf("3", "77", "12", "96", "78")) tasks[id]!!.add("taskProgress", JsonArray())
            tasks["47"]!!.getAsJsonArray("taskProgress")[0].asJsonObject.addProperty("taskBase", 0)
        })
        // The game screen's start shows the withdrawal and welfare dialogs.
        openGame()
        CCInvoked.invoke(10003, "{}")
        idle()
        assertTrue(texts(shownDialog(UserWithdrawDialog::class.java)!!).contains("0%"))
        for ((code, json) in listOf(10007 to """{"type":2}""", 10012 to "{}", 10018 to "{}")) {
            CCInvoked.invoke(code, json)
            idle()
        }
        assertTrue(texts(shownDialog(UserTasksDialog::class.java)!!).contains("参与3次抽奖"))
        assertTrue(texts(shownDialog(VideoCurrencyTasksDialog::class.java)!!).contains("伙伴应用一"))
        shownDialogs().forEach { it.dismiss() }
        CCInvoked.invoke(30001, """{"type":3002}""")
        CCInvoked.invoke(10011, "")
        idle()
        click(shownDialog(ReceiveTaskRewardDialog::class.java)!!, R.id.btn_receive)
        idle()
        assertTrue(shownDialogs().isEmpty())
    }

    @Test
    fun aSignInPaysOnceADayAndARefusedOneIsUndone() {
        openGame()
        val signIn = { CCInvoked.invoke(10009, "{}"); idle(); shownDialog(UserSignInDialog::class.java)!! }
        // Signed in today already: today's cell refuses.
        setAccounts(DAY_SIGN_COUNT to 1.0, DAY_SIGN_PLAY_VIDEO_COUNT to 1.0)
        var dialog = signIn()
        clickInRow(dialog, "签到", null)
        waitForToast("今日任务已经完成明天再来吧")
        dialog.dismiss()

        // The next day, past the server's daily limit: the sign-in is undone.
        repeat(GameServer.DAILY_EXCHANGE_LIMIT) { runBlocking { RalmetroRepository().cashExchange("100", "4") } }
        setAccounts(DAY_SIGN_COUNT to 1.0, DAY_SIGN_PLAY_VIDEO_COUNT to 1.0, updateTime = daysAgo(1))
        startANewDay()
        waitFor("the new day") { roomBalance(DAY_SIGN_PLAY_VIDEO_COUNT) == 0.0 }
        dialog = signIn()
        click(dialog, R.id.task_action)
        waitFor("the sign-in video") { "1 /1" in texts(dialog) }
        clickInRow(dialog, "第2天", null)
        waitForToast("今日提现次数已用尽，请明日再来~")
        waitFor("the streak restored") { roomBalance(DAY_SIGN_COUNT) == 1.0 && "1天" in texts(dialog) }
        assertEquals(GameServer.DAILY_EXCHANGE_LIMIT, server.exchanges(userId()).size)
    }
}
