/*
 * Lottery dialog bound to the raffle accounts. It shows the balance and day counts and refreshes
 * them through the account listener. On start it either runs the task that earns a draw, or spends
 * a draw, awards a weighted prize and spins the needle to it.
 */
package com.ralmetro.sdk.game.task.dialog.user.task

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import com.ralmetro.sdk.R
import com.ralmetro.sdk.databinding.DialogDailyLotteryLayoutBinding
import com.ralmetro.sdk.game.RalmetroTaskManager
import com.ralmetro.sdk.game.RalmetroUserManager
import com.ralmetro.sdk.game.task.bean.TaskBean
import com.ralmetro.sdk.game.task.database.entity.UserAccount
import com.ralmetro.sdk.game.task.enums.AccountTypeEnum
import com.ralmetro.sdk.game.task.enums.TaskMouldTypeEnum
import com.ralmetro.sdk.game.task.enums.TaskTypeEnum
import com.ralmetro.sdk.game.task.listeners.UserAccountChangedListener
import java.util.HashMap
import kotlin.random.Random

/**
 * 每日抽奖: while draws are left, start spends one and awards a prize of mould 0000002 picked by
 * the tasks' probability; without draws it runs task 1 "抽奖处看视频", which earns one.
 */
class DailyLotteryDialog(context: Context) : Dialog(context, R.style.JDialogStyle),
    UserAccountChangedListener {

    private val mBinding = DialogDailyLotteryLayoutBinding.inflate(layoutInflater)

    init {
        setContentView(mBinding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCancelable(false)
        mBinding.dialogClost.setOnClickListener { dismiss() }
        mBinding.btnStartDailyLottery.setOnClickListener { startLottery() }
        RalmetroUserManager.getInstance()?.addUserAccountChangedListener(this)
        setViewData()
    }

    private fun setViewData() {
        val userManager = RalmetroUserManager.getInstance()
        // Both counts come from account balances; missing accounts show 0 and fractions are
        // truncated.
        mBinding.textNumber.text = (userManager?.getUserAccountByType(
            AccountTypeEnum.BALANCE_RAFFLE_NUMBER_COUNT.type)?.balanceFee ?: 0.0).toInt().toString()
        mBinding.textDayNumber.text = (userManager?.getUserAccountByType(
            AccountTypeEnum.DAY_RAFFLE_NUMBER_COUNT.type)?.balanceFee ?: 0.0).toInt().toString()
    }

    private fun startLottery() {
        val taskManager = RalmetroTaskManager.getInstance() ?: return
        val userManager = RalmetroUserManager.getInstance() ?: return
        val raffle = userManager.getUserAccountByType(AccountTypeEnum.BALANCE_RAFFLE_NUMBER_COUNT.type)
        // With less than one draw, or with no account at all, start runs the earning task instead
        // of drawing.
        if (raffle == null || raffle.balanceFee < 1) {
            taskManager.executeTask(taskManager.getTaskById(TaskTypeEnum.TASK_ID_1.type))
            return
        }
        val prizes = taskManager.getProcessingTaskMouldById(TaskMouldTypeEnum.TASK_MOULD_0000002_TYPE.type)?.taskList
        // With no prize tasks the draw stops here, before any draw is spent.
        if (prizes.isNullOrEmpty()) return
        val prize = drawPrize(prizes)

        // The draw is spent only after a prize is picked; the account is changed in place and then
        // saved asynchronously.
        raffle.balanceFee = raffle.balanceFee - 1
        userManager.asyncUpdateuserAccount(raffle)
        // The prize is reported with its first progress entry, or with null when it has none.
        taskManager.submitAction(prize, prize.taskProgress?.getOrNull(0))
        // The view is refreshed directly, so the count drops without waiting for the listener.
        setViewData()

        // The needle turns three times and stops in the middle of the prize's sector.
        val sector = 360f / prizes.size
        // The needle is reset to 0 so each spin starts from the same place. For example, 4 prizes
        // give 90° sectors, and index 2 ends at 1080 + 2.5 × 90 = 1305°.
        mBinding.dailyLotteryNeedle.rotation = 0f
        mBinding.dailyLotteryNeedle.animate()
            .rotation(3 * 360f + (prizes.indexOf(prize) + 0.5f) * sector)
            .setDuration(2000)
            .start()
    }

    /**
     * Picks a task with a chance proportional to its probability; the last one when all are 0.
     */
    private fun drawPrize(prizes: List<TaskBean>): TaskBean {
        // Example: probabilities 0.2, 0.3 and 0.5 with a roll of 0.6 leave 0.4, then 0.1, then
        // -0.4, so the third prize wins.
        var rest = Random.nextDouble() * prizes.sumOf { it.probability }
        for (prize in prizes) {
            rest -= prize.probability
            if (rest < 0) return prize
        }
        return prizes.last()
    }

    override fun onAccountChanged(userAccounts: HashMap<Int, UserAccount>) = setViewData()

    override fun dismiss() {
        RalmetroUserManager.getInstance()?.removeUserAccountChangedListener(this)
        super.dismiss()
    }
}
