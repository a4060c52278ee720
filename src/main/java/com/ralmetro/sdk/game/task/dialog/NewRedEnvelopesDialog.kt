/*
 * Shows the configured new-user amount as cash. When opened, it adds that amount to the user's
 * cash coupon balance and records it in ACache before closing.
 */
package com.ralmetro.sdk.game.task.dialog

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import com.ralmetro.sdk.R
import com.ralmetro.sdk.databinding.DialogNewRedEnvelopesLayoutBinding
import com.ralmetro.sdk.game.RalmetroGameManager
import com.ralmetro.sdk.game.RalmetroUserManager
import com.ralmetro.sdk.game.base.database.cache.ACache
import com.ralmetro.sdk.game.task.config.Constant
import com.ralmetro.sdk.game.task.enums.AccountTypeEnum
import com.ralmetro.sdk.game.task.utils.CommonUtil

/**
 * 新用户红包
 * Opening credits the new-user amount (in cash coupons) and marks the envelope as taken, so the
 * new-user chain runs once.
 */
class NewRedEnvelopesDialog(context: Context) : Dialog(context, R.style.JDialogStyle) {

    private val mBinding = DialogNewRedEnvelopesLayoutBinding.inflate(layoutInflater)

    /**
     * Read once when the dialog is built. It is 0 when the game manager, the config or the value
     * is missing, so opening then adds nothing.
     */
    private val mAmount: Long =
        RalmetroGameManager.getInstance()?.getAppConfig()?.confinfos?.newUserHongbao ?: 0L

    init {
        setContentView(mBinding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCancelable(false)
        // The label shows the cash equivalent, while opening credits the same amount as coupons.
        mBinding.textRedEnvelopesTitle.text = CommonUtil.getCashByCashCoupon(mAmount).toString() + "元"
        // Closing here writes no ACache entry, so the envelope is not marked as taken.
        mBinding.dialogClost.setOnClickListener { dismiss() }
        mBinding.btnOpenRedEnvelopes.setOnClickListener { openRedEnvelopes() }
    }

    private fun openRedEnvelopes() {
        val userManager = RalmetroUserManager.getInstance()
        val account = userManager?.getUserAccountByType(AccountTypeEnum.WITHDRAW_CASH_COUPON_COUNT.type)
        if (account != null) {
            account.balanceFee = account.balanceFee + mAmount
            userManager?.asyncUpdateuserAccount(account)
        }
        // The marker is written even when no coupon account was found, and it holds the amount as
        // text.
        ACache.get(context).put(Constant.ACACHE_KEY_USER_NEW_RED_ENVELOPES, mAmount.toString())
        dismiss()
    }
}
