/*
 * Keeps the signed-in user's profile and a set of per-type account balances for the game SDK. The
 * profile lives in memory and in ACache, and the balances live in a Room table. A single instance
 * is built through init and loads the profile from the cache. Login fetches the profile over the
 * network, seeds account rows when a new user id arrives, and then observes those rows so that
 * mAllUserAccount mirrors the table and registered listeners hear of each change. Task rewards,
 * sign-in, withdrawals and daily resets all change the UserAccount objects held in that map and
 * then write them back. Those methods therefore do nothing until the map has been filled.
 * Withdrawals debit local balances first, call the server, and restore the old balances if the
 * server refuses.
 */
package com.ralmetro.sdk.game

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ProcessLifecycleOwner
import com.mivalix.hcdxgdb.wxapi.LogUtil
import com.ralmetro.sdk.game.base.database.cache.ACache
import com.ralmetro.sdk.game.base.database.room.RalmetroRoomDataBase
import com.ralmetro.sdk.game.task.bean.TaskAwardBean
import com.ralmetro.sdk.game.task.bean.TaskBean
import com.ralmetro.sdk.game.task.bean.UserInfoBean
import com.ralmetro.sdk.game.task.bean.WithdrawBean
import com.ralmetro.sdk.game.task.config.Constant
import com.ralmetro.sdk.game.task.database.entity.UserAccount
import com.ralmetro.sdk.game.task.enums.AccountTypeEnum
import com.ralmetro.sdk.game.task.enums.TaskAwardTypeEnum
import com.ralmetro.sdk.game.task.enums.TaskMouldTypeEnum
import com.ralmetro.sdk.game.task.enums.TaskTypeEnum
import com.ralmetro.sdk.game.task.enums.UserTypeEnum
import com.ralmetro.sdk.game.task.listeners.UserAccountChangedListener
import com.ralmetro.sdk.game.task.listeners.UserLoginListener
import com.ralmetro.sdk.game.task.request.RalmetroRepository
import com.ralmetro.sdk.game.task.utils.CollectionUtils
import com.ralmetro.sdk.game.task.utils.CommonUtil
import com.ralmetro.sdk.game.task.utils.DateUtil
import com.ralmetro.sdk.game.task.utils.JsonUtil
import com.ralmetro.sdk.game.task.utils.SpConfigUtils
import com.ralmetro.sdk.network.entity.ApiResponse
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The constructor is private, so the only way to get an instance is through the companion's init
 * and getInstance. The context passed to the first init is kept for the instance's whole life and
 * is used each time ACache is opened.
 */
class RalmetroUserManager private constructor(context: Context) {
    private val TAG: String = "RalmetroUserManager"
    private val mContext = context
    /**
     * A plain list with no de-duplication. Every listener receives the live mAllUserAccount map
     * itself, not a snapshot of it.
     */
    private val mUserAccountChangeds = ArrayList<UserAccountChangedListener>()
    private val mRalmetroRepository = RalmetroRepository()
    /**
     * Keyed by accountType. The reward, sign-in and withdrawal methods change the values here
     * directly before they write them, so an edit shows up in this map before the database write
     * has finished. The map is cleared whenever observation switches to another user.
     */
    private val mAllUserAccount = HashMap<Int, UserAccount>()
    /**
     * The user id whose account rows were last seeded or observed. userLogin compares the returned
     * id against it to decide whether new rows must be created.
     */
    private var mUserId: String?
    private var mUserAccountLiveData: LiveData<List<UserAccount>>? = null
    /**
     * Null before any cached or fetched profile exists, and null again after userLoginOut.
     */
    internal  var mUserInfo: UserInfoBean? = null

    init {
        // A non-empty cached profile goes through updateUserInfo during construction. That call
        // rewrites the cache and fires the login event before the instance is published.
        var userAcacheJson = ACache.get(mContext).getAsString(Constant.ACACHE_KEY_USER_INFO)
        if (!TextUtils.isEmpty(userAcacheJson)) {
            updateUserInfo(JsonUtil.parseObject(userAcacheJson, UserInfoBean::class.java))
        }

        // The id kept under its own cache key is then copied onto the profile and replaces the
        // parsed id. If that key holds nothing, the profile's id is cleared as well.
        this.mUserId = ACache.get(mContext).getAsString(Constant.ACACHE_KEY_USER_INFO_USER_ID)
        mUserInfo?.userid = mUserId

        // This only starts observing existing rows. Rows are created after a login that brings
        // another user id than the cached one.
        initUserAccountData(mUserId)
    }

    fun getTAG(): String {
        return TAG
    }

    companion object {
        /**
         * Stays null until init runs, so every getInstance call before that returns null. This is
         * why callers reach the instance through ?.
         */
        private var sharedInstance: RalmetroUserManager? = null
        /**
         * Only the first call creates the instance, checked again inside the companion's lock.
         * Later calls are ignored, even when they pass a different context.
         */
        fun init(context: Context) {
            if (sharedInstance == null) {
                synchronized(this) {
                    if (sharedInstance == null) {
                        sharedInstance = RalmetroUserManager(context)
                    }
                }
            }
        }

        fun getInstance(): RalmetroUserManager? {
            return sharedInstance
        }

        /** Some callers read the singleton as a property. */
        @get:JvmName("instanceOrNull")
        val instance: RalmetroUserManager? get() = getInstance()
    }

    //用户登录
    fun userLogin(code: String, listener: UserLoginListener?) {
        // Runs on the IO dispatcher in GlobalScope, so no screen's lifecycle cancels it, and the
        // listener is called on the main thread. Any response code other than the success
        // constant, including null, ends with onLoginFail and leaves all stored state unchanged.
        GlobalScope.launch(Dispatchers.IO) {
            val login = mRalmetroRepository.login(code)
            if (login.code == null || login.code!! != Constant.ACACHE_KEY_REQUEST_CODE_SUCCESS) {
                withContext(Dispatchers.Main) {
                    LogUtil.d(TAG, "userLogin 登录失败")
                    listener?.onLoginFail("登录失败")
                }
                return@launch
            }
            val userLogin = login.data
            // Rows are seeded only when the returned id is non-empty and differs from the id in
            // memory. For example, with cached id A, a response carrying B inserts and then
            // observes rows for B, while a response carrying A inserts nothing and keeps A's
            // balances.
            if (mUserId != userLogin?.userid && !TextUtils.isEmpty(userLogin?.userid)) {
                mUserId = userLogin?.userid
                getInstance()?.createUserAccountData(userLogin?.userid)
            }

            // The login payload is stored first so that the profile response, which updateUserInfo
            // merges over it, can inherit the token, user id and userType from it.
            updateUserInfo(userLogin)
            val userInfo = mRalmetroRepository.getUserInfo()
            val userInfoLocal = userInfo.data
            updateUserInfo(userInfoLocal)
            withContext(Dispatchers.Main) {
                notifyUserLoginResult(this@RalmetroUserManager, listener)
            }
        }
    }

    //用户退出登录
    fun userLoginOut() {
        // Clears the in-memory profile and blanks the cached profile and prompts. mUserId, its
        // cache key and the observed account rows stay as they are, so logging in again with the
        // same id reuses the existing balances.
        mUserInfo = null
        SpConfigUtils.setBoolean("allow_authorize", false)
        ACache.get(mContext).put(Constant.ACACHE_KEY_USER_INFO, "")
        ACache.get(mContext).put(Constant.ACACHE_KEY_USER_PROMPTS, "")
        RalmetroGameManager.getInstance()?.exitGameApp()
    }

    //用户账号相关
    fun createUserAccountData(userId: String?) {
        // An empty id does nothing, so a login response without an id never creates rows.
        if (TextUtils.isEmpty(userId)) {
            return
        }
        val userAccountObservable =
            Observable.create(ObservableOnSubscribe<String> { emitter ->
                LogUtil.e(TAG, "subscribe")
                var superDoubleCount: Int
                // Inserts one row for each AccountTypeEnum value. BALANCE_RAFFLE_NUMBER_COUNT
                // starts at 1, SUPER_DOUBLE_COUNT starts at the configured showSuperDoubleCount
                // (or 15 when no config is available), and every other type starts at 0.
                for (item in AccountTypeEnum.values()) {
                    val userAccount: UserAccount
                    if (item.type == AccountTypeEnum.BALANCE_RAFFLE_NUMBER_COUNT.type) {
                        userAccount = UserAccount(userId!!, item.type, 1.0)
                    } else if (item.type == AccountTypeEnum.SUPER_DOUBLE_COUNT.type) {
                        superDoubleCount =
                            RalmetroGameManager.getInstance()
                                ?.getAppConfig()?.confinfos?.showSuperDoubleCount ?: 15
                        userAccount = UserAccount(userId!!, item.type, superDoubleCount.toDouble())
                    } else {
                        userAccount = UserAccount(userId!!, item.type, 0.0)
                    }
                    // The dao is looked up on each pass. When the database instance is absent, the
                    // insert for that type is skipped without any error.
                    val userAccountDao = RalmetroRoomDataBase.getInstance()?.userAccountDao()
                    userAccountDao?.insertUserAccount(userAccount)
                }
                emitter.onComplete()
            })
        // The inserts run on a new thread. Observation of the new rows starts on the main thread
        // only in onComplete, after all inserts have finished. An exception thrown in the loop
        // reaches the empty onError, and observation then does not start.
        userAccountObservable.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : io.reactivex.Observer<String> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                    getInstance()?.initUserAccountData(userId)
                }

                override fun onNext(result: String) {
                }
            })
    }

    /**
     * An empty id returns at once and leaves any current observation in place.
     */
    fun initUserAccountData(userId: String?) {
        if (TextUtils.isEmpty(userId)) {
            return
        }
        val userAccountDao = RalmetroRoomDataBase.getInstance()?.userAccountDao()
        val userAccountByUserId = userAccountDao?.getUserAccountByUserId(userId!!)
        // The observer is bound to the process lifecycle. It stays active until another user's
        // rows are observed and fires on every change to this user's rows.
        mUserAccountLiveData?.removeObservers(ProcessLifecycleOwner.get())
        // Between this clear and the first emission, every getUserAccountByType call returns null,
        // and the reward and withdrawal methods stop early.
        mAllUserAccount.clear()
        mUserAccountLiveData = userAccountByUserId
        userAccountByUserId?.observe(ProcessLifecycleOwner.get(), Observer<List<UserAccount>> {
            // An empty or null emission leaves the map's current contents in place and notifies no
            // listener.
            if (CollectionUtils.isEmpty(it)) {
                return@Observer
            }
            // Entries are merged with put and never removed. A type that disappears from the table
            // therefore keeps its last value here, and rows with accountType -1 are never stored.
            for (item in it!!) {
                if (item.accountType == -1) {
                    continue
                }
                mAllUserAccount.put(item.accountType, item)
            }
            // Listeners run on the main thread, where LiveData delivers its values. Each call
            // passes the same mutable map.
            if (CollectionUtils.isNotEmpty(mUserAccountChangeds)) {
                for (listener in mUserAccountChangeds) {
                    listener.onAccountChanged(mAllUserAccount)
                }
            }
        })
    }

    /**
     * Duplicates are accepted, and a listener added twice is called twice on every change. remove
     * drops only the first matching occurrence.
     */
    fun addUserAccountChangedListener(listener: UserAccountChangedListener) {
        mUserAccountChangeds.add(listener)
    }

    fun removeUserAccountChangedListener(listener: UserAccountChangedListener) {
        mUserAccountChangeds.remove(listener)
    }

    /**
     * Returns the live map under a read-only type. Later emissions and in-place balance edits
     * appear in it without calling this method again.
     */
    fun getAllUserAccount(): Map<Int, UserAccount> {
        return mAllUserAccount
    }

    fun getUserAccountByType(accountType: Int): UserAccount? {
        return mAllUserAccount.get(accountType)
    }

    //用户信息
    fun getUserInfo(): UserInfoBean? {
        return mUserInfo
    }

    /**
     * Depends only on a non-empty token. A profile restored from cache therefore counts as logged
     * in without any network check.
     */
    fun isLogin(): Boolean {
        return !TextUtils.isEmpty(mUserInfo?.token)
    }

    /**
     * A null argument is ignored, and memory and cache stay as they were.
     */
    fun updateUserInfo(userinfo: UserInfoBean?) {
        if (userinfo == null) {
            return
        }
        // The incoming object itself is changed and stored, not a copy, so the caller's reference
        // sees the merged fields.
        var newUserInfo = userinfo
        // Fields already held in memory fill in what the incoming object lacks. A later profile
        // response without a token or user id therefore never erases them.
        if (TextUtils.isEmpty(newUserInfo.token) && !TextUtils.isEmpty(mUserInfo?.token)) {
            newUserInfo.token = mUserInfo!!.token
        }
        // For example, if memory holds token T and userid U and the incoming profile has an empty
        // userid and userType V, the stored result has token T, userid U and userType V.
        if (TextUtils.isEmpty(newUserInfo.userid) && !TextUtils.isEmpty(mUserInfo?.userid)) {
            newUserInfo.userid = mUserInfo!!.userid
        }
        if (TextUtils.isEmpty(newUserInfo.userType) && !TextUtils.isEmpty(mUserInfo?.userType)) {
            newUserInfo.userType = mUserInfo!!.userType
        }

        this.mUserInfo = newUserInfo
        // Every call rewrites both cache keys and fires the login event, including calls made
        // during construction and after a withdrawal refreshes the profile.
        ACache.get(mContext).put(Constant.ACACHE_KEY_USER_INFO, JsonUtil.toJson(mUserInfo))
        ACache.get(mContext).put(Constant.ACACHE_KEY_USER_INFO_USER_ID, mUserInfo!!.userid)

        RalmetroUserEventManager.getInstance()?.userLoginEvent()
    }

    /**
     * For each award on the task, every matching account is credited through
     * updateUserAccountByTask. A missing base value makes getTaskAward return null, which adds
     * nothing. For example, an AWARD_TYPE_0 award with base 1 adds 1 to both the daily video count
     * and the total video count.
     */
    fun rewardUserAccount(taskBean: TaskBean?) {
        if (taskBean == null || CollectionUtils.isEmpty(taskBean.taskAward)) {
            return
        }
        for (item in taskBean.taskAward!!) {
            val userAccounts = getUserAccountsByAwardtype(item.awardType)
            if (CollectionUtils.isEmpty(userAccounts)) {
                continue
            }
            for (userAccount in userAccounts) {
                updateUserAccountByTask(userAccount, getTaskAward(taskBean, item))
            }
        }
    }

    /**
     * Maps an award type to the rows it credits. Some types map to a daily counter plus a running
     * total, others to a single row, and AWARD_TYPE_7, AWARD_TYPE_10 and unknown types map to
     * none. A missing row is simply left out of the list.
     */
    fun getUserAccountsByAwardtype(awardType: String?): List<UserAccount> {
        LogUtil.d(TAG, "getUserAccountsByAwardtype awardType " + awardType)

        val userAccounts = ArrayList<UserAccount>()
        if (TextUtils.isEmpty(awardType)) {
            return userAccounts
        }
        var userAccount: UserAccount?
        if (awardType == TaskAwardTypeEnum.AWARD_TYPE_0.type) {
            userAccount = getUserAccountByType(AccountTypeEnum.DAY_PLAY_VIDEO_COUNT.type)
            val userAccount2 = getUserAccountByType(AccountTypeEnum.PLAY_VIDEO_COUNT.type)
            if (userAccount != null) {
                userAccounts.add(userAccount)
            }
            if (userAccount2 != null) {
                userAccounts.add(userAccount2)
            }
        } else if (awardType == TaskAwardTypeEnum.AWARD_TYPE_1.type) {
            userAccount =
                getUserAccountByType(AccountTypeEnum.DAY_SIGN_PLAY_VIDEO_COUNT.type) ?: return userAccounts
            // With APP_DEBUG set, 15 is added to this row in memory here, separately from the
            // award value. It reaches the database together with the award's write.
            if (Constant.APP_DEBUG) {
                userAccount!!.balanceFee = userAccount!!.balanceFee + 15
            }
            userAccounts.add(userAccount)
        } else if (awardType == TaskAwardTypeEnum.AWARD_TYPE_2.type) {
            userAccount = getUserAccountByType(AccountTypeEnum.VIDEO_PROGRESS.type) ?: return userAccounts
            userAccounts.add(userAccount)
        } else if (awardType == TaskAwardTypeEnum.AWARD_TYPE_3.type) {
            userAccount = getUserAccountByType(AccountTypeEnum.DAY_TASK_PROGRESS_1_COUNT.type)
            val userAccount2 = getUserAccountByType(AccountTypeEnum.TASK_PROGRESS_1_COUNT.type)
            if (userAccount != null) {
                userAccounts.add(userAccount)
            }
            if (userAccount2 != null) {
                userAccounts.add(userAccount2)
            }
        } else if (awardType == TaskAwardTypeEnum.AWARD_TYPE_4.type) {
            userAccount = getUserAccountByType(AccountTypeEnum.DAY_TASK_PROGRESS_2_COUNT.type)
            val userAccount2 = getUserAccountByType(AccountTypeEnum.TASK_PROGRESS_2_COUNT.type)
            if (userAccount != null) {
                userAccounts.add(userAccount)
            }
            if (userAccount2 != null) {
                userAccounts.add(userAccount2)
            }
        } else if (awardType == TaskAwardTypeEnum.AWARD_TYPE_5.type) {
            userAccount = getUserAccountByType(AccountTypeEnum.DAY_TASK_PROGRESS_3_COUNT.type)
            val userAccount2 = getUserAccountByType(AccountTypeEnum.TASK_PROGRESS_3_COUNT.type)
            if (userAccount != null) {
                userAccounts.add(userAccount)
            }
            if (userAccount2 != null) {
                userAccounts.add(userAccount2)
            }
        } else if (awardType == TaskAwardTypeEnum.AWARD_TYPE_6.type) {
            userAccount = getUserAccountByType(AccountTypeEnum.DAY_RAFFLE_NUMBER_COUNT.type)
            val userAccount2 = getUserAccountByType(AccountTypeEnum.RAFFLE_NUMBER_COUNT.type)
            if (userAccount != null) {
                userAccounts.add(userAccount)
            }
            if (userAccount2 != null) {
                userAccounts.add(userAccount2)
            }
        } else if (awardType == TaskAwardTypeEnum.AWARD_TYPE_7.type) {
            // 不更新账号
        } else if (awardType == TaskAwardTypeEnum.AWARD_TYPE_8.type) { //游戏视频币
            userAccount = getUserAccountByType(AccountTypeEnum.VIDEO_CURRENCY_COUNT.type) ?: return userAccounts
            // With APP_DEBUG set, 1000 is added to the video currency row in memory before the
            // award value is added.
            if (Constant.APP_DEBUG) {
                userAccount!!.balanceFee = userAccount!!.balanceFee + 1000
            }
            userAccounts.add(userAccount)
        } else if (awardType == TaskAwardTypeEnum.AWARD_TYPE_9.type) { //现金卷
            userAccount = getUserAccountByType(AccountTypeEnum.WITHDRAW_CASH_COUPON_COUNT.type) ?: return userAccounts
            userAccounts.add(userAccount)
        } else if (awardType == TaskAwardTypeEnum.AWARD_TYPE_10.type) {
            // 不更新账号
        } else if (awardType == TaskAwardTypeEnum.AWARD_TYPE_11.type) { //余额抽奖券
            userAccount = getUserAccountByType(AccountTypeEnum.BALANCE_RAFFLE_NUMBER_COUNT.type) ?: return userAccounts
            userAccounts.add(userAccount)
        } else if (awardType == TaskAwardTypeEnum.AWARD_TYPE_12.type) {
            userAccount = getUserAccountByType(AccountTypeEnum.GAME_LEVELS.type) ?: return userAccounts
            userAccounts.add(userAccount)
        } else if (awardType == TaskAwardTypeEnum.AWARD_TYPE_13.type) {
            userAccount = getUserAccountByType(AccountTypeEnum.CASH_TASK_VIDEO_PROGRESS.type) ?: return userAccounts
            userAccounts.add(userAccount)
        } else if (awardType == TaskAwardTypeEnum.AWARD_TYPE_14.type) {
            userAccount = getUserAccountByType(AccountTypeEnum.TOMORROW_WITHDRAW_CASH_COUPON_COUNT.type) ?: return userAccounts
            userAccounts.add(userAccount)
        } else if (awardType == TaskAwardTypeEnum.AWARD_TYPE_15.type) {
            // AWARD_TYPE_15 credits the same VIDEO_PROGRESS row as AWARD_TYPE_2.
            userAccount = getUserAccountByType(AccountTypeEnum.VIDEO_PROGRESS.type) ?: return userAccounts
            userAccounts.add(userAccount)
        } else if (awardType == TaskAwardTypeEnum.AWARD_TYPE_18.type) {
            userAccount = getUserAccountByType(AccountTypeEnum.DAILY_LOG_ON_COUNT.type) ?: return userAccounts
            userAccounts.add(userAccount)
        }
        return userAccounts
    }

    /**
     * Returns the award as given when awardBaseValue is set and null otherwise. taskBean and
     * awardStep do not change the result.
     */
    fun getTaskAward(taskBean: TaskBean, taskAwardBean: TaskAwardBean?): TaskAwardBean? {
        if (taskAwardBean == null || taskAwardBean.awardBaseValue == null) {
            return null
        }
        if (taskAwardBean.awardStep != null) {
            val taskProgressValue = taskBean.taskProgress
        }
        return taskAwardBean
    }

    fun getUserWithdrawRule(): WithdrawBean? {
        val userAccount = getUserAccountByType(AccountTypeEnum.WITHDRAW_NUMBER_COUNT.type)
            ?: return null
        // The running total of withdrawals already made. It is used up rule by rule as the loop
        // walks the configured list.
        var withdrawNumberCount = userAccount.balanceFee.toInt()
        val withdrawRule = RalmetroGameManager.getInstance()?.getAppConfig()?.withdrawRule
            ?: return null
        if (CollectionUtils.isEmpty(withdrawRule)) {
            return null
        }
        var withdrawCount: Int
        // Each rule allows totalTimes withdrawals. A rule whose allowance is covered by the count
        // is skipped, and the remainder carries on to the next rule. For example, with rules of
        // totalTimes 1 and 3 and a count of 2, rule 0 gives 1-2=-1 and carries 1. Rule 1 then
        // gives 3-1=2, so rule 1 is returned with 2 withdrawals left and needNums index 1. If
        // every rule is used up, the method returns null.
        for (i in 0 until withdrawRule.size) {
            val item = withdrawRule.get(i)
            withdrawCount = item.totalTimes!! - withdrawNumberCount
            if (withdrawCount <= 0 && i < withdrawRule.size) {  //已完成
                // withdrawCount is zero or negative here, so its absolute value is the part of the
                // count still left after this rule.
                withdrawNumberCount = abs(withdrawCount)
                continue
            }

            // These fields are written onto the config's own rule object, so anyone reading the
            // config later sees them too.
            item.position = i
            item.withdrawCount = abs(withdrawCount).toLong()
            //取第几条记录
            var needNumsPos = (item.totalTimes!! - item.withdrawCount).toInt()
            val needNums = item.needNums
            if (needNums != null && needNumsPos == needNums.size) {
                needNumsPos--
            }
            item.needNum = item.needNums?.get(needNumsPos)
            return item
        }
        return null
    }

    /**
     * 用户视频币兑换现金
     */
    fun userVideoCurrencyWithdraw(task: TaskBean?) {
        if (task == null) {
            return
        }
        // Exchanges video currency for cash. The first award must be AWARD_TYPE_10 with a base
        // value, which is the coupon cost. The first progress entry must carry taskBase, which is
        // the video currency cost. If any of the four account rows is missing, the method stops
        // without a message.
        GlobalScope.launch(Dispatchers.IO) {
            LogUtil.d(TAG, "userVideoCurrencyWithdraw 用户提现")

            val taskAward = task?.taskAward?.firstOrNull()
            if (taskAward == null) {
                return@launch
            }
            if (taskAward.awardType != TaskAwardTypeEnum.AWARD_TYPE_10.type || taskAward.awardBaseValue == null) {
                LogUtil.d(
                    TAG,
                    "userVideoCurrencyWithdraw taskAward = $taskAward taskAward.awardType = ${taskAward.awardType}" +
                            " taskAward.awardBaseValue = ${taskAward.awardBaseValue}"
                )
                return@launch
            }

            val progress = task!!.taskProgress?.firstOrNull()
            val taskBase = progress?.taskBase ?: return@launch
            //视频币账号
            val videoCurrencyAccount =
                getUserAccountByType(AccountTypeEnum.VIDEO_CURRENCY_COUNT.type)
                    ?: return@launch
            //提现现金券账号
            val userAccount =
                getUserAccountByType(AccountTypeEnum.WITHDRAW_CASH_COUPON_COUNT.type)
                    ?: return@launch
            //当日提现次数账号
            val dayWithdrawNumberAccount =
                getUserAccountByType(AccountTypeEnum.DAY_WITHDRAW_NUMBER_COUNT.type)
                    ?: return@launch
            //累计提现次数账号
            val withdrawNumberCount =
                getUserAccountByType(AccountTypeEnum.WITHDRAW_NUMBER_COUNT.type)
                    ?: return@launch

            // Both balances are checked before either is debited, so a shortage changes nothing
            // and only shows a toast on the main thread. For example, a taskBase of 100 against a
            // video currency balance of 80 shows the video-coin toast.
            if (videoCurrencyAccount.balanceFee < taskBase) {
                withContext(Dispatchers.Main) {
                    LogUtil.d(TAG, "userVideoCurrencyWithdraw 视频币不足")
                    showVideoCoinShortageToast()
                }
                return@launch
            }

            if (userAccount.balanceFee < taskAward.awardBaseValue!!) {
                withContext(Dispatchers.Main) {
                    LogUtil.d(TAG, "userVideoCurrencyWithdraw 现金券不足")
                    showCashCouponShortageToast()
                }
                return@launch
            }

            //更新视频币
            videoCurrencyAccount.balanceFee = (videoCurrencyAccount.balanceFee - taskBase)
            // updateuserAccount returns the dao's update count. Only a negative count stops the
            // flow at this point.
            var update = updateuserAccount(videoCurrencyAccount)
            if (update < 0) {
                withContext(Dispatchers.Main) {
                    LogUtil.d(TAG, "userVideoCurrencyWithdraw 视频币更新失败")
                }
                return@launch
            }
            //更新现金券
            userAccount.balanceFee = (userAccount.balanceFee - taskAward.awardBaseValue!!)
            update = updateuserAccount(userAccount)
            if (update < 0) {
                // When the coupon write fails, the video currency debit is written back, so both
                // rows hold their values from before the call.
                videoCurrencyAccount.balanceFee = (videoCurrencyAccount.balanceFee + taskBase)
                updateuserAccount(videoCurrencyAccount)
                withContext(Dispatchers.Main) {
                    LogUtil.d(TAG, "userVideoCurrencyWithdraw 现金券更新失败")
                }

                return@launch
            }

            // TASK_ID_48 sends USER_WITHDRAW_TYPE_2 to the server, and every other task sends
            // USER_WITHDRAW_TYPE_1.
            val userWithdrawType =
                if (task!!.taskId == TaskTypeEnum.TASK_ID_48.type) { // 视频币兑换现金，独立的 userType
                    UserTypeEnum.USER_WITHDRAW_TYPE_2.type
                } else {
                    UserTypeEnum.USER_WITHDRAW_TYPE_1.type
                }
            // userWithdraw is suspended inline on this IO coroutine. Any code other than success,
            // including the -1 it returns for unsupported input, adds both amounts back and writes
            // both rows.
            val withdrawCode = userWithdraw(task, userWithdrawType)
            if (withdrawCode == null || withdrawCode != Constant.ACACHE_KEY_REQUEST_CODE_SUCCESS) {
                videoCurrencyAccount.balanceFee = (videoCurrencyAccount.balanceFee + taskBase)
                updateuserAccount(videoCurrencyAccount)
                userAccount.balanceFee = (userAccount.balanceFee + taskAward.awardBaseValue!!)
                updateuserAccount(userAccount)
                return@launch
            }

            //当日提现次数更新
            dayWithdrawNumberAccount.balanceFee = dayWithdrawNumberAccount.balanceFee + 1.0
            updateuserAccount(dayWithdrawNumberAccount)

            //更新累计提现次数
            if (task!!.taskType == TaskTypeEnum.TASK_TYPE_6.type) {
                withdrawNumberCount.balanceFee = withdrawNumberCount.balanceFee + 1.0
                updateuserAccount(withdrawNumberCount)
            }
        }
    }

    //用户签到提现
    fun userSignWithdraw(taskBean: TaskBean?) {
        if (taskBean == null) {
            return
        }

        // Runs on the IO dispatcher and shows no toast of its own. It proceeds only when the first
        // progress entry's taskProgressValue equals its taskBase. When the list is empty, or both
        // values are null, the two sides compare equal and the check passes.
        GlobalScope.launch(Dispatchers.IO) {
            LogUtil.d(TAG, "userSignWithdraw 用户签到提现")
            val progress = taskBean?.taskProgress
            if (progress?.firstOrNull()?.taskBase != progress?.firstOrNull()?.taskProgressValue) {
                LogUtil.d(TAG, "userSignWithdraw 不满足签到条件")
                return@launch
            }

            val userAccount =
                getInstance()?.getUserAccountByType(AccountTypeEnum.DAY_SIGN_COUNT.type)
            // The copy is taken before the increment, so the row as it was before sign-in can be
            // written back if the server refuses.
            val backUserAccount = CommonUtil.copy(userAccount) as UserAccount?
            if (userAccount == null) {
                LogUtil.d(TAG, "userSignWithdraw 签到账号为空")
                return@launch
            }
            // A row with a positive count for which comparisonDay returns 0 is treated as already
            // signed in, and no second sign-in is made.
            val comparisonDay = DateUtil.comparisonDay(userAccount.updateTime)
            if (comparisonDay == 0 && userAccount.balanceFee > 0) {
                LogUtil.d(TAG, "userSignWithdraw 已经签到过")
                return@launch
            }
            userAccount.balanceFee = userAccount.balanceFee + 1
            val update = updateuserAccount(userAccount)
            // Here an update count of 0 also ends the flow, before any request is sent.
            if (update <= 0) {
                LogUtil.d(TAG, "userSignWithdraw 签到进度更新失败")
                return@launch
            }

            val withdrawCode =
                userWithdraw(taskBean, UserTypeEnum.USER_WITHDRAW_TYPE_0.type)
            if (withdrawCode == null || withdrawCode != Constant.ACACHE_KEY_REQUEST_CODE_SUCCESS) {
                // The copy goes straight to the dao, not through updateuserAccount, so its earlier
                // updateTime is kept. The incremented object in mAllUserAccount is not touched
                // here.
                backUserAccount?.let { RalmetroRoomDataBase.getInstance()?.userAccountDao()
                    ?.updateUserAccount(it) }
                return@launch
            }
        }
    }

    /**
     * 用户提现
     */
    suspend fun userWithdraw(taskBean: TaskBean?, withdrawType: String?): Long? {
        // Returns the server's code, or -1 with no request when the first award is not
        // AWARD_TYPE_10 or withdrawType is null. With APP_DEBUG set, no request is made and a
        // success response is built locally.
        val taskAward = taskBean?.taskAward?.firstOrNull()
        if (taskAward == null || taskAward.awardType != TaskAwardTypeEnum.AWARD_TYPE_10.type || withdrawType == null) {
            //仅处理 AWARD_TYPE_10 类型的奖励
            return -1
        }

        val repository = RalmetroRepository()
        val withdrawResponse = if (Constant.APP_DEBUG) {
            ApiResponse<String>("00", Constant.ACACHE_KEY_REQUEST_CODE_SUCCESS)
        } else {
            repository.cashExchange("${taskAward.awardBaseValue}", withdrawType)
        }
        if (withdrawResponse.code == Constant.ACACHE_KEY_REQUEST_CODE_SUCCESS) {
            val userMedal = getInstance()?.getUserInfo()?.userMedal
            // The profile is fetched again after a successful withdrawal only when the stored
            // userMedal equals USER_MEDAL_0.
            if (UserTypeEnum.USER_MEDAL_0.type == userMedal) {
                val userInfo = repository.getUserInfo()
                val userInfoLocal = userInfo.data
                updateUserInfo(userInfoLocal)
            }
        } else {
            // On a failure code, the error toast is shown and the code is returned before any
            // amount counter moves.
            withContext(Dispatchers.Main) {
                LogUtil.d(TAG, "userWithdraw 提现失败 code = ${withdrawResponse.code}")
                showWithdrawErrorToast(withdrawResponse)
            }
            return withdrawResponse.code
        }

        //提现后更新当日已提现账号和已提现账号
        val dayWithdrawAccount = getUserAccountByType(AccountTypeEnum.DAY_WITHDRAW_COUNT.type)
        if (dayWithdrawAccount != null) {
            dayWithdrawAccount.balanceFee =
                dayWithdrawAccount.balanceFee + taskAward.awardBaseValue!!
            updateuserAccount(dayWithdrawAccount)
        }

        val withdrawCount = getUserAccountByType(AccountTypeEnum.WITHDRAW_COUNT.type)
        if (withdrawCount != null) {
            withdrawCount.balanceFee = withdrawCount.balanceFee + taskAward.awardBaseValue!!
            updateuserAccount(withdrawCount)
        }
        withContext(Dispatchers.Main) {
            LogUtil.d(TAG, "userWithdraw 提现成功 taskId = ${taskBean?.taskId}")
            // A copy: the dialog re-reads its task, which the withdraw dialog moves on to the next rule.
            showUserWithdrawStatus(CommonUtil.copy<TaskBean>(taskBean))
        }
        return withdrawResponse.code
    }

    //用户现金任务提现
    fun userCashTaskWithdraw(taskBean: TaskBean?) {
        if (taskBean == null) {
            return
        }
        // Runs on the IO dispatcher. It needs a non-empty progress list and the task manager's
        // report that the compound task is complete. A null result from a missing task manager
        // counts as not complete.
        GlobalScope.launch(Dispatchers.IO) {
            LogUtil.d(TAG, "userCashTaskWithdraw 用户现金任务提现")

            val taskProgress = taskBean?.taskProgress
            if (CollectionUtils.isEmpty(taskProgress)) {
                LogUtil.d(TAG, "userCashTaskWithdraw taskProgress = null")
                return@launch
            }

            val isComplete = RalmetroTaskManager.getInstance()?.comPlexTaskCompleteStatus(taskBean)
            if (isComplete == true) {
                //任务完成，进行更新当日已提现 提现钱包
                val withdrawCode =
                    userWithdraw(taskBean, UserTypeEnum.USER_WITHDRAW_TYPE_3.type)
                if (withdrawCode == null || withdrawCode != Constant.ACACHE_KEY_REQUEST_CODE_SUCCESS) {
                    return@launch
                }
            } else {
                LogUtil.d(TAG, "userCashTaskWithdraw isComplete = 任务未全部完成")
                return@launch
            }

            //现金账号进度清零
            val cashTaskVideoProgress =
                getInstance()?.getUserAccountByType(AccountTypeEnum.CASH_TASK_VIDEO_PROGRESS.type)
            if (cashTaskVideoProgress == null) {
                LogUtil.d(TAG, "userCashTaskWithdraw 现金币账号不能为空")
                return@launch
            }
            // The cash-task progress is set to 0 only after a successful withdrawal, so a failed
            // request leaves the progress as it was.
            cashTaskVideoProgress.balanceFee = 0.0
            updateuserAccount(cashTaskVideoProgress)
        }
    }

    //从本地判断获取目前需要做的签到任务
    fun getUserDaySingInTask(): TaskBean? {
        //获取签到的账号
        val daySignAccount =
            getInstance()?.getUserAccountByType(AccountTypeEnum.DAY_SIGN_COUNT.type)
                ?: return null
        //获取上次签到时间差几天
        val comparisonDay =
            DateUtil.comparisonDay(daySignAccount.updateTime)
        val taskList =
            RalmetroTaskManager.getInstance()?.getTaskMouldById(TaskMouldTypeEnum.TASK_MOULD_0000004_TYPE.type)?.taskList
               ?: return null
        // finishedDaySign is the number of sign-ins in the current streak. If today is already
        // signed, position points back at today's task, and otherwise at the next one, limited to
        // the last task. For example, a count of 3 signed today gives index 2, a count of 3 not
        // yet signed gives index 3, and a count of 9 with 7 tasks gives 6.
        val finishedDaySign = daySignAccount.balanceFee.toInt()
        val finishedDaySingInTask = comparisonDay == 0 && daySignAccount.balanceFee > 0
        var position =
                if (finishedDaySingInTask) {
                    finishedDaySign - 1
                } else {
                    finishedDaySign
                }
        if (position >= taskList.size) {
            position = taskList.size - 1
        }
        val taskBean = taskList.get(position)
        // （完成了当天的签到）或者 （本次签到达到签到天数7）
        taskBean.singInDayStatus = if ((finishedDaySingInTask) || finishedDaySign >= 7) {
            true
        } else {
            false
        }
        return RalmetroTaskManager.getInstance()?.processingTask(taskBean)
    }

    /**
     * 更新本地用户账号数据
     */

    fun updateUserAccountByTask(userAccount: UserAccount?, taskAwardBean: TaskAwardBean?) {
        // Adds the award to the in-memory balance at once and queues the write on a background
        // thread. Readers of mAllUserAccount see the new value before that write finishes.
        if (userAccount == null || taskAwardBean == null) {
            LogUtil.d(TAG, "updateUserAccountByTask = userAccount = " + userAccount + " taskAwardBean = " + taskAwardBean)
            return
        }
        val awardBaseValue = taskAwardBean.awardBaseValue ?: return
        userAccount.balanceFee = userAccount.balanceFee + awardBaseValue
        asyncUpdateuserAccount(userAccount)
    }

    /**
     * A blocking write on the caller's thread. The updateTime it stamps is what the sign-in and
     * reset checks compare day differences against. It returns the dao's count, or 0 when there is
     * no database instance.
     */
    fun updateuserAccount(userAccount: UserAccount?): Int {
        if (userAccount == null) {
            return 0
        }
        userAccount.updateTime = Date()
        val userAccountDao = RalmetroRoomDataBase.getInstance()?.userAccountDao()
        return userAccountDao?.updateUserAccount(userAccount) ?: 0

    }

    /**
     * The write runs on a new thread. The empty observer discards both its count and any error, so
     * callers never learn whether it succeeded.
     */
    fun asyncUpdateuserAccount(userAccount: UserAccount?) {
        if (userAccount == null) {
            return
        }
        Observable.create(ObservableOnSubscribe<Int> { emitter ->
            val update = updateuserAccount(userAccount)
            emitter.onNext(update)
            emitter.onComplete()
        }).subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.newThread())
            .subscribe(object : io.reactivex.Observer<Int> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }

                override fun onNext(result: Int) {
                }
            })
    }

    /**
     * When the row is missing, the null is passed on and asyncUpdateuserAccount ignores it.
     */
    fun resetSuperDouble() {
        val superDoubleAccount =
            getInstance()?.getUserAccountByType(AccountTypeEnum.SUPER_DOUBLE_COUNT.type)
        superDoubleAccount?.balanceFee = 0.0
        asyncUpdateuserAccount(superDoubleAccount)
    }

    //重置每日数据
    fun resetUserDayAccountData() {
        // Each listed daily row returns to 0, except BALANCE_RAFFLE_NUMBER_COUNT, which returns to
        // 1, the same value it is seeded with. Each write also stamps updateTime with the current
        // time. checkTomorrowCash then runs against the in-memory values while these writes may
        // still be pending.
        val resetList = ArrayList<Int>()
        resetList.add(AccountTypeEnum.DAY_PLAY_VIDEO_COUNT.type)
        resetList.add(AccountTypeEnum.DAY_SIGN_PLAY_VIDEO_COUNT.type)
        resetList.add(AccountTypeEnum.DAY_TASK_PROGRESS_1_COUNT.type)
        resetList.add(AccountTypeEnum.DAY_TASK_PROGRESS_2_COUNT.type)
        resetList.add(AccountTypeEnum.DAY_TASK_PROGRESS_3_COUNT.type)
        resetList.add(AccountTypeEnum.DAY_WITHDRAW_COUNT.type)
        resetList.add(AccountTypeEnum.DAY_WITHDRAW_NUMBER_COUNT.type)
        resetList.add(AccountTypeEnum.DAY_RAFFLE_NUMBER_COUNT.type)
        resetList.add(AccountTypeEnum.DAILY_LOG_ON_COUNT.type) //每日登录
        resetList.add(AccountTypeEnum.BALANCE_RAFFLE_NUMBER_COUNT.type) //余额抽奖券
        resetList.add(AccountTypeEnum.FREES_BONUS.type) //每日首次免费抽奖

        for (userAccountType in resetList){
            val userAccount = getUserAccountByType(userAccountType) ?: continue
            userAccount.balanceFee = 0.0
            if (userAccountType == AccountTypeEnum.BALANCE_RAFFLE_NUMBER_COUNT.type) {
                userAccount.balanceFee = 1.0
            }
            asyncUpdateuserAccount(userAccount)
        }
        checkTomorrowCash()
    }

    /**
     * The streak is kept only when comparisonDay returns -1 and the count is below 7. Any other
     * day difference, or a count of 7 or more, sets it to 0 and stamps a new updateTime.
     */
    fun checkUserDaySign() {
        val daySignCount = getUserAccountByType(AccountTypeEnum.DAY_SIGN_COUNT.type) ?: return
        val comparisonDay =
            DateUtil.comparisonDay(daySignCount.updateTime)
        if (comparisonDay != -1 || daySignCount.balanceFee >= 7) {
            daySignCount.balanceFee = 0.0
            asyncUpdateuserAccount(daySignCount)
        }
    }

    /**
     * A positive balance is cleared whenever comparisonDay for its updateTime returns anything
     * other than -1. With -1, or a balance of 0, the row is left alone.
     */
    fun checkTomorrowCash() {
        val tomorrowCash =
            getUserAccountByType(AccountTypeEnum.TOMORROW_WITHDRAW_CASH_COUPON_COUNT.type)
                ?: return
        val comparisonDay =
            DateUtil.comparisonDay(tomorrowCash.updateTime)
        //今日完成的任务明天才能提出
        if (tomorrowCash.balanceFee > 0 && comparisonDay != -1) {
            tomorrowCash.balanceFee = 0.0
            asyncUpdateuserAccount(tomorrowCash)
        }
    }

}
