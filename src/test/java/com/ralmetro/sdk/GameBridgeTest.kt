/*
 * Drives the game-to-app bridge by invoking codes with JSON bodies, as the game would, and checks
 * what each code opens, credits or sends back. invoke runs CCInvoked and then idles, so any dialog
 * is already shown when the asserts read it. awaitAccounts waits until Room returns the new
 * balances, so each step starts from them. Replies are read from scriptsToGame, each one a call of
 * the function named by the body's eval field. User events are read from the server's event log.
 */
package com.ralmetro.sdk

import com.ralmetro.sdk.game.RalmetroDialogManager
import com.ralmetro.sdk.game.RalmetroGameManager
import com.ralmetro.sdk.game.RalmetroUserManager
import com.ralmetro.sdk.game.task.config.UserEventKey
import com.ralmetro.sdk.game.task.dialog.SettingDialog
import com.ralmetro.sdk.game.task.dialog.Web1ViewDialog
import com.ralmetro.sdk.game.task.dialog.WebViewDialog
import com.ralmetro.sdk.game.task.dialog.user.UserSignInDialog
import com.ralmetro.sdk.game.task.dialog.user.task.CoinBankRewardDialog
import com.ralmetro.sdk.game.task.dialog.user.task.ComPlexTasksDialog
import com.ralmetro.sdk.game.task.dialog.user.task.DailyLotteryDialog
import com.ralmetro.sdk.game.task.dialog.user.task.ReceiveTaskRewardDialog
import com.ralmetro.sdk.game.task.dialog.user.task.RedEnveLopesDialog
import com.ralmetro.sdk.game.task.dialog.user.task.UserTasksDialog
import com.ralmetro.sdk.game.task.dialog.user.task.VideoCurrencyTasksDialog
import com.ralmetro.sdk.game.task.dialog.user.task.WelfareTasksDialog
import com.ralmetro.sdk.game.task.dialog.user.withdraw.UserWithdrawDialog
import com.ralmetro.sdk.game.task.enums.AccountTypeEnum
import com.ralmetro.sdk.game.task.enums.AccountTypeEnum.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class GameBridgeTest : GameTestCase() {

    /**
     * Keeps only this user's events with the given id and returns the value held in each event's
     * map, in arrival order.
     */
    private fun userEvents(eventId: String) =
        server.events().filter { it["userid"] == userId() && it["eventID"] == eventId }.map { (it["map"] as Map<*, *>)["value"] }

    @Test
    fun userInfoAndScreenCodesOpenTheirDialogs() {
        openGame()
        // Even with an empty body, the reply calls window.foo.toast and carries that name in its
        // own eval field, followed by the free-envelope counts and the user's account fields.
        invoke(20002, "{}")
        val info = scriptsToGame().single()
        assertTrue(info, info.startsWith("window.foo.toast({\"eval\":\"window.foo.toast\",\"type\":20002,\"frees\":{\"count\":0,\"max\":10}"))
        assertTrue(info, info.contains("\"user_id\":\"${userId()}\",\"coin\":0,\"coinRate\":10000"))

        for ((code, json, dialog, text) in listOf(
            Screen(10003, "", UserWithdrawDialog::class.java, "提现记录"),
            Screen(10007, "{\"type\":2}", UserTasksDialog::class.java, "观看3个视频"),
            Screen(10007, "{\"type\":1}", UserTasksDialog::class.java, "累计观看30个视频"),
            Screen(10008, "", DailyLotteryDialog::class.java, "剩余抽奖次数："),
            Screen(10009, "", UserSignInDialog::class.java, "连续签到，天天领现金"),
            Screen(10012, "", WelfareTasksDialog::class.java, "限时任务"),
            Screen(10014, "", Web1ViewDialog::class.java, "活动链接"),
            Screen(10015, "", ComPlexTasksDialog::class.java, "完成任务领现金"),
            Screen(10016, "", CoinBankRewardDialog::class.java, "金币存钱罐"),
            Screen(10018, "", VideoCurrencyTasksDialog::class.java, "伙伴应用一"),
        )) {
            invoke(code, json)
            // Each code is invoked twice, yet single() requires exactly one shown dialog, so a
            // repeated call must not stack a second copy.
            invoke(code, json)
            val shown = shownDialogs().single()
            assertEquals("$code", dialog, shown.javaClass)
            assertTrue("$code: ${textsOf(shown)}", textsOf(shown).contains(text))
            // The dialog is dismissed and idled so that the next code starts with no dialog shown.
            shown.dismiss()
            idle()
        }
        // The top dialog is the one shown last.
        invoke(10007, "{\"type\":2}")
        invoke(10008, "")
        // The lottery dialog was opened second, so it is the one closed, and the task dialog
        // stays.
        RalmetroDialogManager.getInstance()!!.dismissTopDialog()
        assertEquals(UserTasksDialog::class.java, shownDialogs().single().javaClass)
        shownDialogs().single().dismiss()
        // A task-centre tab the game does not have, and a code the bridge does not know: nothing.
        invoke(10007, "{\"type\":3}")
        invoke(10010, "{}")
        assertTrue(shownDialogs().isEmpty())
        // The user-info reply is the only script in the whole test; opening screens sends nothing
        // back.
        assertEquals(1, scriptsToGame().size)
    }

    /**
     * One progress call: the game's type, the daily and total account kinds it raises, and the
     * value both must reach.
     */
    private data class Progress(val type: Int, val day: AccountTypeEnum, val total: AccountTypeEnum, val value: Double)

    /**
     * One screen code: its body, the dialog class it must open, and a text that dialog must show.
     */
    private data class Screen(val code: Int, val json: String, val dialog: Class<*>, val text: String)

    @Test
    fun redEnvelopeCodesRunTheirTaskAndAnswerTheGame() {
        openGame()
        /**
         * Closing each envelope unopened sends msg 2 to the eval function and credits nothing,
         * which the zero coupon balance after the loop confirms.
         */
        for ((code, amount) in listOf(10004 to "0.05元", 10005 to "0.05元", 10006 to "0.03元", 10013 to "0.0元", 10019 to "0.03元")) {
            invoke(code, "{\"eval\":\"window.foo.red\"}")
            val envelope = shownDialog(RedEnveLopesDialog::class.java)!!
            assertEquals("$code", listOf("恭喜获得红包", amount, "看视频即可领取", "开"), textsOf(envelope))
            close(envelope)
            assertEquals("window.foo.red({\"type\":$code,\"msg\":2})", scriptsToGame().last())
        }
        assertEquals(0.0, balance(WITHDRAW_CASH_COUPON_COUNT), 0.0)

        // Opened: a reward video, then task 74's award, and the game is told once, for this envelope.
        invoke(10004, "{\"eval\":\"window.foo.red\"}")
        /**
         * The open tap runs inside awaitAccounts, which waits for 500 coupons and one daily video
         * before the reply is checked.
         */
        awaitAccounts(WITHDRAW_CASH_COUPON_COUNT to 500.0, DAY_PLAY_VIDEO_COUNT to 1.0) {
            tap(shownDialog(RedEnveLopesDialog::class.java)!!, R.id.btn_open_red_envelopes)
        }
        /**
         * Filtering for msg 1 among the earlier msg 2 replies shows that exactly one opened reply
         * exists, and it is for 10004.
         */
        assertEquals(listOf("window.foo.red({\"type\":10004,\"msg\":1})"), scriptsToGame().filter { it.endsWith("\"msg\":1})") })
    }

    @Test
    fun taskRewardCodeGivesTheFreeEnvelopeUpToTheDailyLimit() {
        openGame()
        // Code 10011 raises FREES_BONUS to 1 before the reward dialog is read; that dialog offers
        // 100.
        awaitAccounts(FREES_BONUS to 1.0) { invoke(10011, "") }
        val reward = shownDialog(ReceiveTaskRewardDialog::class.java)!!
        assertEquals(listOf("恭喜获得", "100", "领取"), textsOf(reward))
        tap(reward, R.id.btn_receive)
        assertEquals(100.0, balance(WITHDRAW_CASH_COUPON_COUNT), 0.0)
        // The reply carries the free count 1 of max 10 and the new coin balance of 100.
        assertTrue(scriptsToGame().last().contains("\"frees\":{\"count\":1,\"max\":10},\"msg\":{\"user_id\":\"${userId()}\",\"coin\":100,"))

        // Ten more may be opened today (closed unclaimed here); the next is refused with a toast.
        for (count in 2..11) {
            // The ten calls take FREES_BONUS from 2 up to 11, and each reward is closed unclaimed,
            // so the coupon balance stays 100.
            awaitAccounts(FREES_BONUS to count.toDouble()) { invoke(10011, "") }
            close(shownDialog(ReceiveTaskRewardDialog::class.java)!!)
        }
        // The twelfth call, with FREES_BONUS at 11, opens no dialog and shows the limit toast; the
        // count stays 11.
        invoke(10011, "")
        assertTrue(shownDialogs().isEmpty())
        assertEquals("今日领红包次数已用尽，请明日再来~", ShadowToast.getTextOfLatestToast())
        assertEquals(11.0, balance(FREES_BONUS), 0.0)
        assertEquals(100.0, balance(WITHDRAW_CASH_COUPON_COUNT), 0.0)
    }

    @Test
    fun performTaskAndGameProgressCodes() {
        openGame()
        // 20001: a reward video for task 97; the game is answered once per call.
        for (videos in 1..2) {
            // Each 20001 call raises the daily and total video counts by one, so both reach 1 and
            // then 2.
            awaitAccounts(DAY_PLAY_VIDEO_COUNT to videos.toDouble(), PLAY_VIDEO_COUNT to videos.toDouble()) { invoke(20001, "{\"eval\":\"window.foo.prop\"}") }
        }
        idle()
        assertEquals(List(2) { "window.foo.prop({\"type\":20001,\"msg\":1})" }, scriptsToGame())
        // The props events reach the server later than the calls, so this polls until both are
        // there.
        waitFor("the props events") { userEvents(UserEventKey.USER_EVENT_GAME_PROPS).size == 2 }

        // 30001: 4/5/6-in-a-row progress (tasks 78-80), a level (task 81), a score; 3005 is no event.
        for ((type, day, total, value) in listOf(
            Progress(3002, DAY_TASK_PROGRESS_1_COUNT, TASK_PROGRESS_1_COUNT, 1.0),
            Progress(3003, DAY_TASK_PROGRESS_2_COUNT, TASK_PROGRESS_2_COUNT, 1.0),
            Progress(3003, DAY_TASK_PROGRESS_2_COUNT, TASK_PROGRESS_2_COUNT, 2.0),
            Progress(3004, DAY_TASK_PROGRESS_3_COUNT, TASK_PROGRESS_3_COUNT, 1.0),
        )) awaitAccounts(day to value, total to value) { invoke(30001, "{\"type\":$type}") }
        // Type 3006 raises GAME_LEVELS to 1, which is reported as the level event value 1.0.
        awaitAccounts(GAME_LEVELS to 1.0) { invoke(30001, "{\"type\":3006}") }
        // Type 3005 is awaited on no account, and the single-element event lists below show it
        // sends no event.
        invoke(30001, "{\"type\":3005}")
        // Type 60001 carries the score as the msg string 2350, which becomes the score event's
        // value.
        invoke(30001, "{\"type\":60001,\"msg\":\"2350\"}")
        waitFor("the level and score events") {
            userEvents(UserEventKey.USER_EVENT_GAME_LEVELS) == listOf("1.0") &&
                userEvents(UserEventKey.USER_EVENT_GAME_SCORES) == listOf("2350")
        }
        // Progress codes send no reply: the only scripts are the two prop replies.
        assertEquals(2, scriptsToGame().size)
    }

    @Test
    fun settingsDialogSendsTogglesAndLogOutToTheGame() {
        openGame()
        // The body's music 1 and voice 0 set the toggles the dialog shows; eval names the function
        // for the replies.
        invoke(10017, "{\"eval\":\"window.foo.set\",\"music\":1,\"voice\":0}")
        val settings = shownDialog(SettingDialog::class.java)!!
        assertEquals(listOf("玩家${userId()}", "ID: ${userId()}", "音乐", "开", "音效", "关"), textsOf(settings).take(6))
        // Tapping sound and then music produces the replies 2 and -1, after the opening echo of 1.
        tap(settings, R.id.togglebutton_sound)
        tap(settings, R.id.toggle_button_music)
        // Opening echoes the stored music state (1); sound on is 2, music off -1.
        assertEquals(listOf(1, 2, -1).map { "window.foo.set({\"type\":10017,\"msg\":$it})" }, scriptsToGame())

        // Each button opens a WebViewDialog whose texts include its title; dismissing it returns
        // to the settings dialog for the next button.
        for ((button, title) in listOf(R.id.user_agreement to "用户协议", R.id.user_policy to "隐私政策", R.id.btn_user_unsubscribe to "注销账号说明")) {
            tap(settings, button)
            val page = shownDialog(WebViewDialog::class.java)!!
            assertTrue("$title: ${textsOf(page)}", textsOf(page).contains(title))
            page.dismiss()
        }

        // Exit sends msg 0, logs the user out and leaves the phone prompt status false.
        tap(settings, R.id.btn_user_exit)
        assertEquals("window.foo.set({\"type\":10017,\"msg\":0})", scriptsToGame().last())
        assertFalse(RalmetroUserManager.getInstance()!!.isLogin())
        assertFalse(RalmetroGameManager.getInstance()!!.getPhonePromptsStatus())
    }

    @Test
    fun badJsonFromTheGameOpensNothing() {
        openGame()
        for (code in listOf(10004, 10007, 10017, 20001, 30001)) {
            // Each code gets malformed JSON, a JSON array, an empty string and null; none of these
            // may open a dialog or send a reply.
            for (json in listOf("{oops", "[1]", "", null)) invoke(code, json)
        }
        idle()
        assertTrue(shownDialogs().isEmpty())
        assertTrue(scriptsToGame().isEmpty())
        // The bridge still answers the next good call.
        invoke(10008, "{}")
        assertEquals(DailyLotteryDialog::class.java, shownDialogs().single().javaClass)
    }
}
