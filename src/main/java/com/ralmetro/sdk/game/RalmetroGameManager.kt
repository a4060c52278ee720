/*
 * Sets up and drives a game SDK from one process-wide singleton. Nothing starts until a
 * user-prompts flag is cached. After that it registers device identifiers, crash reporting, Room,
 * the task, user and dialog managers, ad providers and a day-change timer, then fetches the remote
 * app config. The config fetch runs on an IO coroutine and stores ad ratios, the game version and
 * H5 entries, and it can chain into update or notice dialogs on the main thread. Activity
 * callbacks keep a weak reference to the current screen, which every dialog method reads; resuming
 * rescans installed packages and tells InstallAppListeners about new ones. The remaining public
 * methods open dialogs through RalmetroDialogManager, resolve task ids through
 * RalmetroTaskManager, or send JSON back to the game through CocosUtils.invokedCocosBridge.
 */
package com.ralmetro.sdk.game

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.shuzilm.core.Main

import com.ralmetro.sdk.BuildConfig
import com.ralmetro.sdk.R
import com.ralmetro.sdk.ads.baidu.TogetherAdBaidu
import com.ralmetro.sdk.ads.core.TogetherAd
import com.ralmetro.sdk.ads.core.enums.AdProviderTypeEnum
import com.ralmetro.sdk.ads.gdt.TogetherAdGdt
import com.ralmetro.sdk.ads.gromore.TogetherAdGm
import com.ralmetro.sdk.ads.ks.TogetherAdKs
import com.ralmetro.sdk.game.base.database.cache.ACache
import com.ralmetro.sdk.game.base.database.room.RalmetroRoomDataBase
import com.ralmetro.sdk.game.base.dialog.CustomDialog
import com.ralmetro.sdk.game.base.dialog.OnCustomDialogClickListener
import com.ralmetro.sdk.game.task.bean.AdConfigBean
import com.ralmetro.sdk.game.task.bean.AppConfigBean
import com.ralmetro.sdk.game.task.bean.CocosUserInfo
import com.ralmetro.sdk.game.task.bean.FreesBean
import com.ralmetro.sdk.game.task.bean.GameBackBean
import com.ralmetro.sdk.game.task.bean.H5InfoBean
import com.ralmetro.sdk.game.task.bean.PackageInfoBean
import com.ralmetro.sdk.game.task.bean.TaskBean
import com.ralmetro.sdk.game.task.bean.TaskMouldBean
import com.ralmetro.sdk.game.task.config.Constant
import com.ralmetro.sdk.game.task.config.UserEventKey
import com.ralmetro.sdk.game.task.dialog.NewRedEnvelopesDialog
import com.ralmetro.sdk.game.task.dialog.SysNoticeDialog
import com.ralmetro.sdk.game.task.dialog.UpdateAppDialog
import com.ralmetro.sdk.game.task.dialog.WithdrawRedEnvelopesDialog
import com.ralmetro.sdk.game.task.dialog.user.UserSignInDialog
import com.ralmetro.sdk.game.task.dialog.user.task.DailyLotteryDialog
import com.ralmetro.sdk.game.task.dialog.user.task.RewardVideoCurrencyDialog
import com.ralmetro.sdk.game.task.dialog.user.task.WelfareTasksDialog
import com.ralmetro.sdk.game.task.dialog.user.withdraw.UserWithdrawDialog
import com.ralmetro.sdk.game.task.enums.AccountTypeEnum
import com.ralmetro.sdk.game.task.enums.AppConfigEnum
import com.ralmetro.sdk.game.task.enums.TaskMouldTypeEnum
import com.ralmetro.sdk.game.task.enums.TaskTypeEnum
import com.ralmetro.sdk.game.task.enums.UserTypeEnum
import com.ralmetro.sdk.game.task.listeners.AppConfigListener
import com.ralmetro.sdk.game.task.listeners.InstallAppListener
import com.ralmetro.sdk.game.task.listeners.TaskStatusListener
import com.ralmetro.sdk.game.task.pages.AnimatorUtils
import com.ralmetro.sdk.game.task.request.RalmetroRepository
import com.ralmetro.sdk.game.task.request.RalmetroRepository2
import com.ralmetro.sdk.game.task.timertask.DayChangeTask
import com.ralmetro.sdk.game.task.utils.CollectionUtils
import com.ralmetro.sdk.game.task.utils.DeviceUtils
import com.ralmetro.sdk.game.task.utils.JsonUtil
import com.ralmetro.sdk.game.task.utils.LogUtil
import com.ralmetro.sdk.game.task.utils.ToastUtil
import com.ralmetro.sdk.network.entity.ApiResponse
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.google.gson.internal.LinkedTreeMap
import com.tencent.bugly.crashreport.CrashReport

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.lang.ref.WeakReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.cocos2dx.javascript.invoke.CCCustomspassRedpacket
import org.cocos2dx.javascript.invoke.utils.CocosUtils
import org.cocos2dx.lib.Cocos2dxActivity

/**
 * The lint suppression covers the Application and Activity held by this singleton; the Activity is
 * held only through a WeakReference, so a finished screen can still be collected.
 */
@SuppressLint("StaticFieldLeak")
class RalmetroGameManager private constructor(application: Application) {
    companion object {
        /**
         * Written inside synchronized(this) by init and read without the lock by getInstance.
         */
        private var sInstance: RalmetroGameManager? = null


        /**
         * Double-checked locking creates the singleton once; RalmetroUserEventManager is set up
         * before initGameManager, which may use it.
         */
        fun init(application: Application) {
            if (sInstance == null) {
                synchronized(this) {
                    if (sInstance == null) {
                        sInstance = RalmetroGameManager(application)
                        RalmetroUserEventManager.init(application)
                        // initGameManager runs inside the lock and after sInstance is assigned, so
                        // a getInstance call made during setup returns this instance instead of
                        // re-entering init, and another thread calling init waits until setup
                        // ends.
                        sInstance?.initGameManager()
                    }
                }
            }
        }

        /**
         * Lazily initialises from RalmetroGameApplication.sApplication if init was not called;
         * still returns null when neither is set.
         */
        fun getInstance(): RalmetroGameManager? {
            if (sInstance == null && RalmetroGameApplication.sApplication != null){
                init(RalmetroGameApplication.sApplication!!)
            }
            return sInstance
        }

        /** Most callers read the singleton as a property. */
        @get:JvmName("instanceOrNull")
        val instance: RalmetroGameManager? get() = getInstance()
    }

    val TAG = "RalmetroGameManager"

    /**
     * Comes from the constructor argument; every initialiser below reads it, and initGameManager
     * returns early when it is null.
     */
    private var mApplication: Application? = application

    /**
     * Replaced on every onCreate and onResume. showSysDialog and the dismiss chain check
     * getActivity for null, but showDialogByTaskMouldId needs a live Activity because it
     * dereferences it with !!.
     */
    private var mActivity: WeakReference<Activity>? = null
    /**
     * Stays null until setAppConfig receives a response; initGameManager starts a fetch only while
     * it is still null.
     */
    private var mAppConfigBean: AppConfigBean? = null
    /**
     * Keyed by H5InfoBean.h5type and rebuilt by initAppConfig; entries with an empty type are
     * dropped, and a later entry with the same type replaces an earlier one.
     */
    private val mH5sMap:HashMap<String,H5InfoBean> = HashMap()
    /**
     * Filled asynchronously by the getQueryID callback, so getSmId returns null until that
     * callback has fired.
     */
    private var mSmId: String? = null      // 数盟ID

    private val mRalmetroRepository: RalmetroRepository = RalmetroRepository()
    private val mRalmetroRepository2: RalmetroRepository2 = RalmetroRepository2()

    /**
     * Assigned anew by showCustomspassRedPacket and showWithdraw; reading either one before its
     * first show throws UninitializedPropertyAccessException.
     */
    lateinit var passDialog: CustomDialog
    lateinit var withDrawDialog: CustomDialog





    fun getSmId(): String?
    {
        return mSmId
    }

    /**
     * The order of calls matters here. Device identifiers are registered before initCrashReport
     * reads the Android ID. initAdConfigs runs before the remote config arrives, so it works from
     * the cache or the local JSON file.
     */
    fun initGameManager(){
        LogUtil.d(TAG,"mApplication = $mApplication")
        if (mApplication == null){
            return
        }

        val userPromptsStatus = getPhonePromptsStatus();
        LogUtil.d(TAG,"userPromptsStatus = $userPromptsStatus")
        // Nothing below runs until the user-prompts flag is cached as a non-empty string;
        // initInstallApps checks the same flag again itself.
        if (!userPromptsStatus){
            return
        }

        DeviceIdentifier.register(mApplication!!)

        initCrashReport()

        initShuzilm()

        // 初始化Room
        RalmetroRoomDataBase.init(mApplication)

        // 初始化CmnetechTaskManager
        RalmetroTaskManager.init(mApplication!!)

        RalmetroUserManager.init(mApplication!!)

        RalmetroDialogManager.init(mApplication!!)



        // 初始化配置广告
        initAdConfigs()

        // 初始化游戏版本
        initGameVersion()

        DayChangeTask().startTask()

        // The fetch is asynchronous and takes a null listener, so no dialog is shown, and every
        // step above has already run without the remote config.
        if (mAppConfigBean == null){
            initAppConfig(null)
        }

        initInstallApps()
    }

    /**
     * The user id comes from ACache and falls back to an empty string when none is stored; the
     * device id is the Android ID from DeviceIdentifier, which initGameManager registers first.
     */
    private fun initCrashReport(){
        var strategy = CrashReport.UserStrategy(mApplication)
        strategy.setDeviceID(DeviceIdentifier.getAndroidID(mApplication));
        strategy.setDeviceModel(DeviceUtils.getDeviceBrand());
        var userId = ACache.get(mApplication).getAsString(Constant.ACACHE_KEY_USER_INFO_USER_ID) ?: ""
        CrashReport.setUserId(userId);
        CrashReport.initCrashReport(mApplication, BuildConfig.WX_BUG_LY, BuildConfig.DEBUG, strategy);
    }

    /**
     * Returns true only when a non-empty value is cached under ACACHE_KEY_USER_PROMPTS; both a
     * missing value and "" count as not accepted.
     */
    fun getPhonePromptsStatus():Boolean{
        val userPrompts = ACache.get(mApplication).getAsString(Constant.ACACHE_KEY_USER_PROMPTS);
        return !TextUtils.isEmpty(userPrompts);
    }

    /**
     * getQueryID delivers the id through a callback and nothing waits for it, so the first reads
     * of getSmId after startup may still see null.
     */
    fun initShuzilm(){
        LogUtil.d(TAG,"queryID = initShuzilm")
        Main.init(mApplication, Constant.SHU_ZI_LM_APP_KEY)
        Main.getQueryID(mApplication, BuildConfig.CHANNEL_NAME, mApplication?.packageName, 1) {
                id -> mSmId = id
            LogUtil.d(TAG,"queryID = $id")
        }
    }

    fun getGameVersion():Long{
        return mGameVersion
    }

    /**
     * Restores the highest version that setAppConfig saved earlier; an empty cache keeps the
     * default of 100, and a non-numeric cached value makes toLong throw NumberFormatException.
     */
    fun initGameVersion(){
        val gameVersion = ACache.get(mApplication).getAsString(Constant.ACACHE_KEY_GAME_VERSION)
        if (TextUtils.isEmpty(gameVersion)){
            return
        }
        mGameVersion = gameVersion!!.toLong()
    }

    fun getAppConfig():AppConfigBean?{
        return mAppConfigBean
    }

    /**
     * Returns at once, because the work runs on a GlobalScope IO coroutine. The response goes
     * through setAppConfig, then the H5 entries are indexed, then the dialogs run on the main
     * thread if a listener is given, and last the task moulds go to RalmetroTaskManager.
     */
    fun initAppConfig(listener: AppConfigListener?){
        GlobalScope.launch(Dispatchers.IO) {
            val appConfigs = mRalmetroRepository.getAppConfigs()
            setAppConfig(appConfigs)
            val h5s = mAppConfigBean?.confinfos?.h5s;
            if (CollectionUtils.isNotEmpty(h5s)){
                // The map is cleared only when the new list is non-empty, so a missing or empty
                // h5s list keeps the entries indexed before.
                mH5sMap.clear();
                h5s!!.forEach { i ->
                    if (TextUtils.isEmpty(i.h5type)){
                        return@forEach
                    }
                    mH5sMap[i.h5type!!] = i
                }
            }

            // With a listener the update or notice dialog is shown on Dispatchers.Main; with null,
            // as from initGameManager, no dialog is shown.
            if (listener != null) {
                withContext(Dispatchers.Main){
                    showSysDialog(listener)
                }

            }

            // This runs even when the fetch returned null; mAppConfigBean then keeps its previous
            // value, possibly null, and its taskmodules are what get passed on.
            RalmetroTaskManager.getInstance()?.setAllTaskMouldData(mAppConfigBean?.taskmodules)
        }
    }

    /**
     * Starts at 100 and setAppConfig only ever raises it, persisting each raise so that
     * initGameVersion can restore it.
     */
    private var mGameVersion:Long = 100L

    /**
     * A null response is ignored, but a response whose data is null still replaces the stored
     * config with null before the ad and version handling runs.
     */
    fun setAppConfig(config: ApiResponse<AppConfigBean>?){
        if (config == null)
        {
            return
        }
        mAppConfigBean = config.data
        val adConfigs = mAppConfigBean?.confinfos?.adConfigs
        setAdConfig(adConfigs)
        var version = config.version
        if (version == null){
            version = 0
        }
        // Example: with the current value at 100, version 105 is stored and cached, while version
        // 90 or a missing version (treated as 0) leaves 100 unchanged.
        if (version > mGameVersion){
            mGameVersion = version
            ACache.get(mApplication).put(Constant.ACACHE_KEY_GAME_VERSION,version.toString())
        }
    }

    /**
     * Ad configs are taken in this order: the remote config, then the ACache JSON, then the local
     * ad_configs.json read by JsonUtil.getLocalJson. If none of them has content, no provider is
     * initialised and no ratios are set.
     */
    fun initAdConfigs(){
        TogetherAd.setPrintLogEnable(BuildConfig.DEBUG)
        var adsConfig= mAppConfigBean?.confinfos?.adConfigs;
        var adsJson: String? = ""
        if (CollectionUtils.isEmpty(adsConfig)){
            adsJson = ACache.get(mApplication).getAsString(Constant.ACACHE_KEY_AD_CONFIG);
            if (TextUtils.isEmpty(adsJson)){
                adsJson = JsonUtil.getLocalJson(mApplication,"ad_configs.json")
            }

            if (TextUtils.isEmpty(adsJson)){
                return
            }

            // In APP_DEBUG the local file replaces the cached JSON. This happens only after the
            // emptiness check above has passed.
            if (Constant.APP_DEBUG){
                adsJson = JsonUtil.getLocalJson(mApplication,"ad_configs.json")
            }
            adsConfig = JsonUtil.GsonKtx.toList2(adsJson,AdConfigBean::class.java)
        }
        if (CollectionUtils.isEmpty(adsConfig)){
            return
        }

        // Both maps are keyed by provider type; when a type appears twice, the later entry's value
        // wins in both maps.
        val adProviderRatioMap:LinkedHashMap<String,Int> = LinkedHashMap()
        val adConfigMap: HashMap<String, AdConfigBean> = HashMap()
        adsConfig?.forEach { i ->
            if (TextUtils.isEmpty(i.adProviderType)){
                return@forEach
            }

            adConfigMap[i.adProviderType!!] = i
            if (i.adProviderRatio != null){
                adProviderRatioMap[i.adProviderType!!] = i.adProviderRatio!!
            }
        }

        // The loop walks AdProviderTypeEnum, not the config list, so config entries with an
        // unknown type are ignored. A provider is skipped whole when its app id, app name or any
        // one of its three ad ids is empty.
        AdProviderTypeEnum.values().forEach { i ->
            val adBean = adConfigMap[i.type] ?: return@forEach
            // A missing id becomes "", so the emptiness checks below skip the provider.
            var splashAdId = adBean.adSplashId ?: ""
            var interactionAdId = adBean.adInterId ?: ""
            var rewardVideoAdId = adBean.adRewardId ?: ""
            val idMap = mutableMapOf(
                    "ad_splash" to splashAdId,
                    "ad_inter" to interactionAdId,
                    "ad_reward" to rewardVideoAdId
            )

            if (TextUtils.isEmpty(adBean.adAppId)) {
                LogUtil.e(TAG, "initAdConfigs adConfig.adAppId = null")
                return@forEach
            }
            if (TextUtils.isEmpty(adBean.adAppName)) {
                LogUtil.e(TAG, "initAdConfigs adConfig.adAppName = null")
                return@forEach
            }
            if (TextUtils.isEmpty(adBean.adSplashId)) {
                LogUtil.e(TAG, "initAdConfigs adConfig.adSplashId = null")
                return@forEach
            }
            if (TextUtils.isEmpty(adBean.adInterId)) {
                LogUtil.e(TAG, "initAdConfigs adConfig.adInterId = null")
                return@forEach
            }
            if (TextUtils.isEmpty(adBean.adRewardId)) {
                LogUtil.e(TAG, "initAdConfigs adConfig.adRewardId = null")
                return@forEach
            }

            if (adBean.adProviderType == AdProviderTypeEnum.BAIDU.type) {
                TogetherAdBaidu.init(mApplication!!,AdProviderTypeEnum.BAIDU.type, adBean.adAppId!!)
                TogetherAdBaidu.idMapBaidu = idMap
            }else if (adBean.adProviderType == AdProviderTypeEnum.KS.type) {
                TogetherAdKs.init(mApplication!!,AdProviderTypeEnum.KS.type, adBean.adAppId!!)
                // KS takes numeric ids, so each id must parse as a Long; a non-numeric id makes
                // toLong throw NumberFormatException out of initAdConfigs.
                TogetherAdKs.idMapKs = mutableMapOf(
                        "ad_splash" to splashAdId.toLong(),
                        "ad_inter" to interactionAdId.toLong(),
                        "ad_reward" to rewardVideoAdId.toLong()
                )
            }else if (adBean.adProviderType == AdProviderTypeEnum.GDT.type) {
                TogetherAdGdt.init(mApplication!!,AdProviderTypeEnum.GDT.type, adBean.adAppId!!)
                TogetherAdGdt.idMapGDT = idMap
            }else if (adBean.adProviderType == AdProviderTypeEnum.GROMORE.type) {
                TogetherAdGm.init(mApplication!!,AdProviderTypeEnum.GROMORE.type, adBean.adAppId!!,adBean.adAppName!!)
                TogetherAdGm.idMapGm = idMap
            }
        }
        // Ratios come from every config entry that has a type and a ratio, whether or not its
        // provider passed the checks above.
        TogetherAd.setPublicProviderRatio(adProviderRatioMap)
    }

    /**
     * Called from setAppConfig with the remote list. Outside APP_DEBUG it replaces the live
     * provider ratios at once. In every build it caches the whole list as JSON for the next
     * initAdConfigs. Entries without a type or ratio are left out of the ratios but kept in the
     * cache.
     */
    fun setAdConfig(adConfigs: List<AdConfigBean>?){
        if (CollectionUtils.isEmpty(adConfigs)){
            return;
        }

        var adProviderRatioMap = LinkedHashMap<String,Int>()
        adConfigs?.forEach { item ->
            if (TextUtils.isEmpty(item.adProviderType) || item.adProviderRatio == null){
                return@forEach
            }

            adProviderRatioMap[item.adProviderType!!] = item.adProviderRatio!!
        }
        if (!Constant.APP_DEBUG){
            TogetherAd.setPublicProviderRatio(adProviderRatioMap)
        }
        ACache.get(mApplication).put(Constant.ACACHE_KEY_AD_CONFIG,JsonUtil.toJson(adConfigs))
    }

    /**
     * Returns null until initAppConfig has indexed an entry of this type.
     */
    fun getH5InfoByType(type:String):H5InfoBean?{
        return mH5sMap[type];
    }

    /**
     * At most one dialog is shown, and update wins when both update and notice are present. The
     * listener's success callback fires when that dialog is dismissed, or at once when there is
     * nothing to show, so the caller can continue its flow only after that.
     */
    fun showSysDialog(listener: AppConfigListener?){
        if (mAppConfigBean?.confinfos == null){
            listener?.onAppConfigFail("获取配置失败")
            return
        }

        if (getActivity() == null){
            listener?.onAppConfigFail("获取Activity失败")
            return
        }
        val configInfos = mAppConfigBean?.confinfos!!
        if (configInfos.update != null){
            UpdateAppDialog(getActivity()!!, configInfos.update!!).apply {
                setOnDismissListener {
                    listener?.onAppConfigSuccess(mAppConfigBean)
                }
                show()
                // show() skips a version that is not newer; then the screen goes straight on
                if (!isShowing) listener?.onAppConfigSuccess(mAppConfigBean)
            }
        }else if (configInfos.noticeInfo != null){
            SysNoticeDialog(getActivity()!!, configInfos.noticeInfo!!).apply {
                setOnDismissListener {
                    listener?.onAppConfigSuccess(mAppConfigBean)
                }
            }.show();
        }else{
            listener?.onAppConfigSuccess(mAppConfigBean)
        }
    }

    /**
     * showTaskMoulds is copied into a new list because autoShowTaskMould consumes its argument
     * with removeAt, and the config's own list must stay intact for later calls.
     */
    fun showSysTaskMould(){
        var activity = getActivity()
        if (activity == null){
            return
        }

        var userType = RalmetroUserManager.getInstance()?.getUserInfo()?.userType

        var showTaskMoulds = this.getAppConfig()?.confinfos?.showTaskMoulds
        var ursShowTasks: ArrayList<TaskMouldBean>? = null
        if (CollectionUtils.isNotEmpty(showTaskMoulds)){
            ursShowTasks = ArrayList(showTaskMoulds)
        }
        // the red envelope dialogs are shown to every user type
        if (UserTypeEnum.USER_TYPE_0.type == userType || true){
            // The envelope sequence runs only while nothing is cached under
            // ACACHE_KEY_USER_NEW_RED_ENVELOPES. Each dialog opens the next one when it is
            // dismissed: new envelope, then withdraw envelope, then user withdraw, then the task
            // moulds.
            var jsonStr = ACache.get(mApplication).getAsString(Constant.ACACHE_KEY_USER_NEW_RED_ENVELOPES)
            if (TextUtils.isEmpty(jsonStr)){
                NewRedEnvelopesDialog(getActivity()!!).apply {
                    setOnDismissListener {
                        // Each step checks the Activity again; if it has been collected, the chain
                        // stops there and no task moulds are shown.
                        if (getActivity() == null){
                            return@setOnDismissListener
                        }

                        WithdrawRedEnvelopesDialog(getActivity()!!).apply {
                            setOnDismissListener {
                                if (getActivity() == null){
                                    return@setOnDismissListener
                                }

                                UserWithdrawDialog(getActivity()!!).apply {
                                    setOnDismissListener {
                                        autoShowTaskMould(ursShowTasks)
                                    }
                                }.show()
                            }
                        }.show()

                    }
                }.show()
                
                // Returning here makes the task moulds appear only at the end of the envelope
                // chain, not on top of it.
                return
            }
        }
        autoShowTaskMould(ursShowTasks)
        
    }

    /**
     * Shows the moulds one at a time, and each dismiss listener calls this again with the shorter
     * list. For example, [A,B,C] shows A, dismissing it shows B, then C, then the empty list
     * stops. A mould id that showDialogByTaskMouldId does not handle opens nothing and never fires
     * its listener, so the moulds after it are not shown.
     */
    fun autoShowTaskMould(tasks:ArrayList<TaskMouldBean>?){
        if (CollectionUtils.isEmpty(tasks)){
            return
        }

        var item = tasks?.removeAt(0) ?: return

        showDialogByTaskMould(item,DialogInterface.OnDismissListener {

            autoShowTaskMould(tasks)
        })
    }

    fun showDialogByTaskMould(task:TaskMouldBean?,listener: DialogInterface.OnDismissListener?){
        if (task == null){
            return
        }

        // Passes a null TaskBean; of the four dialogs, only RewardVideoCurrencyDialog takes one.
        showDialogByTaskMouldId(task.taskMouldId,null,listener)
    }

    /**
     * Picks one of four dialogs by mould id and hands it the dismiss listener. Any other id, or an
     * empty one, returns without showing anything or calling the listener.
     */
    fun showDialogByTaskMouldId(taskMouldId:String?,taskBean:TaskBean?,listener: DialogInterface.OnDismissListener?){
        if (TextUtils.isEmpty(taskMouldId)){
            return
        }

        if (taskMouldId == TaskMouldTypeEnum.TASK_MOULD_0000006_TYPE.type){ // 福利任务
            WelfareTasksDialog(getActivity()!!).apply {
                setOnDismissListener(listener)
            }.show()
            return
        }

        if (taskMouldId == TaskMouldTypeEnum.TASK_MOULD_0000004_TYPE.type){ // 用户签到
            UserSignInDialog(getActivity()!!).apply {
                setOnDismissListener(listener)
            }.show()
            return
        }


        if (taskMouldId == TaskMouldTypeEnum.TASK_MOULD_0000008_TYPE.type){ // 视频看广告
            RewardVideoCurrencyDialog(getActivity()!!,taskBean).apply {
                setOnDismissListener(listener)
            }.show()
            return
        }

        if (taskMouldId == TaskMouldTypeEnum.TASK_MOULD_0000002_TYPE.type){ // 每日抽奖
            DailyLotteryDialog(getActivity()!!).apply {
                setOnDismissListener(listener)
            }.show()
            return
        }
    }

    /**
     * Finishes and removes every task of this app listed by ActivityManager.appTasks, then saves
     * user events. A null mApplication makes the cast to the non-null ActivityManager throw.
     */
    fun exitGameApp(){
        val systemService = mApplication?.applicationContext?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // 获取应用程序的所有任务栈
        val appTaskList = systemService.appTasks
        // 遍历所有任务栈并结束它们
        for (appTask in appTaskList) {
            appTask.finishAndRemoveTask()
        }

        RalmetroUserEventManager.getInstance()?.saveUserEvent()
    }

    /**
     * Every non-system package seen so far, keyed by package name. It is seeded from the ACache
     * JSON on the first scan and written by the scan running on Schedulers.single().
     */
    private var mInstallApps: LinkedTreeMap<String,PackageInfoBean> = LinkedTreeMap()

    /**
     * Listeners are notified in the order they were added, both from onNext and from
     * removeNewInstallApp.
     */
    private val mInstallAppListener = ArrayList<InstallAppListener>()

    /**
     * Packages found by the latest scan that were not known before; each scan replaces it and
     * removeNewInstallApp trims it.
     */
    private var mNewInstallApps:LinkedTreeMap<String,PackageInfoBean> = LinkedTreeMap()

    fun getContext():Context?
    {
        return mApplication
    }

    fun getActivity():Activity?
    {
        return mActivity?.get()
    }

    fun getInstallApps():LinkedTreeMap<String,PackageInfoBean>{
        return mInstallApps
    }

    fun getNewInstallApps():LinkedTreeMap<String,PackageInfoBean>{
        return mNewInstallApps
    }

    /**
     * Only a Cocos2dxActivity starts the envelope and task-mould chain; any other Activity just
     * becomes the current one.
     */
    fun onCreate(activity: Activity){
        mActivity = WeakReference(activity)
        if (mActivity?.get() is Cocos2dxActivity) {
            showSysTaskMould()
        }
    }

    /**
     * Every resume rescans installed packages, so apps installed while the game was in the
     * background are reported as new.
     */
    fun onResume(activity: Activity){
        mActivity = WeakReference(activity)
        initInstallApps()
        RalmetroUserEventManager.getInstance()?.onUmPageStart(activity.javaClass.name)
    }

    fun onPause(activity: Activity){
        RalmetroUserEventManager.getInstance()?.onUmPageEnd(activity.javaClass.name)
    }

    /**
     * User events are saved only when a Cocos2dxActivity is destroyed; other Activities are
     * ignored here.
     */
    fun onDestroy(activity: Activity){
        if (activity is Cocos2dxActivity) {
            RalmetroUserEventManager.getInstance()?.saveUserEvent()
        }
    }

    fun initInstallApps() {
        if (!getPhonePromptsStatus()) {
            return
        }

        // The package scan and JSON work run on the single background thread, one scan at a time;
        // results are delivered on the main thread, where listeners may touch views.
        Observable.create(ObservableOnSubscribe { emitter: ObservableEmitter<LinkedTreeMap<String, PackageInfoBean>?> ->
            val packages = mApplication?.packageManager?.getInstalledPackages(0)
            if (CollectionUtils.isEmpty(packages)) {
                // With no packages the emitter neither emits nor completes, so mNewInstallApps and
                // the listeners stay untouched.
                return@ObservableOnSubscribe
            }
            val installApps = ACache.get(mApplication).getAsString(Constant.ACACHE_KEY_USER_INST_ALL_APPS)

            // The cache is read only while the in-memory map is empty, which in practice means the
            // first scan of the process.
            if (mInstallApps!!.size <= 0 && !TextUtils.isEmpty(installApps)) {
                val cachedInstallApps: Map<String, PackageInfoBean>? =
                    JsonUtil.GsonKtx.toMap(installApps, String::class.java, PackageInfoBean::class.java)
                if (cachedInstallApps != null && !cachedInstallApps.isEmpty())
                    // The cast expects the Gson parse to produce a LinkedTreeMap; any other Map
                    // type would throw ClassCastException inside the scan.
                    mInstallApps = cachedInstallApps as LinkedTreeMap<String, PackageInfoBean>
            }

            val newInstallAP = LinkedTreeMap<String, PackageInfoBean>()
            // With no cache and an empty map, isAddInstallApp is false, so the first run only
            // builds the baseline and reports nothing as new. Example: the cache holds {a,b} and
            // the scan finds a, b and c, so only c goes into newInstallAP.
            val isAddInstallApp = mInstallApps.size > 0
            packages!!.forEach { packageInfo ->
                if (packageInfo == null) {
                    return@forEach
                }
                // Apps with FLAG_SYSTEM are skipped, so they never enter the baseline or the
                // new-apps map.
                if (packageInfo.applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM != 0) {
                    return@forEach
                }
                val info = mInstallApps[packageInfo.packageName]
                if (info == null && isAddInstallApp) {
                    newInstallAP[packageInfo.packageName] = PackageInfoBean(packageInfo)
                }
                // Every scanned package is put again with a fresh PackageInfoBean, while packages
                // that are no longer installed stay in the map.
                mInstallApps!![packageInfo.packageName] = PackageInfoBean(packageInfo)
            }

            // An empty map is still emitted, and on the main thread it replaces mNewInstallApps,
            // which clears the apps reported by the previous scan.
            emitter.onNext(newInstallAP)

            // The map is persisted only when something new appeared or nothing was cached yet, so
            // a scan with no changes does not rewrite the cache.
            if (newInstallAP != null && newInstallAP.size > 0 || TextUtils.isEmpty(installApps)) {
                ACache.get(mApplication).put(Constant.ACACHE_KEY_USER_INST_ALL_APPS,
                    JsonUtil.toJson(mInstallApps))
            }
        })
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
            Observer<LinkedTreeMap<String, PackageInfoBean>?> {
            override fun onSubscribe(d: Disposable) {
            }

            // Runs on the main thread; the scan result becomes mNewInstallApps before each
            // listener receives it.
            override fun onNext(t: LinkedTreeMap<String, PackageInfoBean>) {
                        mNewInstallApps = t
                        for (item in mInstallAppListener) {
                            item.onAppChanged(t)
                        }
            }

            override fun onError(e: Throwable) {
            }

            override fun onComplete() {

            }
        })
    }

    fun addInstallAppListener(listener: InstallAppListener){
        mInstallAppListener.add(listener)
    }

    fun removeInstallAppListener(listener: InstallAppListener){
        mInstallAppListener.remove(listener)
    }

    /**
     * Listeners are notified only when a key was actually removed; the key is a package name, as
     * the scan stores it.
     */
    fun removeNewInstallApp(appName: String): PackageInfoBean? {
        val remove: PackageInfoBean? = mNewInstallApps.remove(appName)
        if (remove != null) {
            for (i in mInstallAppListener) {
                i.onAppChanged(mNewInstallApps)
            }
        }
        return remove
    }

    /**
     * 显示提现
     */
    fun showWithdraw(context: Context?) {
        // A new dialog is built on every call and stored in withDrawDialog, the field that the
        // click listener reads to dismiss it.
        withDrawDialog = CustomDialog.Builder(context)
            .setContentView(R.layout.ly_dialog_withdraw)
            .setFullWidth()
            .setOnClick(R.id.withdraw)
            .setOnCustomDialogCLickListener(object : OnCustomDialogClickListener {
                override fun onClick(view: View?, position: Int) {
                    if (view?.id == R.id.withdraw) {
                        withDrawDialog.dismiss()
                    }
                }
            }).create()

        val tvWithDraw: TextView = withDrawDialog.findViewById(R.id.withdraw)!!
        val animatorWithDraw = AnimatorUtils.createAnimator()
        // ScaleX and ScaleY get identical arguments, so the withdraw button pulses evenly on both
        // axes.
        animatorWithDraw.play(tvWithDraw, "ScaleX", null, -1, 600, 1.0f, 0.8f, 1.0f)
            .with(tvWithDraw, "ScaleY", null, -1, 600, 1.0f, 0.8f, 1.0f)
        animatorWithDraw.playAnim()
        withDrawDialog.show()
    }

    /**
     * 显示红包弹窗
     */
    fun showCustomspassRedPacket(context: Context?, customspassCallback: CCCustomspassRedpacket.CustomspassCallback) {
        // A new dialog is built on every call and stored in passDialog, so the close handler
        // dismisses the most recently shown one.
        passDialog = CustomDialog.Builder(context)
            .setContentView(R.layout.ly_dialog_customs_pass)
            .setFullWidth()
            .setOnClick(R.id.close)
            .setOnCustomDialogCLickListener(object : OnCustomDialogClickListener {
                override fun onClick(view: View?, position: Int) {
                    if (view?.id == R.id.close) { // 全屏关闭
                        passDialog.dismiss()
                    }
                }
            }).create()
        val redpacket_bg: View = passDialog.findViewById(R.id.redpacket_bg)!!
        val redpacket_btn: View = passDialog.findViewById(R.id.redpacket_btn)!!
        val blink: ImageView = passDialog.findViewById(R.id.blink)!!

        blink.setImageResource(R.drawable.blink_animation)

        // The cast requires blink_animation to inflate to an AnimationDrawable; start() then runs
        // its frames.
        var animationDrawable = blink.drawable as AnimationDrawable
        animationDrawable.start()

        val animator = AnimatorUtils.createAnimator()
        val adAdContainer = passDialog.findViewById<View>(R.id.rl_ad_layout)

        // One animator drives all three animations: the button pulses on both axes with matching
        // arguments while the background turns from 0 to 360 degrees.
        animator.play(redpacket_btn, "ScaleX", null, -1, 500, 1.0f, 1.2f, 1.0f)
            .with(redpacket_btn, "ScaleY", null, -1, 500, 1.0f, 1.2f, 1.0f)
            .with(redpacket_bg, "Rotation", null, -1, 5000, 0.0f, 360.0f)
        animator.playAnim()
        passDialog.show()
    }

    /**
     * 暂定
     * 提交游戏数据
     */
    fun submitGameData(context: Context,map:HashMap<*, *>) {

    }

    /**
     * 暂定
     */
    fun getGameDataHashMap():HashMap<*, *> {
        return HashMap<String, String>()
    }

    /**
     * 显示设置
     */
    fun showSetting(type:Int,typeJson:String,){
        // The parsed bean may be null; in that case the null-safe assignment does nothing and null
        // is passed on to showSettingDialog.
        var gameBean = JsonUtil.fromJsonGameBackBean(typeJson,Intent::class.java)
        gameBean?.type = type
        RalmetroDialogManager.getInstance()?.showSettingDialog(gameBean)
    }

    /**
     * 显示提现
     */
    fun showUserWithdraw(){
        RalmetroDialogManager.getInstance()?.showUserWithdrawDialog()
    }

    /**
     * Maps the game's type code to a task: 10004 and 10005 both map to TASK_ID_74, 10006 to
     * TASK_ID_75, 10013 to TASK_ID_76 and 10019 to TASK_ID_73. Any other code opens the dialog
     * with no task, and JSON that does not parse returns without a dialog.
     */
    fun showRedEnveLopes(type:Int,typeJson:String){
        var gameBean = JsonUtil.fromJsonGameBackBean(typeJson,Intent::class.java) ?: return
        gameBean.type = type
        var taskBean: TaskBean? = null;
        when (type) {
            10004,
            10005 -> {
                taskBean =  RalmetroTaskManager.getInstance()?.getTaskById(TaskTypeEnum.TASK_ID_74.type)
            }
            10006 -> {
                taskBean = RalmetroTaskManager.getInstance()?.getTaskById(TaskTypeEnum.TASK_ID_75.type)
            }

            10013 -> {
                taskBean = RalmetroTaskManager.getInstance()?.getTaskById(TaskTypeEnum.TASK_ID_76.type)
            }

            10019 -> {
                taskBean = RalmetroTaskManager.getInstance()?.getTaskById(TaskTypeEnum.TASK_ID_73.type)
            }

            else -> {
                taskBean = null
            }
        }
        RalmetroDialogManager.getInstance()?.showRedEnveLopesDialog(gameBean, taskBean)
    }

    /**
     *  显示用户任务
     */
    fun showUserTasks(typeJson:String){
        // Type 1 opens userTasksDialog(1) and type 2 opens userTasksDialog(0); any other or
        // missing type does nothing.
        var gameBean = JsonUtil.parseObject(typeJson,GameBackBean::class.java) ?: return
        var type = gameBean.type
        if (type == 1){
            RalmetroDialogManager.getInstance()?.userTasksDialog(1)
        }else if (type != null && type == 2){
            RalmetroDialogManager.getInstance()?.userTasksDialog(0)
        }

    }

    /**
     * 每日抽奖
     */
    fun showDailyLottery(){
        RalmetroDialogManager.getInstance()?.showDailyLotteryDialog()
    }

    /**
     * 获取用户信息
     */
    fun cocosGetUserInfo(){
        // Builds a payload and pushes it into the game by evaluating window.foo.toast(<json>)
        // through CocosUtils; nothing is returned to the caller.
        var cocosUserInfo = CocosUserInfo();
        var coinUserAccount = RalmetroUserManager.getInstance()?.getUserAccountByType(AccountTypeEnum.WITHDRAW_CASH_COUPON_COUNT.type)
        if (coinUserAccount != null){
            // toInt drops the fraction of balanceFee, so 12.9 becomes 12; coinRate is set only
            // when the account exists.
            cocosUserInfo.coin = coinUserAccount.balanceFee.toInt()
            cocosUserInfo.coinRate = 10000
        }


        val userInfo = RalmetroUserManager.getInstance()?.getUserInfo()
        if (!TextUtils.isEmpty(userInfo?.userid)){
            cocosUserInfo.user_id = userInfo!!.userid
        }

        // 获取发红包次数
        var userFreesBonus = RalmetroUserManager.getInstance()?.getUserAccountByType(AccountTypeEnum.FREES_BONUS.type)
        var freesBean = FreesBean();
        var gameManager = RalmetroGameManager.getInstance()
        var hongbaoTimes = gameManager?.getAppConfig()?.confinfos?.freeHongbaoTimes ?: 0
        // Without a FREES_BONUS account, max and count keep FreesBean's defaults, even when the
        // config sets freeHongbaoTimes.
        if (userFreesBonus != null){
            freesBean.max = hongbaoTimes // 最大发红包次数
            freesBean.count = userFreesBonus.balanceFee.toInt() // 当前第几个红包
        }


        var gameBean = GameBackBean<Any>();
        gameBean.eval = "window.foo.toast"
        gameBean.type = 20002
        gameBean.msg = cocosUserInfo
        gameBean.frees = freesBean;
        CocosUtils.invokedCocosBridge(gameBean.eval + "(" + JsonUtil.toJson(gameBean) + ")")

    }

    /**
     * 游戏完成任务
     */
    fun cocosGameSubmitTask(type:Int,typeJson:String){
        // Only outer type 30001 is handled, and its inner game type picks the task. Any other
        // outer type leaves the task null, so the call returns at the null check below.
        var taskBean: TaskBean? = null;
        if (type == 30001){
            var gameBean = JsonUtil.parseObject(typeJson,GameBackBean::class.java) ?: return
            val gameType = gameBean.type;
            when (gameType) {
                3002 -> { // 连赢
                    taskBean = RalmetroTaskManager.getInstance()?.getTaskById(TaskTypeEnum.TASK_ID_78.type)
                }

                3003 -> { // 对局
                    taskBean = RalmetroTaskManager.getInstance()?.getTaskById(TaskTypeEnum.TASK_ID_79.type)
                }

                3004 -> { // 游戏赢取
                    taskBean = RalmetroTaskManager.getInstance()?.getTaskById(TaskTypeEnum.TASK_ID_80.type)
                }

                3006 -> { // 关卡
                    taskBean = RalmetroTaskManager.getInstance()?.getTaskById(TaskTypeEnum.TASK_ID_81.type)

                    var userAccount = RalmetroUserManager.getInstance()?.getUserAccountByType(AccountTypeEnum.GAME_LEVELS.type)
                    var gameLevel = 0.0
                    if (userAccount != null){
                        gameLevel = userAccount.balanceFee
                    }
                    // Reports the next level as the stored balance plus one; the value is a
                    // Double, so a balance of 4.0 is sent as "5.0".
                    RalmetroUserEventManager.getInstance()?.onHybridUserEvent(UserEventKey.USER_EVENT_GAME_LEVELS, "关卡", "${gameLevel + 1}")
                }

                // Score events are logged but submit no task, so they end at the null check below.
                60001 -> { // 分数
                    taskBean = null
                    RalmetroUserEventManager.getInstance()?.onHybridUserEvent(UserEventKey.USER_EVENT_GAME_SCORES, "分数", gameBean.msg?.toString())
                }

                else -> {
                    taskBean = null
                }
            }
        }

        if (taskBean == null){
            LogUtil.d(TAG,"cocosGameSubmitTask taskBean = null");
            return;
        }
        // Submits against the task's first progress entry, or null when the task has none.
        RalmetroTaskManager.getInstance()?.submitAction(taskBean,taskBean.taskProgress?.firstOrNull());
    }

    /**
     * The limit check uses > 10.0, so counts 0 through 10 pass. For example, a count of 10 opens
     * the dialog and is raised to 11, and the next call shows the toast instead.
     */
    fun showReceiveTaskReward(type:Int,typeJson:String){
        // 获取发红包次数
        var userFreesBonus = RalmetroUserManager.getInstance()?.getUserAccountByType(AccountTypeEnum.FREES_BONUS.type)
        var freesBonusCount = userFreesBonus?.balanceFee ?: 0.0;
        if (freesBonusCount > 10.0) {
            ToastUtil.showTost("今日领红包次数已用尽，请明日再来~")
            return
        }
        var taskBean = RalmetroTaskManager.getInstance()?.getTaskById(TaskTypeEnum.TASK_ID_96.type)
        RalmetroDialogManager.getInstance()?.showReceiveTaskRewardDialog(taskBean)

        // The counter is raised locally and then written through asyncUpdateuserAccount; without
        // an account, null is passed to the update.
        if (userFreesBonus != null){
            userFreesBonus.balanceFee = freesBonusCount + 1;
        }
        RalmetroUserManager.getInstance()?.asyncUpdateuserAccount(userFreesBonus)

    }

    /**
     * JSON that does not parse, or a missing TASK_ID_97, returns before the task is executed.
     */
    fun cocosGamePerformTask(type:Int,typeJson:String){
        var gameBean = JsonUtil.parseObject(typeJson,GameBackBean::class.java) ?: return
        var taskBean = RalmetroTaskManager.getInstance()?.getTaskById(TaskTypeEnum.TASK_ID_97.type)
        if (taskBean == null){
            return;
        }
        RalmetroTaskManager.getInstance()?.executeTask(taskBean)
        RalmetroTaskManager.getInstance()?.addTaskStatusListeners(taskBean,object : TaskStatusListener {
            override fun performTask(bean: TaskBean) {

            }

            // Replies to the game with the original eval name, the same type and 1, then removes
            // the listener, so each registration answers only one submit.
            override fun submitTask(bean: TaskBean) {
                var sendGameBean = GameBackBean<Any>(gameBean.eval,type,1)
                CocosUtils.invokedCocosBridge(sendGameBean.gameBackJson)
                RalmetroTaskManager.getInstance()?.removeTaskStatusListeners(taskBean)
            }
        })
        RalmetroUserEventManager.getInstance()?.onHybridUserEvent(UserEventKey.USER_EVENT_GAME_PROPS, "道具", "")
    }

    fun showUserSignIn(){
        RalmetroDialogManager.getInstance()?.showUserSignInDialog()
    }

    fun showWelfare(){
        RalmetroDialogManager.getInstance()?.showWelfareDialog()
    }

    fun showDailyRoutines(){
        // Looks up the H5 entry of type H5S_TYPE_4, which is null until initAppConfig has indexed
        // one; the dialog receives whatever the lookup returns.
        var h5Info =  RalmetroGameManager.getInstance()?.getH5InfoByType(AppConfigEnum.H5S_TYPE_4.type)
        RalmetroDialogManager.getInstance()?.showWeb1ViewDialog(h5Info)
    }

    fun showCashTask(){
        // TASK_ID_44 may be missing, and then null is passed on to showComPlexTasksDialog.
        var task = RalmetroTaskManager.getInstance()?.getTaskById(TaskTypeEnum.TASK_ID_44.type)
        RalmetroDialogManager.getInstance()?.showComPlexTasksDialog(task)
    }

    fun showCoinBankReward(){
        RalmetroDialogManager.getInstance()?.showCoinBankRewardDialog()
    }

    fun showVideoCurrencyTasks(){
        RalmetroDialogManager.getInstance()?.showVideoCurrencyTasksDialog()
    }
}
