/*
 * Shows a non-cancelable prompt dialog built on BaseDialog, with two buttons: the left one exits
 * the game app and the right one only closes the prompt. The binding is created on first request,
 * and the buttons get their listeners in createView.
 */
package com.ralmetro.sdk.game.task.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.ralmetro.sdk.R
import com.ralmetro.sdk.databinding.DialogTipsLayoutBinding
import com.ralmetro.sdk.game.RalmetroGameManager
import com.ralmetro.sdk.game.base.dialog.BaseDialog

class TipsDialog(context: Context) : BaseDialog(context), View.OnClickListener{
    var mBinding :DialogTipsLayoutBinding? = null

    override fun getTitleIcon(): Int? = R.drawable.prompts_title_icon
    /**
     * The layout is inflated only once and kept in mBinding, so later calls and getViewBinding
     * return the same instance.
     */
    override fun getChildViewBinding(context: Context): ViewBinding {
        if (mBinding == null){
            mBinding = DialogTipsLayoutBinding.inflate(LayoutInflater.from(context))
        }
        return mBinding!!
    }
    override fun createView() {
        super.createView()
        // This relies on getChildViewBinding having filled mBinding; if it is still null here, no
        // listener is attached.
        mBinding?.btnLeftButton?.setOnClickListener(this)
        mBinding?.btnRightButton?.setOnClickListener(this)
    }

    override fun getCancelable() = false

    fun getViewBinding(): DialogTipsLayoutBinding? = mBinding

    override fun onClick(v: View?) {
        // The click is routed by view id; a click from any other view does nothing.
        if (v?.id== R.id.btn_left_button){
            // The manager is reached through a nullable instance; if it is null, no exit happens
            // but the dialog still closes.
            RalmetroGameManager.instance?.exitGameApp()
            dismiss()
        }else if (v?.id==R.id.btn_right_button){
            dismiss()
        }
    }
}
