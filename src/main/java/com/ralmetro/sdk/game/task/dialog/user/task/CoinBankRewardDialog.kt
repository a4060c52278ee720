/*
 * Dialog showing the tomorrow cash coupon balance. It listens to RalmetroUserManager for account
 * changes so the number refreshes while it is open, and stops listening when dismissed.
 */
package com.ralmetro.sdk.game.task.dialog.user.task

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import com.ralmetro.sdk.R
import com.ralmetro.sdk.databinding.DialogCoinBankLayoutBinding
import com.ralmetro.sdk.game.RalmetroTaskManager
import com.ralmetro.sdk.game.RalmetroUserManager
import com.ralmetro.sdk.game.task.database.entity.UserAccount
import com.ralmetro.sdk.game.task.enums.AccountTypeEnum
import com.ralmetro.sdk.game.task.enums.TaskTypeEnum
import com.ralmetro.sdk.game.task.listeners.UserAccountChangedListener
import java.util.HashMap

/**
 * 氪币冨翁: shows the cash coupons saved for tomorrow; the left button runs task 46
 * "明日可取现金券", the right one and the close dismiss.
 */
class CoinBankRewardDialog(context: Context) : Dialog(context, R.style.JDialogStyle),
    UserAccountChangedListener {

    private val mBinding = DialogCoinBankLayoutBinding.inflate(layoutInflater)

    init {
        setContentView(mBinding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCancelable(false)
        mBinding.dialogClost.setOnClickListener { dismiss() }
        mBinding.btnLeftButton.setOnClickListener {
            val taskManager = RalmetroTaskManager.getInstance()
            // The dialog stays open while the task runs, and later account changes refresh the
            // number through onAccountChanged.
            taskManager?.executeTask(taskManager.getTaskById(TaskTypeEnum.TASK_ID_46.type))
        }
        mBinding.btnRightButton.setOnClickListener { dismiss() }
        // The listener is registered here and removed in dismiss, so both the close button and the
        // right button drop it.
        RalmetroUserManager.getInstance()?.addUserAccountChangedListener(this)
        // The number is filled once at creation; after that, updates come from onAccountChanged.
        setViewData()
    }

    private fun setViewData() {
        val tomorrowCoupons = RalmetroUserManager.getInstance()
            ?.getUserAccountByType(AccountTypeEnum.TOMORROW_WITHDRAW_CASH_COUPON_COUNT.type)?.balanceFee ?: 0.0
        // A missing account shows 0, and fractional balances are cut: 3.9 shows as 3.
        mBinding.number.text = tomorrowCoupons.toInt().toString()
    }

    override fun onAccountChanged(userAccounts: HashMap<Int, UserAccount>) = setViewData()

    override fun dismiss() {
        RalmetroUserManager.getInstance()?.removeUserAccountChangedListener(this)
        super.dismiss()
    }
}
