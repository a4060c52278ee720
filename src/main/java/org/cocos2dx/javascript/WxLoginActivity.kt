/*
 * Runs the startup and WeChat sign-in screen. Once the remote app config loads, a user who is
 * already logged in goes straight to the splash ad and then AppActivity. A new user first gets the
 * privacy prompt, then a chain of runtime permission requests, then the agreement checkbox check,
 * and only then is a WeChat auth request sent. loginReceiver takes the resulting code from the
 * "WX_ACCESS_TOKEN" broadcast and hands it to the user manager, and a successful login joins the
 * same splash ad path. mPermissions is a queue shared by both requestPermissions overloads and is
 * drained one entry per request.
 */
package org.cocos2dx.javascript

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.ralmetro.sdk.ads.core.bean.AdInfoBean
import com.ralmetro.sdk.ads.core.helper.AdHelperSplash
import com.ralmetro.sdk.ads.core.listener.SplashListener
import com.ralmetro.sdk.databinding.ActivityWxLoginBinding
import com.ralmetro.sdk.game.RalmetroGameManager
import com.ralmetro.sdk.game.RalmetroUserEventManager
import com.ralmetro.sdk.game.RalmetroUserManager
import com.ralmetro.sdk.game.base.database.cache.ACache
import com.ralmetro.sdk.game.task.bean.AppConfigBean
import com.ralmetro.sdk.game.task.bean.UserInfoBean
import com.ralmetro.sdk.game.task.config.Constant
import com.ralmetro.sdk.game.task.config.UserEventKey
import com.ralmetro.sdk.game.task.dialog.PermissionTipsDialog
import com.ralmetro.sdk.game.task.dialog.PromptsDialog
import com.ralmetro.sdk.game.task.dialog.TipsDialog
import com.ralmetro.sdk.game.task.dialog.WebViewDialog
import com.ralmetro.sdk.game.task.dialog.user.UserVerifyDialog
import com.ralmetro.sdk.game.task.enums.AppConfigEnum
import com.ralmetro.sdk.game.task.listeners.AppConfigListener
import com.ralmetro.sdk.game.task.listeners.UserLoginListener
import com.ralmetro.sdk.game.task.utils.JsonUtil
import com.ralmetro.sdk.game.task.utils.LogUtil
import com.ralmetro.sdk.game.task.utils.SpConfigUtils
import com.ralmetro.sdk.game.task.utils.ToastUtil
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 *  微信登录类
 * 登录流程：
 * 1.调用 SendAuth.Req() 到微信，后台返回 code值
 * 2.把code值post到第三方服务器，然后第三方服务器反馈用户信息给 APP端
 */
class WxLoginActivity: AppCompatActivity() {

    private val TAG: String = WxLoginActivity::class.java.simpleName

    /**
     * Inflated in onCreate before any other method reads it; as a lateinit it throws if touched
     * earlier.
     */
    private lateinit var mBinding: ActivityWxLoginBinding

    /**
     * Holds the most recent tips dialog so either permission callback can dismiss it; each
     * showPermissionTips call replaces it.
     */
    var mPermissionTipsDialog: PermissionTipsDialog? = null

    /**
     * Built with no app ID and with signature checking off; the ID is supplied later by
     * registerApp in registerWechat.
     */
    private val api: IWXAPI = WXAPIFactory.createWXAPI(this, null, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityWxLoginBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        //初始化SDK
        initRalmetroSdk()
        // The queue is only drained after the user agrees in the prompts dialog, and removeLast
        // pops from the end: READ_PHONE_STATE is requested first, then READ_EXTERNAL_STORAGE, then
        // WRITE_EXTERNAL_STORAGE.
        mPermissions.add(Permission.WRITE_EXTERNAL_STORAGE)
        mPermissions.add(Permission.READ_EXTERNAL_STORAGE)
        mPermissions.add(Permission.READ_PHONE_STATE)


    }

    /**
     * Pending permissions, used as a stack: the last entry added is the next one requested.
     */
    val mPermissions = ArrayList<String>()

    override fun onDestroy() {
        super.onDestroy()
        // 接收器可能尚未注册（例如在同意隐私协议前退出）
        try {
            unregisterReceiver(loginReceiver)
        } catch (e: IllegalArgumentException) {
        }
    }

    /**
     * 初始化SDK
     */
    fun initRalmetroSdk() {
        RalmetroGameManager.instance?.initAppConfig(object : AppConfigListener {
            override fun onAppConfigSuccess(appConfig: AppConfigBean?) {
                // A null config makes initLogin return at once, which leaves the screen with no
                // click handlers bound.
                initLogin(appConfig)
            }
            override fun onAppConfigFail(error: String) {
                val tipsDialog = TipsDialog(this@WxLoginActivity)
                tipsDialog.setOnDismissListener {
                    // Here `this` is the AppConfigListener itself, so each dismissal retries with
                    // the same callbacks, and this repeats until a config arrives.
                    RalmetroGameManager.instance?.initAppConfig(this)
                }
                tipsDialog.show()
            }
        })
    }

    fun initLogin(appConfig: AppConfigBean?) {
        if (appConfig == null) {
            return
        }
        mBinding.cbChecked.isChecked = SpConfigUtils.getBoolean("allow_authorize")
        // isLogin is a Boolean?, so a missing user manager counts as not logged in.
        val isLogin = RalmetroUserManager.instance?.isLogin()
        if (isLogin == true) { //已登录直接跳过登录界面，可直接进游戏
            // This branch never calls initLoginData; showAd hides the login button or, in debug
            // builds, leaves the screen at once.
            showAd()
            registerWechat()
            mBinding.llAgree.visibility = View.INVISIBLE
        } else {
            // Only a user who is not logged in sees the agreement row and gets click handlers
            // bound.
            showUserPrompts()
            mBinding.llAgree.visibility = View.VISIBLE
        }
    }

    /**
     * Runs runnable only when a verification result is cached. If it is not cached, an intro page
     * opens, closing it opens UserVerifyDialog, and closing that re-reads the cache. An empty
     * result ends the chain without running runnable, so the user has to tap login again. A
     * non-empty result shows a success page, and runnable runs when that page closes.
     */
    fun initUnionFcmSDK(runnable: Runnable?) {
        val verifyJson = ACache.get(this).getAsString(Constant.ACACHE_KEY_USER_VERIFY)
        if (TextUtils.isEmpty(verifyJson)) {
            WebViewDialog(this, "实名认证", "http://games.portal.example/gamesite/infos/smrzts.html").apply {
                // Inside apply, mBinding resolves to the dialog's own binding, not the activity's,
                // so this relabels the dialog's button.
                mBinding?.btnSubmit?.text = "去认证"
                setOnDismissListener {
                    UserVerifyDialog(this@WxLoginActivity).apply {
                        setOnDismissListener {
                            // The cache is read again after the verify dialog closes, so this sees
                            // whatever that dialog stored.
                            val verifyJson = ACache.get(this@WxLoginActivity).getAsString(Constant.ACACHE_KEY_USER_VERIFY)
                            if (TextUtils.isEmpty(verifyJson)) { return@setOnDismissListener }
                            WebViewDialog (
                                this@WxLoginActivity, "认证成功", "http://games.portal.example/gamesite/infos/rzcg.html").apply {
                                mBinding?.btnSubmit?.text = "确定"
                                setOnDismissListener {
                                    runnable?.run()
                                }
                            }.show()
                        }
                    }.show()
                }
            }.show()
        } else runnable?.run()
    }

    /**
     * 显示隐私协议弹框，已同意则注册微信
     */
    fun showUserPrompts() {
        // A missing game manager counts as not agreed, so the prompt is shown.
        val isPromptsAgree = RalmetroGameManager.instance?.getPhonePromptsStatus() ?: false
        if (!isPromptsAgree) {
            // The dialog is attached to the game manager's activity rather than this one; if that
            // is null, the method returns before initLoginData and the login handlers stay
            // unbound.
            val activity = RalmetroGameManager.instance?.getActivity() ?: let { LogUtil.d(TAG, "activity = NULL"); return }
            // The agree button is the only way into requestPermissions(); in this branch
            // registerWechat runs only at the end of that chain.
            PromptsDialog(activity).apply {
                mBinding?.btnUserAgree?.setOnClickListener {
                    dismiss()
                    //缓存隐私协议同意状态
                    ACache.get(this@WxLoginActivity.applicationContext)
                        .put(Constant.ACACHE_KEY_USER_PROMPTS, Constant.ACACHE_KEY_USER_PROMPTS)
                    //申请权限
                    requestPermissions()
                    //考虑TD 友盟渠道据此打点相关的统计与分析
                    RalmetroUserEventManager.instance?.onUmUserEvent(
                        UserEventKey.USER_EVENT_USER_PERMISSION_SUCCESS,
                        "同意隐私协议",
                        ""
                    )
                }
            }.show()
        } else { registerWechat() }
        // Runs whether or not the prompt was shown, so the handlers are bound while the dialog is
        // still open; a later call replaces the earlier listeners.
        initLoginData()
    }

    fun showPermissionTips(permission: String?) {
        // An empty permission shows no dialog and leaves the previous mPermissionTipsDialog in
        // place.
        if (TextUtils.isEmpty(permission)) { return }
        mPermissionTipsDialog = PermissionTipsDialog(this)
        val tips = mPermissionTipsDialog?.mBinding?.textPermission
        // A permission outside these three still gets the dialog, with its default text.
        when (permission) {
            Permission.WRITE_EXTERNAL_STORAGE //写入外部存储器权限
            -> tips?.setText("提供写入外部储存功能，允许App写入/下载/保存/修改/删除图片、文件等信息，权限未开启影响正常使用！")
            Permission.READ_EXTERNAL_STORAGE //读取外部存储器权限
            -> tips?.setText("提供读取手机储存空间内数据的功能，允许App读取存储游戏数据在本地，权限未开启影响正常使用！")
            Permission.READ_PHONE_STATE //读取电话状态权限
            -> tips?.setText("提供读取手机设备标识，OAID等信息，请您放心该权限无法监听、获取您的任何通话内容与信息， " +
                    "读取设备识别码，识别手机设备ID，用于广告展现与数据分析，与产品安全保障等主要功能， " +
                    "权限未开启影响正常使用！")
        }
        mPermissionTipsDialog?.show()
    }

    /**
     * 申请权限
     * @param permission 权限名称
     */
    fun requestPermissions(permission: String?) {
        // Requests one permission at a time; each callback pops the next entry and recurses. With
        // the queue [WRITE, READ, PHONE], PHONE is requested, then READ, then WRITE, and only the
        // WRITE callback finds the queue empty and runs the finishing steps. Its permissions and
        // all therefore describe WRITE alone.
        if (TextUtils.isEmpty(permission)) { return }
        // The tip is shown before the system prompt and dismissed in whichever callback fires.
        showPermissionTips(permission)
        XXPermissions.with(this)
            .permission(permission)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    LogUtil.d(TAG, "onGranted all = ${all}")
                    mPermissionTipsDialog?.dismiss()
                    // Intermediate results are neither logged as events nor kept; only the last
                    // request decides which event is reported.
                    if (mPermissions.isNotEmpty()) {
                        val pop = mPermissions.removeLast()
                        requestPermissions(pop)
                        return
                    }
                    if (all) {
                        RalmetroUserEventManager.instance?.onUmUserEvent(
                            UserEventKey.USER_EVENT_PERMISSION_SUCCESS,
                            "手机权限成功",
                            JsonUtil.toJson(permissions)
                        )
                    } else {
                        ToastUtil.showTost("请打开所有权限呢~")
                        RalmetroUserEventManager.instance?.onUmUserEvent(
                            UserEventKey.USER_EVENT_PERMISSION_FAIL,
                            "手机权限失败",
                            JsonUtil.toJson(permissions)
                        )
                    }
                    // onDenied ends with the same three steps, so game init, analytics setup and
                    // WeChat registration go ahead whether or not the permissions were granted.
                    RalmetroGameManager.instance?.initGameManager()
                    RalmetroUserEventManager.instance?.uMConfigureInit()
                    registerWechat()
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    mPermissionTipsDialog?.dismiss()
                    if (mPermissions.isNotEmpty()) {
                        val pop = mPermissions.removeLast()
                        requestPermissions(pop)
                        return
                    }
                    ToastUtil.showTost("请打开所有权限呢~")
                    RalmetroUserEventManager.instance?.onUmUserEvent(
                        UserEventKey.USER_EVENT_PERMISSION_FAIL,
                        "权限失败",
                        JsonUtil.toJson(permissions)
                    )
                    // Runs only once the queue is empty, as in onGranted.
                    RalmetroGameManager.instance?.initGameManager()
                    RalmetroUserEventManager.instance?.uMConfigureInit()
                    registerWechat()
                }
            })
    }

    /**
     * 申请权限
     */
    fun requestPermissions() {
        // An empty queue does nothing; a second agree tap after the chain has finished starts no
        // requests and does not call registerWechat again.
        if (mPermissions.isNotEmpty()) {
            val pop = mPermissions.removeLast()
            requestPermissions(pop)
        }
    }

    /**
     * 显示开屏广告
     */
    internal fun showAd() {
        // In debug builds the ad is skipped and the game activity opens directly.
        if (Constant.APP_DEBUG) {
            val inte = Intent(this, AppActivity::class.java)
            startActivity(inte)
            finish()
            return
        }
        // Hides the login button and shows progress while the splash ad loads into
        // splashContainer.
        mBinding.ivLogin.visibility = View.GONE
        mBinding.pbLoading.visibility = View.VISIBLE
        AdHelperSplash.show(this, "ad_splash", mBinding.splashContainer, object : SplashListener {
            override fun onAdStartRequest(providerType: String) {
                LogUtil.d(TAG, "onAdStartRequest")
                super.onAdStartRequest(providerType)
            }

            override fun onAdInfo(providerType: String, adinfo: AdInfoBean) {
                TODO("Not yet implemented")
            }

            override fun onAdFailedAll(reason: String?) {
                LogUtil.d(TAG, "onAdFailedAll")
                super.onAdFailedAll(reason)
                // Leaves the screen only when every provider has failed; a single onAdFailed just
                // logs, so navigation waits for this callback or for onAdDismissed.
                goToMainActivity()
            }

            override fun onAdFailed(providerType: String, reason: String?) {
                LogUtil.d(TAG, "onAdFailed")
                super.onAdFailed(providerType, reason)
            }

            override fun onAdLoaded(providerType: String) {
                LogUtil.d(TAG, "onAdLoaded")
                super.onAdLoaded(providerType)
            }

            override fun onAdClicked(providerType: String) {
                LogUtil.d(TAG, "onAdClicked")
                super.onAdClicked(providerType)
                RalmetroUserEventManager.instance?.onUmUserEvent(
                    UserEventKey.USER_EVENT_AD_SPLASH_CLICK,
                    "点击开屏",
                    ""
                )
            }

            override fun onAdExposure(providerType: String) {
                LogUtil.d(TAG, "onAdExposure")
                super.onAdExposure(providerType)
            }

            override fun onAdDismissed(providerType: String) {
                LogUtil.d(TAG, "onAdDismissed")
                super.onAdDismissed(providerType)
                // Reports the close event before leaving, because goToMainActivity finishes this
                // activity.
                RalmetroUserEventManager.instance?.onUmUserEvent(
                    UserEventKey.USER_EVENT_AD_SPLASH_CLOSE,
                    "开屏关闭",
                    ""
                )
                goToMainActivity()
            }
        })
    }

    /**
     * finish() drops this screen, so pressing back in AppActivity does not return here.
     */
    private fun goToMainActivity() {
        val inte = Intent(this, AppActivity::class.java)
        startActivity(inte)
        finish()
    }

    /**
     * Binds every click handler on the login screen. It is called from showUserPrompts and again
     * after each failure dialog, and each call replaces the previous listeners.
     */
    internal fun initLoginData() {
        mBinding.cbChecked.setOnClickListener { //点击同意授权
            // The stored value, not the view, is the source of truth: stored false sets the box
            // checked and saves true, and stored true does the reverse.
            val isChecked = SpConfigUtils.getBoolean("allow_authorize")
            LogUtil.e(TAG, "${isChecked}")
            //更新状态
            mBinding.cbChecked.isChecked = !isChecked
            SpConfigUtils.setBoolean("allow_authorize", mBinding.cbChecked.isChecked)
        }
        mBinding.tvAgreement.setOnClickListener { //点击《用户协议》
            // A missing H5 entry returns silently; a null name or address throws at the !! below.
            val agreementInfo = RalmetroGameManager.instance?.getH5InfoByType(AppConfigEnum.H5S_TYPE_0.type) ?: return@setOnClickListener
            val title = agreementInfo.h5name!!
            val url = agreementInfo.address!!
            WebViewDialog(this, title, url).show()
        }
        mBinding.tvPrivacy.setOnClickListener { //点击《隐私政策》
            val agreementInfo = RalmetroGameManager.instance?.getH5InfoByType(AppConfigEnum.H5S_TYPE_1.type) ?: return@setOnClickListener
            val title = agreementInfo.h5name!!
            val url = agreementInfo.address!!
            WebViewDialog(this, title, url).show()
        }
        mBinding.ivLogin.setOnClickListener { //微信登录
            //考虑TD 友盟渠道据此打点相关的统计与分析
            RalmetroUserEventManager.instance?.onUmUserEvent(UserEventKey.USER_EVENT_USER_LOGIN_CLICK, "点击登录", "")
            // The checks run in a fixed order: privacy prompt agreed, then checkbox ticked, then
            // optional verification, then the WeChat request.
            val isPromptsAgree = RalmetroGameManager.instance?.getPhonePromptsStatus() ?: false
            if (!isPromptsAgree) {
                //隐私协议，显示协议弹框
                showUserPrompts()
                return@setOnClickListener
            }
            if (!mBinding.cbChecked.isChecked) { //点击登陆，没有同意授权
                //考虑TD 友盟渠道据此打点相关的统计与分析
                RalmetroUserEventManager.instance?.onUmUserEvent(UserEventKey.USER_EVENT_USER_LOGIN_FAIL, "登录失败", "阅读用户协议及隐私政策后才可使用")
                ToastUtil.showTost("阅读用户协议及隐私政策后才可使用")
                return@setOnClickListener
            }
            //登录逻辑处理部分
            val runnable = Runnable {
                // sendReq only dispatches the auth request; the returned code is handled by
                // loginReceiver through the "WX_ACCESS_TOKEN" broadcast.
                if (api.isWXAppInstalled) { //判断有没有安装微信
                    val req = SendAuth.Req()
                    req.scope = "snsapi_userinfo"
                    req.state = "wechat_sdk_demo_test"
                    api.sendReq(req)
                } else {
                    RalmetroUserEventManager.instance?.onUmUserEvent(
                        UserEventKey.USER_EVENT_USER_LOGIN_FAIL,
                        "登录失败",
                        "微信未安装"
                    )
                    Toast.makeText(this, "微信未安装", Toast.LENGTH_LONG).show()
                }
            }
            //是否开启聚量实名插屏
            val julianOpenKey = RalmetroGameManager.instance?.getAppConfig()?.confinfos?.juliangOpen
            // A config value that differs from the enum type, or is null, skips verification and
            // runs the login immediately.
            if (AppConfigEnum.APP_CONFIG_JULIANG_OPEN.type == julianOpenKey) {
                initUnionFcmSDK(runnable)
            } else {
                runnable.run()
            }
        }

        //适龄提示
        mBinding.ageLimit.setOnClickListener {
            WebViewDialog(this, "适龄提示", "http://games.portal.example/gamesite/infos/slts.html").show()
        }

        //防沉迷说明
        mBinding.antiAddiction.setOnClickListener {
            WebViewDialog(this, "防沉迷说明", "http://games.portal.example/gamesite/infos/fcmsm.html").show()
        }

    }//end initLoginData

    /**
     * 用户登录监听器
     */
    var loginReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // An empty or missing "code" extra shows a tips dialog whose dismissal rebinds the
        // handlers; otherwise the code goes to the user manager.
        override fun onReceive(context: Context, intent: Intent) {
            val extras = intent.extras
            val code = extras?.getString("code")
            if (TextUtils.isEmpty(code)) {
                val tipsDialog = TipsDialog(this@WxLoginActivity)
                tipsDialog.setOnDismissListener {
                    initLoginData()
                }
                tipsDialog.show()
                return
            }
            // TextUtils.isEmpty already ruled out null, but Kotlin cannot infer that, so this
            // check gives code the non-null type userLogin needs.
            if (code != null)
                RalmetroUserManager.instance?.userLogin(code, object : UserLoginListener {
                    override fun onLoginSuccess(userinfo: UserInfoBean?) {
                        // A successful login takes the same splash ad path as a user who was
                        // already logged in.
                        showAd()
                    }

                    override fun onLoginFail(error: String) {
                        //考虑TD 友盟渠道据此打点相关的统计与分析
                        RalmetroUserEventManager.instance?.onUmUserEvent(UserEventKey.USER_EVENT_USER_LOGIN_FAIL, "登录失败", "服务器登录失败")
                        val tipsDialog = TipsDialog(this@WxLoginActivity)
                        tipsDialog.setOnDismissListener {
                            // Rebinding after the failure dialog closes lets the user tap login
                            // again.
                            initLoginData()
                        }
                        tipsDialog.show()
                    }

                })


        }

    }

    /**
     * Reached from three places: the logged-in branch of initLogin, showUserPrompts when the
     * prompt was already accepted, and the end of the permission chain.
     */
    private fun registerWechat() {
        LogUtil.d(TAG, "第一步：打开微信登陆界面：将该app注册到微信")
        api.registerApp(Constant.ACACHE_KEY_WX_APP_ID)
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app; onDestroy unregisters
        // the receiver.
        registerReceiver(loginReceiver, IntentFilter("WX_ACCESS_TOKEN"), Context.RECEIVER_NOT_EXPORTED)
    }

    override fun onResume() {
        super.onResume()
    }

}
