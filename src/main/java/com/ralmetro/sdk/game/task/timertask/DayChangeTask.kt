package com.ralmetro.sdk.game.task.timertask

import android.os.Handler
import android.os.Looper
import com.ralmetro.sdk.game.RalmetroGameManager
import com.ralmetro.sdk.game.RalmetroUserManager
import com.ralmetro.sdk.game.base.database.cache.ACache
import com.ralmetro.sdk.game.task.database.entity.UserAccount
import com.ralmetro.sdk.game.task.listeners.UserAccountChangedListener
import com.ralmetro.sdk.game.task.utils.DateUtil
import java.util.HashMap

/**
 * 跨天任务: on the first day it sees with the user's accounts loaded, and again after each
 * midnight, runs the user's daily resets (the day accounts, tomorrow's cash and the sign-in
 * streak). The day they last ran is kept in ACache, so they run once a day.
 */
class DayChangeTask {

    companion object {
        private const val ACACHE_KEY_DAY_CHANGE_DATE = "acache_key_day_change_date"
        /**
         * Static, so the started check holds across all instances in the process.
         */
        private var sHandler: Handler? = null
    }

    fun startTask() {
        // initGameManager may run twice in one process; the task starts once.
        if (sHandler != null) {
            return
        }
        val userManager = RalmetroUserManager.getInstance() ?: return
        sHandler = Handler(Looper.getMainLooper())
        // The accounts arrive later through LiveData, so every account change checks the day.
        userManager.addUserAccountChangedListener(object : UserAccountChangedListener {
            override fun onAccountChanged(userAccounts: HashMap<Int, UserAccount>) {
                checkDayChange()
            }
        })
        checkDayChange()
        // The check runs now for accounts already loaded, and the timer catches midnight while the
        // app runs.
        postAtMidnight()
    }

    private fun postAtMidnight() {
        // One second past midnight, so the new date is already in effect.
        sHandler?.postDelayed({
            checkDayChange()
            // Reschedules from the new day's remaining time, e.g. at 00:00:01 that lands on the
            // next 00:00:01.
            postAtMidnight()
        }, DateUtil.getRemainingDayTime() + 1000)
    }

    private fun checkDayChange() {
        val userManager = RalmetroUserManager.getInstance() ?: return
        // Accounts not loaded yet: the date is not stored, so the next account change retries.
        if (userManager.getAllUserAccount().isEmpty()) {
            return
        }
        val context = RalmetroGameManager.getInstance()?.getContext() ?: return
        val today = DateUtil.getDate()
        // Same date as the stored one: the resets already ran today.
        if (today == ACache.get(context).getAsString(ACACHE_KEY_DAY_CHANGE_DATE)) {
            return
        }
        // Stored first: the resets change accounts, which call back here.
        ACache.get(context).put(ACACHE_KEY_DAY_CHANGE_DATE, today)
        userManager.resetUserDayAccountData()
        // Runs after the day accounts are reset.
        userManager.checkUserDaySign()
    }
}
