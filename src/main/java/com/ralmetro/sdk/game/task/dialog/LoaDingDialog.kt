/*
 * Inflates the loading layout as the dialog's content and stretches the window to match its parent
 * in both directions.
 */
package com.ralmetro.sdk.game.task.dialog

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import com.ralmetro.sdk.R
import com.ralmetro.sdk.databinding.DialogLoaDingLayoutBinding

/**
 * Full-screen loading spinner; not cancelable, closed only by RalmetroDialogManager.dismissLoaDingDialog.
 */
class LoaDingDialog(context: Context) : Dialog(context, R.style.JDialogStyle) {

    init {
        setContentView(DialogLoaDingLayoutBinding.inflate(layoutInflater).root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Back presses and outside touches do not close it, so only an explicit dismiss does.
        setCancelable(false)
    }
}
