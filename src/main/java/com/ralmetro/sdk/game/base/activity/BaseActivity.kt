/*
 * Base activity that shows each string posted to the event bus key "show_toast" as a toast,
 * observing from onCreate onward, and backs the IUiView loading calls with a single progress
 * dialog.
 */
package com.ralmetro.sdk.game.base.activity

import android.app.ProgressDialog
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.ralmetro.sdk.game.task.base.IUiView
import com.ralmetro.sdk.network.toast
import com.jeremyliao.liveeventbus.LiveEventBus

abstract class BaseActivity(@LayoutRes contentLayoutId: Int) : AppCompatActivity(contentLayoutId),
    IUiView {

    private var progressDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeUi()
    }

    private fun observeUi() {
        LiveEventBus.get<String>("show_toast").observe(this) {
            toast(it)
        }
    }

    override fun showLoading() {
        // The dialog is created on first use and then reused, so repeated calls never stack
        // dialogs.
        progressDialog = progressDialog ?: ProgressDialog(this)
        progressDialog?.show()
    }

    override fun dismissLoading() {
        progressDialog?.let {
            if (it.isShowing) it.dismiss()
        }
    }
}
