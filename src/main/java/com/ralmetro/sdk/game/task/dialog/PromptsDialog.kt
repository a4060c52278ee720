package com.ralmetro.sdk.game.task.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.ralmetro.sdk.R
import com.ralmetro.sdk.databinding.DialogPromptsLayoutBinding
import com.ralmetro.sdk.game.RalmetroGameManager
import com.ralmetro.sdk.game.base.dialog.BaseDialog

/**
 * 隐私协议弹窗
 * Agree only dismisses (the caller replaces it to store consent); exit closes the app.
 */
class PromptsDialog(context: Context) : BaseDialog(context) {
    // Filled during BaseDialog's init, so it must keep a default-value initializer.
    var mBinding: DialogPromptsLayoutBinding? = null

    /**
     * Inflates on the first call, which can come from BaseDialog's init, and reuses it afterwards.
     */
    override fun getChildViewBinding(context: Context): ViewBinding {
        if (mBinding == null) {
            mBinding = DialogPromptsLayoutBinding.inflate(LayoutInflater.from(context))
        }
        return mBinding!!
    }

    override fun createView() {
        super.createView()
        mBinding?.btnUserAgree?.setOnClickListener { dismiss() }
        // Exit closes the whole app, not just the dialog.
        mBinding?.btnUserExit?.setOnClickListener { RalmetroGameManager.getInstance()?.exitGameApp() }
    }

    override fun getTitleIcon(): Int? = R.drawable.prompts_title_icon

    /**
     * No close icon and not cancelable: agree and exit are the only ways out.
     */
    override fun getClostIcon(): Int? = null

    override fun getCancelable(): Boolean = false
}
