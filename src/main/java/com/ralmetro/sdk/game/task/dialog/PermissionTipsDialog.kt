package com.ralmetro.sdk.game.task.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.ralmetro.sdk.databinding.DialogPermissionTipsLayoutBinding
import com.ralmetro.sdk.game.base.dialog.BaseDialog

/**
 * Explains a permission while the system asks for it. No buttons; the caller sets the text and
 * dismisses it from the permission callbacks.
 */
class PermissionTipsDialog(context: Context) : BaseDialog(context) {
    // Filled during BaseDialog's init, so it must keep a default-value initializer.
    var mBinding: DialogPermissionTipsLayoutBinding? = null

    /**
     * Inflates on the first call, which can come from BaseDialog's init, and reuses that binding
     * afterwards.
     */
    override fun getChildViewBinding(context: Context): ViewBinding {
        if (mBinding == null) {
            mBinding = DialogPermissionTipsLayoutBinding.inflate(LayoutInflater.from(context))
        }
        return mBinding!!
    }

    /**
     * No close icon, so only the caller's dismiss closes it.
     */
    override fun getClostIcon(): Int? = null

    override fun getCancelable(): Boolean = false
}
