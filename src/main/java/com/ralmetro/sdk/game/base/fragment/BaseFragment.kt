/*
 * Base fragment that inflates the layout id passed to its constructor and backs the IUiView
 * loading calls with one ProgressDialog. The dialog is created on the first showLoading and then
 * reused; onDestroyView dismisses it and drops the reference, so the next showLoading after the
 * view is rebuilt creates a new one.
 */
package com.ralmetro.sdk.game.base.fragment

import android.app.ProgressDialog

import androidx.fragment.app.Fragment

import com.ralmetro.sdk.game.task.anno.FragmentConfiguration
import com.ralmetro.sdk.game.task.base.IUiView

abstract class BaseFragment(contentLayoutId: Int) : Fragment(contentLayoutId), IUiView {

    private var progressDialog: ProgressDialog? = null//进度条

    private var useEventBus = false

    init {
        // Reads FragmentConfiguration from the concrete subclass; without that annotation
        // useEventBus stays false.
        javaClass.getAnnotation(FragmentConfiguration::class.java)?.let {
            useEventBus = it.useEventBus
        }
    }


    /*
  * 显示进度条
  * */
    override fun showLoading() {
        if (progressDialog == null) {
            progressDialog = ProgressDialog(requireActivity())
        }
        progressDialog?.show()
    }

    /*
    * 关闭进度条
    * */
    override fun dismissLoading() {
        // Only a dialog that is showing gets dismissed, so calling this before showLoading or
        // twice in a row does nothing.
        progressDialog?.takeIf { it.isShowing }?.run { dismiss() }
    }

    override fun onDestroyView() {
        // The dialog belongs to this view's activity, so it goes with the view.
        dismissLoading()
        progressDialog = null
        super.onDestroyView()
    }

}
