package com.ralmetro.sdk

import android.app.Dialog
import android.view.View
import com.ralmetro.sdk.game.RalmetroUserManager
import com.ralmetro.sdk.game.task.enums.AccountTypeEnum
import org.cocos2dx.javascript.invoke.common.CCInvoked

/** Steps of the game-screen, bridge and ad tests. */
abstract class GameTestCase : AppTestCase() {
    fun accounts() = RalmetroUserManager.getInstance()!!.getAllUserAccount()

    /**
     * Fails with a null pointer if that type's row has not been loaded.
     */
    fun balance(type: AccountTypeEnum): Double = accounts()[type.type]!!.balanceFee

    /**
     * Runs the action, then waits until Room gives the accounts back with these values, so the
     * next change starts from them.
     */
    fun awaitAccounts(vararg values: Pair<AccountTypeEnum, Double>, action: () -> Unit) {
        // The rows as they stand before the action, to tell a fresh read from a stale one.
        val before = values.map { accounts()[it.first.type] }
        action()
        waitFor("${values.toList()}") {
            // Identity, not equality: an unchanged row whose balance already matched must not end
            // the wait.
            values.withIndex().all { (i, v) -> accounts()[v.first.type].let { it !== before[i] && it!!.balanceFee == v.second } }
        }
    }

    fun textsOf(dialog: Dialog): List<String> = visibleTexts(dialog.window!!.decorView)

    fun tap(dialog: Dialog, id: Int) {
        dialog.findViewById<View>(id)!!.performClick()
        idle()
    }

    /** The dialog's close button. */
    fun close(dialog: Dialog) = tap(dialog, R.id.dialog_clost)

    /** The game calls the bridge; what it opens is shown. */
    fun invoke(type: Int, json: String?) {
        // Idled so dialogs and answers posted to the main looper exist before the caller checks.
        CCInvoked.invoke(type, json)
        idle()
    }
}
