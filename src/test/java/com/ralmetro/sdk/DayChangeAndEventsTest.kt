package com.ralmetro.sdk

import androidx.test.platform.app.InstrumentationRegistry
import com.ralmetro.sdk.game.task.dialog.user.UserSignInDialog
import com.ralmetro.sdk.game.task.dialog.user.withdraw.UserWithdrawDialog
import com.ralmetro.sdk.game.task.enums.AccountTypeEnum.*
import org.cocos2dx.javascript.AppActivity
import org.cocos2dx.javascript.invoke.common.CCInvoked
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DayChangeAndEventsTest : AccountsTestCase() {

    @Test
    fun aNewDayResetsTheDailyAccountsOnceAndKeepsYesterdaysStreak() {
        openGame()
        setAccounts(DAY_PLAY_VIDEO_COUNT to 3.0, PLAY_VIDEO_COUNT to 3.0, DAY_SIGN_PLAY_VIDEO_COUNT to 1.0,
            BALANCE_RAFFLE_NUMBER_COUNT to 0.0, DAY_WITHDRAW_NUMBER_COUNT to 2.0, FREES_BONUS to 5.0,
            DAY_SIGN_COUNT to 2.0, TOMORROW_WITHDRAW_CASH_COUPON_COUNT to 2000.0, updateTime = daysAgo(1))
        startANewDay()
        waitFor("the daily resets") {
            listOf(DAY_PLAY_VIDEO_COUNT, DAY_SIGN_PLAY_VIDEO_COUNT, DAY_WITHDRAW_NUMBER_COUNT, FREES_BONUS)
                .all { roomBalance(it) == 0.0 } && roomBalance(BALANCE_RAFFLE_NUMBER_COUNT) == 1.0
        }
        // Totals, yesterday's sign-in streak and yesterday's cash for tomorrow stay.
        assertEquals(listOf(3.0, 2.0, 2000.0),
            listOf(roomBalance(PLAY_VIDEO_COUNT), roomBalance(DAY_SIGN_COUNT), roomBalance(TOMORROW_WITHDRAW_CASH_COUPON_COUNT)))
        // The sign-in dialog offers day 3.
        CCInvoked.invoke(10009, "{}")
        idle()
        val signIn = shownDialog(UserSignInDialog::class.java)!!
        assertTrue(texts(signIn).containsAll(listOf("2天", "0 /2")))
        signIn.dismiss()

        // Later the same day nothing is reset again.
        setAccounts(DAY_PLAY_VIDEO_COUNT to 1.0)
        CCInvoked.invoke(30001, """{"type":3006}""")
        waitFor("the second level") { roomBalance(GAME_LEVELS) == 2.0 }
        assertEquals(1.0, roomBalance(DAY_PLAY_VIDEO_COUNT))

        // A day missed: the streak starts over and the cash kept for tomorrow lapses.
        setAccounts(DAY_SIGN_COUNT to 2.0, TOMORROW_WITHDRAW_CASH_COUPON_COUNT to 2000.0, updateTime = daysAgo(2))
        startANewDay()
        waitFor("the lapses") { roomBalance(DAY_SIGN_COUNT) == 0.0 && roomBalance(TOMORROW_WITHDRAW_CASH_COUPON_COUNT) == 0.0 }
    }

    @Test
    fun userEventsReachTheServerAndPageTimesAreSentOnExit() {
        val activity = openGame()
        val events = { server.events().filter { it["userid"] == userId() } }
        waitFor("the day's login event") { events().any { it["eventID"] == "user_event_user_day_login" } }

        CCInvoked.invoke(10003, "{}")
        idle()
        click(shownDialog(UserWithdrawDialog::class.java)!!, R.id.btn_withdraw_submit)
        waitFor("the click event") {
            events().any { it["eventID"] == "user_event_withdraw_submit_click" && (it["map"] as Map<*, *>)["name"] == "立即提现" }
        }

        // A page's time is kept while the game runs and sent when the game screen goes.
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        instrumentation.callActivityOnPause(activity)
        val pageEvents = {
            events().filter { it["eventID"] == "user_event_page_duration" && (it["map"] as Map<*, *>)["page"] == AppActivity::class.java.name }
        }
        repeat(10) { idle(); Thread.sleep(20) }
        assertTrue(pageEvents().isEmpty())
        instrumentation.callActivityOnStop(activity)
        instrumentation.callActivityOnDestroy(activity)
        waitFor("the page time") { pageEvents().isNotEmpty() }
        assertEquals(1, events().count { it["eventID"] == "user_event_user_day_login" })
    }
}
