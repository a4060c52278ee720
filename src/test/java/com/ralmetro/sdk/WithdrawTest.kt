/*
 * Exercises the withdraw dialog the game opens with call 10003. Balances are written to Room
 * through setAccounts, the submit button is clicked, and the result is read from GameServer's
 * recorded exchanges and from Room. A normal withdrawal charges coins and coupons and counts
 * toward its rule, while the extra withdrawal charges without counting. Refusals by the app, or by
 * the server's daily limit, leave the balances as they were.
 */
package com.ralmetro.sdk

import com.ralmetro.sdk.game.task.dialog.user.task.RewardVideoCurrencyDialog
import com.ralmetro.sdk.game.task.dialog.user.withdraw.UserWithdrawDialog
import com.ralmetro.sdk.game.task.dialog.user.withdraw.UserWithdrawHistoricDialog
import com.ralmetro.sdk.game.task.dialog.user.withdraw.UserWithdrawStatusDialog
import com.ralmetro.sdk.game.task.enums.AccountTypeEnum.*
import com.ralmetro.sdk.game.task.request.RalmetroRepository
import gameserver.GameServer
import kotlinx.coroutines.runBlocking
import org.cocos2dx.javascript.invoke.common.CCInvoked
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class WithdrawTest : AccountsTestCase() {

    /**
     * Shows the dialog through the game's call 10003 and returns it once the main looper has run.
     */
    private fun openWithdraw(): UserWithdrawDialog {
        CCInvoked.invoke(10003, "{}")
        idle()
        return shownDialog(UserWithdrawDialog::class.java)!!
    }

    @Test
    fun aWithdrawalWatchesVideosThenGoesToTheServer() {
        openGame()
        val withdraw = openWithdraw()
        assertTrue(texts(withdraw).containsAll(listOf("0.3元", "剩余1次", "0.5元", "剩余3次", "1元", "剩余5次", "还差50个视频币")))

        // 立即获取 opens the video-coin page; its video pays 10 coins.
        click(withdraw, R.id.btn_watch_instantly)
        watchVideoOnCoinPage()
        // The rule needs 50 coins and the video paid 10, leaving 40 to go.
        waitFor("the coins shown") { "还差40个视频币" in texts(withdraw) }

        // Exactly the 50 coins the 0.3元 rule needs, and 500 coupons more than the 3000 it takes.
        setAccounts(VIDEO_CURRENCY_COUNT to 50.0, WITHDRAW_CASH_COUPON_COUNT to 3500.0)
        click(withdraw, R.id.btn_withdraw_submit)
        waitFor("the exchange") { server.exchanges(userId()).isNotEmpty() }
        val exchange = server.exchanges(userId()).single()
        assertEquals(3000L, exchange["money"])
        assertEquals("普通提现", exchange["sourceName"])
        // Worked charge: coins go from 50 to 0, coupons from 3500 - 3000 = 500, one withdrawal is
        // counted and 3000 is added to the withdrawn total.
        waitFor("the accounts charged") {
            roomBalance(VIDEO_CURRENCY_COUNT) == 0.0 && roomBalance(WITHDRAW_CASH_COUPON_COUNT) == 500.0 &&
                roomBalance(WITHDRAW_NUMBER_COUNT) == 1.0 && roomBalance(WITHDRAW_COUNT) == 3000.0
        }
        // The status dialog tells of it; the grid moves on to the next rule.
        waitFor("the status dialog") { shownDialog(UserWithdrawStatusDialog::class.java) != null }
        assertTrue("0.3" in texts(shownDialog(UserWithdrawStatusDialog::class.java)!!))
        shownDialog(UserWithdrawStatusDialog::class.java)!!.dismiss()
        // With the 0.3元 rule used up and no coins left, the gap is measured against the next
        // rule's 80 coins.
        waitFor("the next rule") { "剩余0次" in texts(withdraw) && "还差80个视频币" in texts(withdraw) }

        // The extra withdrawal: 200 coins for 0.5元, a type of its own; the rule stays.
        setAccounts(VIDEO_CURRENCY_COUNT to 200.0, WITHDRAW_CASH_COUPON_COUNT to 5000.0)
        // Selects the extra option before submitting, so the submit goes out as the extra type.
        click(withdraw, R.id.extra_withdraw)
        click(withdraw, R.id.btn_withdraw_submit)
        waitFor("the extra exchange") { server.exchanges(userId()).size == 2 }
        // Index 0 holds the newer, extra exchange, so the server lists its exchanges newest first.
        assertEquals("专享提现", server.exchanges(userId())[0]["sourceName"])
        waitFor("the extra charged") { roomBalance(VIDEO_CURRENCY_COUNT) == 0.0 && roomBalance(WITHDRAW_CASH_COUPON_COUNT) == 0.0 }
        // Still 1: the extra withdrawal does not count toward the rules' withdrawal number.
        assertEquals(1.0, roomBalance(WITHDRAW_NUMBER_COUNT))

        // The history comes from the server.
        click(withdraw, R.id.withdraw_historic)
        waitFor("the history") {
            shownDialog(UserWithdrawHistoricDialog::class.java)?.let { texts(it).containsAll(listOf("0.3", "0.5")) } == true
        }
    }

    @Test
    fun aRefusedOrShortWithdrawalTakesNothing() {
        openGame()
        val withdraw = openWithdraw()

        // Too few coupons: a toast, nothing taken.
        setAccounts(VIDEO_CURRENCY_COUNT to 50.0, WITHDRAW_CASH_COUPON_COUNT to 2999.0)
        // 2999 is one coupon short of the 3000 the rule takes.
        click(withdraw, R.id.btn_withdraw_submit)
        waitForToast("现金券不足")
        // Too few coins: the video-coin page opens instead.
        setAccounts(VIDEO_CURRENCY_COUNT to 49.0, WITHDRAW_CASH_COUPON_COUNT to 3000.0)
        // 49 is one coin short of 50; instead of a toast, the video-coin page opens and is closed
        // at once.
        click(withdraw, R.id.btn_withdraw_submit)
        idle()
        shownDialog(RewardVideoCurrencyDialog::class.java)!!.dismiss()
        assertEquals(listOf(49.0, 3000.0), listOf(roomBalance(VIDEO_CURRENCY_COUNT), roomBalance(WITHDRAW_CASH_COUPON_COUNT)))

        // Past the server's daily limit: the toast, and the coins and coupons come back.
        repeat(GameServer.DAILY_EXCHANGE_LIMIT) { runBlocking { RalmetroRepository().cashExchange("100", "4") } }
        // Only the coins are reset; the coupons still hold the 3000 set above.
        setAccounts(VIDEO_CURRENCY_COUNT to 50.0)
        click(withdraw, R.id.btn_withdraw_submit)
        waitForToast("今日提现次数已用尽，请明日再来~")
        waitFor("the rollback") { roomBalance(VIDEO_CURRENCY_COUNT) == 50.0 && roomBalance(WITHDRAW_CASH_COUPON_COUNT) == 3000.0 }
        assertEquals(0.0, roomBalance(WITHDRAW_NUMBER_COUNT))
        // The refused exchange is not recorded: the server holds only the exchanges made up to the
        // limit.
        assertEquals(GameServer.DAILY_EXCHANGE_LIMIT, server.exchanges(userId()).size)
        assertNull(shownDialog(UserWithdrawStatusDialog::class.java))

        // The server out of reach: the history opens empty and a toast tells why.
        server.stop()
        // The finally block restarts the server whether or not the toast arrives.
        try {
            click(withdraw, R.id.withdraw_historic)
            // The toast begins with the failure text, in which errorCode prints as null.
            waitFor("the failure toast") { ShadowToast.getTextOfLatestToast()?.startsWith("errorCode: null   errorMsg: ") == true }
        } finally {
            restartServer()
        }
    }
}
