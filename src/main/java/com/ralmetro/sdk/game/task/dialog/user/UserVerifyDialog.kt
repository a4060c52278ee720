/*
 * Collects a name and ID card number in a dialog that cannot be cancelled, verifies them through
 * the repository, and closes only when the check passes. The base dialog gets its content from
 * getChildViewBinding, which also routes the agree button to onClick. onClick checks the input,
 * shows the loading dialog, sends the request on the IO dispatcher, then either saves the name and
 * closes or shows an error toast.
 */
package com.ralmetro.sdk.game.task.dialog.user

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.ralmetro.sdk.R
import com.ralmetro.sdk.databinding.DialogUserVerifyLayoutBinding
import com.ralmetro.sdk.game.RalmetroDialogManager
import com.ralmetro.sdk.game.base.dialog.BaseDialog
import com.ralmetro.sdk.game.base.database.cache.ACache
import com.ralmetro.sdk.game.task.config.Constant
import com.ralmetro.sdk.game.task.request.RalmetroRepository2
import com.ralmetro.sdk.game.task.utils.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserVerifyDialog(context: Context) : BaseDialog(context), View.OnClickListener {

    /**
     * Stays null until getChildViewBinding first runs, so onClick reaches the views through safe
     * calls.
     */
    var mBinding: DialogUserVerifyLayoutBinding? = null
    var mRalmetroRepository2 = RalmetroRepository2()

    override fun getCancelable() = false

    override fun getTitleIcon() = R.drawable.user_verify_icon

    override fun getChildViewBinding(context: Context): ViewBinding {
        // Reuses an existing binding, so repeated calls return the same views and listener.
        if (mBinding == null)
            mBinding = DialogUserVerifyLayoutBinding.inflate(LayoutInflater.from(context))
        mBinding?.also {
            it.btnUserAgree?.setOnClickListener(this)
        }
        return mBinding!!
    }

    override fun initData() {

    }

    override fun onClick(v: View?) {
        val inputCardNo = mBinding?.inputCardNo?.text.toString()
        val inputName = mBinding?.inputName?.text.toString()
        // The name is checked before the card number, so only the first empty field is reported.
        if (TextUtils.isEmpty(inputName)) {
            ToastUtil.showTost("请输入姓名")
            return
        }
        if (TextUtils.isEmpty(inputCardNo)) {
            ToastUtil.showTost("请输入身份证号")
            return
        }
        RalmetroDialogManager.instance?.showLoaDingDialog()
        GlobalScope.launch(Dispatchers.IO) {
            val apiResponse = mRalmetroRepository2.verifyIdcardv2(inputCardNo, inputName)
            // Any other result, including null data, takes the error branch.
            if (apiResponse.data?.isok == true) {
                withContext(Dispatchers.Main) {
                    // Saving the name under this key happens before dismiss, on the main thread.
                    ACache.get(context).put(Constant.ACACHE_KEY_USER_VERIFY, inputName)
                    RalmetroDialogManager.instance?.dismissLoaDingDialog()
                    dismiss()
                }
            } else {
                RalmetroDialogManager.instance?.dismissLoaDingDialog()
                withContext(Dispatchers.Main) {
                    ToastUtil.showTost("身份证号码与姓名识别不符，请正确输入")
                }
            }
        }
    }
}
