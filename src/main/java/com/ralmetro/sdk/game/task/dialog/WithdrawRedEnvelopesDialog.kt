/*
 * Dialog built on BaseDialog that fills its binding with the cash coupon balance and its cash
 * value, and starts a countdown to the end of the day.
 */
package com.ralmetro.sdk.game.task.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.ralmetro.sdk.databinding.DialogNewRedEnvelopesWithdrawLayoutBinding
import com.ralmetro.sdk.game.RalmetroUserManager
import com.ralmetro.sdk.game.base.dialog.BaseDialog
import com.ralmetro.sdk.game.task.enums.AccountTypeEnum
import com.ralmetro.sdk.game.task.utils.CommonUtil
import com.ralmetro.sdk.game.task.utils.DateUtil
import com.ralmetro.sdk.game.task.utils.ViewUtil

/**
 * Shows the user's cash coupons and their cash value with a countdown to midnight; submit closes
 * it and the caller opens the withdraw dialog.
 */
class WithdrawRedEnvelopesDialog(context: Context) : BaseDialog(context) {
    var mBinding: DialogNewRedEnvelopesWithdrawLayoutBinding? = null

    override fun getChildViewBinding(context: Context): ViewBinding {
        // The binding is inflated on the first call only, so later calls return the same binding
        // the views were set from.
        if (mBinding == null) {
            mBinding = DialogNewRedEnvelopesWithdrawLayoutBinding.inflate(LayoutInflater.from(context))
        }
        return mBinding!!
    }

    override fun createView() {
        super.createView()
        mBinding?.btnWithdrawSubmit?.setOnClickListener { dismiss() }
        // The countdown starts from the time left in the current day and ticks each second.
        ViewUtil.startCountdown1Second(DateUtil.getRemainingDayTime(), mBinding?.countdown, "%s")
    }

    override fun setViewData() {
        val coupons = RalmetroUserManager.getInstance()
            ?.getUserAccountByType(AccountTypeEnum.WITHDRAW_CASH_COUPON_COUNT.type)?.balanceFee ?: 0.0
        // Both values truncate the balance: 12.7 coupons show as 12, and the cash is computed from
        // 12.
        mBinding?.withdrawCouponsNumber?.text = coupons.toInt().toString()
        mBinding?.withdrawNumber?.text = CommonUtil.getCashByCashCoupon(coupons.toLong()).toString() + "元"
    }
}
