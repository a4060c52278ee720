/*
 * Shows the signed-in user's name, ID and avatar, and lets the user switch music and sound, log
 * out, or open the agreement, policy and unsubscribe pages. The GameBackBean passed in drives both
 * directions. Its music and voice values set the initial switch states. Its eval and type are
 * copied into every GameBackBean sent to the Cocos side through CocosUtils.invokedCocosBridge.
 * User data comes from RalmetroUserManager, and the H5 pages come from RalmetroGameManager.
 */
package com.ralmetro.sdk.game.task.dialog

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.ralmetro.sdk.R
import com.ralmetro.sdk.databinding.DialogSettingLayoutBinding
import com.ralmetro.sdk.game.RalmetroGameManager
import com.ralmetro.sdk.game.RalmetroUserManager
import com.ralmetro.sdk.game.base.dialog.BaseDialog
import com.ralmetro.sdk.game.task.bean.GameBackBean
import com.ralmetro.sdk.game.task.bean.UserInfoBean
import com.ralmetro.sdk.game.task.enums.AppConfigEnum
import com.ralmetro.sdk.game.task.utils.CircleTransform
import com.squareup.picasso.Picasso
import org.cocos2dx.javascript.invoke.utils.CocosUtils

/**
 * 设置弹窗
 *
 */
class SettingDialog(context: Context, bean: GameBackBean<Intent>?) : BaseDialog(context), View.OnClickListener {
    /**
     * Inflated once by getChildViewBinding and then reused. Every view access goes through ?., so
     * calls made before inflation do nothing.
     */
    var mBinding:DialogSettingLayoutBinding?=null
    var mUserInfo:UserInfoBean?=null
    /**
     * When this bean or its type is null, the switches and the exit button send nothing to Cocos.
     */
    var mGameBackBean: GameBackBean<Intent>?=null

    /**
     * setViewData runs only after the bean is stored, so the switches can read its music and voice
     * values.
     */
    init {
       this.mGameBackBean = bean
        setViewData()
    }

    override fun getTitleIcon(): Int? {
        return R.drawable.setting_title
    }


    override fun createView() {
        super.createView()
        mBinding?.btnUserExit?.setOnClickListener(this)
        mBinding?.userAgreement?.setOnClickListener(this)
        mBinding?.userPolicy?.setOnClickListener(this)
        mBinding?.btnUserUnsubscribe?.setOnClickListener(this)

        // Music sends 1 when switched on and -1 when off, and sound sends 2 and -2. The sign gives
        // the state and the magnitude names the switch. For example, turning sound off sends -2
        // with the stored eval and type.
        mBinding?.toggleButtonMusic?.setOnCheckedChangeListener { _, isChecked ->
            if(mGameBackBean?.type==null) return@setOnCheckedChangeListener

            CocosUtils.invokedCocosBridge(
                GameBackBean(
                mGameBackBean?.eval,
                    mGameBackBean?.type!!,
                    if (isChecked) 1 else -1).gameBackJson)
        }
        mBinding?.togglebuttonSound?.setOnCheckedChangeListener { _, isChecked ->
            if(mGameBackBean?.type==null) return@setOnCheckedChangeListener

            CocosUtils.invokedCocosBridge(
                GameBackBean(
                mGameBackBean?.eval,
                    mGameBackBean?.type!!,
                    if (isChecked) 2 else -2).gameBackJson)
        }

    }

    override fun initData() {
        super.initData()
        // setViewData shows this user. With no user, the name is left empty and the ID label reads
        // "ID: null" through string concatenation.
        mUserInfo= RalmetroUserManager.instance?.getUserInfo();

    }

    override fun setViewData() {
        super.setViewData()
        mBinding?.userName?.text= mUserInfo?.username
        mBinding?.userId?.text="ID: "+mUserInfo?.userid
        // The avatar is requested only when a URL is present. Picasso shows the default icon while
        // loading and on error, and applies CircleTransform to the loaded image.
        if(!TextUtils.isEmpty(mUserInfo?.headimgurl)){
            Picasso.with(context)
                .load(mUserInfo?.headimgurl)
                .transform(CircleTransform())
                .placeholder(R.drawable.user_icon_default)
                .error(R.drawable.user_icon_default)
                .into(mBinding?.userIcon);
        }
        // Only the value 1 turns a switch on, and any other value leaves it off. If the listeners
        // from createView are already attached, changing isChecked here fires them and sends the
        // new state to Cocos.
        mGameBackBean?.apply {
            mBinding?.toggleButtonMusic?.isChecked= music == 1
            mBinding?.togglebuttonSound?.isChecked= voice == 1
        }
    }

    override fun getChildViewBinding(context: Context): ViewBinding {
        // Inflates only on the first call, so every later call returns the same binding.
        if(mBinding==null){
            mBinding = DialogSettingLayoutBinding.inflate(
                LayoutInflater.from(
                    context
                )
            )
        }
        return mBinding!!
    }


    override fun onClick(v: View?) {
        when (v?.id) {

            // Logout happens first, even without a bean. The Cocos message with value 0 is sent
            // only when a type is known.
            R.id.btn_user_exit -> {
                RalmetroUserManager.instance?.userLoginOut();
                if(mGameBackBean?.type==null) return
                // 通知JS 切换账号：规定：==0

                CocosUtils.invokedCocosBridge(
                    GameBackBean(
                        mGameBackBean?.eval,
                        mGameBackBean?.type!!,
                        0).gameBackJson)
            }
            // The agreement, policy and unsubscribe entries each look up an H5 page by
            // AppConfigEnum type (0, 1 and 5). Each does nothing when the lookup returns null.
            R.id.user_agreement -> {
                val mH5InfoBean = RalmetroGameManager.instance?.getH5InfoByType(AppConfigEnum.H5S_TYPE_0.type) ?: return
                WebViewDialog(context, mH5InfoBean.h5name!!, mH5InfoBean.address!!).show()
            }
            R.id.user_policy -> {
                val mH5InfoBean = RalmetroGameManager.instance?.getH5InfoByType(AppConfigEnum.H5S_TYPE_1.type) ?: return
                WebViewDialog(context, mH5InfoBean.h5name!!, mH5InfoBean.address!!).show()
            }
            R.id.btn_user_unsubscribe -> {
                val mH5InfoBean = RalmetroGameManager.instance?.getH5InfoByType(AppConfigEnum.H5S_TYPE_5.type) ?: return
                val webViewDialog =
                    WebViewDialog(context, mH5InfoBean.h5name!!, mH5InfoBean.address!!, 1)
                // setOnClickListener replaces any listener WebViewDialog set on its left button,
                // so that button logs the user out. The listener is attached before show().
                webViewDialog.mBinding?.btnLeftButton?.setOnClickListener {
                    RalmetroUserManager.instance?.userLoginOut()
                }
                webViewDialog.show()

            }

        }
    }

}
