/*
 * Checks the dialog chain the game screen shows at each start for a new user: the new-user
 * envelope, the withdraw envelope, the withdraw dialog, then the task dialogs, in a fixed order.
 * closeInOrder requires exactly one dialog at each step and closes it, which brings up the next.
 * The new-user envelope returns on every start until it is opened. Opening it credits coupons and
 * stores the amount in ACache, and after that a start shows only the task dialogs.
 */
package com.ralmetro.sdk

import com.ralmetro.sdk.game.base.database.cache.ACache
import com.ralmetro.sdk.game.task.config.Constant
import com.ralmetro.sdk.game.task.dialog.NewRedEnvelopesDialog
import com.ralmetro.sdk.game.task.dialog.WithdrawRedEnvelopesDialog
import com.ralmetro.sdk.game.task.dialog.user.UserSignInDialog
import com.ralmetro.sdk.game.task.dialog.user.task.DailyLotteryDialog
import com.ralmetro.sdk.game.task.dialog.user.task.RewardVideoCurrencyDialog
import com.ralmetro.sdk.game.task.dialog.user.task.WelfareTasksDialog
import com.ralmetro.sdk.game.task.dialog.user.withdraw.UserWithdrawDialog
import com.ralmetro.sdk.game.task.enums.AccountTypeEnum.WITHDRAW_CASH_COUPON_COUNT
import com.ralmetro.sdk.game.task.enums.AccountTypeEnum
import org.cocos2dx.javascript.AppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

class GameScreenTest : GameTestCase() {

    /**
     * These are the task dialogs that end every start's chain, listed in the order they appear.
     */
    private val taskDialogs = listOf(
        WelfareTasksDialog::class.java, UserSignInDialog::class.java,
        RewardVideoCurrencyDialog::class.java, DailyLotteryDialog::class.java
    )

    /** Closes the dialogs the game screen shows one after another, checking their order. */
    private fun closeInOrder(order: List<Class<*>>) {
        for (cls in order) {
            // single() fails if two dialogs are shown at once, so the chain must show them one at
            // a time.
            assertEquals(cls, shownDialogs().single().javaClass)
            close(shownDialogs().single())
        }
        assertTrue(shownDialogs().isEmpty())
    }

    @Test
    fun newUserGetsTheRedEnvelopeChainOnceThenTheConfiguredTaskDialogs() {
        loginToGame()
        // Waits until the user has one account row for each AccountTypeEnum value, then idles so
        // the start chain has been shown.
        waitFor("the user's account rows") { accounts().size == AccountTypeEnum.values().size }
        idle()
        val key = Constant.ACACHE_KEY_USER_NEW_RED_ENVELOPES
        val cache = ACache.get(RuntimeEnvironment.getApplication())

        // Closed unopened: nothing is credited and the chain goes on.
        assertEquals(listOf("新人红包", "1.0元", "开"), textsOf(shownDialog(NewRedEnvelopesDialog::class.java)!!))
        close(shownDialog(NewRedEnvelopesDialog::class.java)!!)
        assertTrue(textsOf(shownDialog(WithdrawRedEnvelopesDialog::class.java)!!).containsAll(listOf("0", "0.0元")))
        // Closing unopened leaves the cache key unset, and the next start offers the envelope
        // again.
        assertNull(cache.getAsString(key))
        closeInOrder(listOf(WithdrawRedEnvelopesDialog::class.java, UserWithdrawDialog::class.java) + taskDialogs)

        // The next start offers it again; opened, the config's 10000 coupons are credited.
        Robolectric.buildActivity(AppActivity::class.java).setup()
        idle()
        tap(shownDialog(NewRedEnvelopesDialog::class.java)!!, R.id.btn_open_red_envelopes)
        assertEquals(10000.0, balance(WITHDRAW_CASH_COUPON_COUNT), 0.0)
        // The credited 10000 coupons show as 1.0元 on the dialogs, and the cache holds the same
        // amount as text.
        assertEquals("10000", cache.getAsString(key))
        val withdrawEnvelope = shownDialog(WithdrawRedEnvelopesDialog::class.java)!!
        assertTrue(textsOf(withdrawEnvelope).containsAll(listOf("我的红包券", "10000", "1.0元", "去提现")))
        // The withdraw button leads on to UserWithdrawDialog showing the new balance, which then
        // continues the chain.
        tap(withdrawEnvelope, R.id.btn_withdraw_submit)
        assertTrue(textsOf(shownDialog(UserWithdrawDialog::class.java)!!).containsAll(listOf("10000", "1.0元", "立即提现")))
        closeInOrder(listOf(UserWithdrawDialog::class.java) + taskDialogs)

        // Once opened, a start shows only the task dialogs.
        Robolectric.buildActivity(AppActivity::class.java).setup()
        idle()
        closeInOrder(taskDialogs)
        // The third start credits nothing more; the balance is still 10000.
        assertEquals(10000.0, balance(WITHDRAW_CASH_COUPON_COUNT), 0.0)
    }
}
