/*
 * Shows the cash value of a task's first award and closes when its submit button is tapped.
 * setViewData writes the amount through the binding that getChildViewBinding caches, and
 * createView attaches this dialog as the button's click listener.
 */
package com.ralmetro.sdk.game.task.dialog.user.withdraw

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.ralmetro.sdk.R
import com.ralmetro.sdk.databinding.DialogUserWithdrawStatusLayoutBinding
import com.ralmetro.sdk.game.base.dialog.BaseDialog
import com.ralmetro.sdk.game.task.bean.TaskBean
import com.ralmetro.sdk.game.task.utils.CommonUtil

class UserWithdrawStatusDialog(context: Context, var taskBean: TaskBean?) :
    BaseDialog(context), View.OnClickListener {
    override fun createView() {
        super.createView()
        // Routes taps on the submit button to onClick below.
        mBinding?.btnSubmit?.setOnClickListener(this)
    }


    init {
        // Runs during construction; while mBinding is still null, the safe calls leave the text
        // unset.
        setViewData()
    }

    override fun setViewData() {
        // Only the first award is shown. A missing or empty award list shows 0.0.
        val taskAward = taskBean?.taskAward?.firstOrNull()
        mBinding?.textWithdrawCount?.text =
            CommonUtil.getCashByCashCoupon(taskAward?.awardBaseValue).toString()
    }

    override fun getTitleIcon(): Int {
        return R.drawable.user_withdraw_status_title
    }


    var mBinding: DialogUserWithdrawStatusLayoutBinding? = null
    /**
     * Inflates once and reuses the same binding afterwards.
     */
    override fun getChildViewBinding(context: Context): ViewBinding {
        if (mBinding == null) {
            mBinding = DialogUserWithdrawStatusLayoutBinding.inflate(LayoutInflater.from(context))
        }
        return mBinding!!
    }

    override fun onClick(v: View?) {
        // A click only closes the dialog; nothing is submitted here.
        dismiss()
    }
}
