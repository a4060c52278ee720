/*
 * Keeps one tracked instance per dialog type on top of the game's current activity. Each show
 * method checks its required argument and gets the activity from RalmetroGameManager. It then asks
 * checkDialogStatus whether a dialog of that class is already showing, and if not builds the
 * dialog, records it with addDialog and shows it. The shared state is mShowDialogMap, keyed by
 * class name; the dismiss methods read it but never remove entries, so a dismissed dialog's entry
 * stays until the next addDialog for that name replaces it. The singleton must be created with
 * init before instance returns anything but null.
 */
package com.ralmetro.sdk.game

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import com.ralmetro.sdk.game.task.bean.GameBackBean
import com.ralmetro.sdk.game.task.bean.H5InfoBean
import com.ralmetro.sdk.game.task.bean.TaskBean
import com.ralmetro.sdk.game.task.dialog.LoaDingDialog
import com.ralmetro.sdk.game.task.dialog.SettingDialog
import com.ralmetro.sdk.game.task.dialog.Web1ViewDialog
import com.ralmetro.sdk.game.task.dialog.user.UserSignInDialog
import com.ralmetro.sdk.game.task.dialog.user.task.CoinBankRewardDialog
import com.ralmetro.sdk.game.task.dialog.user.task.ComPlexTasksDialog
import com.ralmetro.sdk.game.task.dialog.user.task.DailyLotteryDialog
import com.ralmetro.sdk.game.task.dialog.user.task.ReceiveTaskRewardDialog
import com.ralmetro.sdk.game.task.dialog.user.task.RedEnveLopesDialog
import com.ralmetro.sdk.game.task.dialog.user.task.UserTasksDialog
import com.ralmetro.sdk.game.task.dialog.user.task.VideoCurrencyTasksDialog
import com.ralmetro.sdk.game.task.dialog.user.task.WelfareTasksDialog
import com.ralmetro.sdk.game.task.dialog.user.withdraw.UserWithdrawDialog
import com.ralmetro.sdk.game.task.listeners.TaskStatusListener
import com.ralmetro.sdk.game.task.utils.LogUtil
import java.lang.ref.WeakReference
import org.cocos2dx.javascript.invoke.utils.CocosUtils

/**
 * The constructor is private; the only instance is made by init in the companion object.
 */
class RalmetroDialogManager private constructor(context: Context) {


    val TAG = "RalmetroDialogManager"
    /**
     * Registry of shown dialogs keyed by dialog class name, so each dialog type has at most one
     * tracked instance. Weak references let a dismissed dialog be collected without clearing its
     * entry, and LinkedHashMap keeps the order in which each name was last added.
     */
    var mShowDialogMap = LinkedHashMap<String, WeakReference<Dialog>>()

    companion object {
        // Stays null until init has run, so callers reach the manager through ?. and nothing
        // happens before then.
        val instance: RalmetroDialogManager?
            get() = sInstance

        /** Some callers fetch the singleton with getInstance(). */
        @JvmName("instanceOrNull")
        fun getInstance(): RalmetroDialogManager? = instance

        // Written only inside init, and nothing in this class clears it, so once set the same
        // manager lasts for the process.
        private var sInstance: RalmetroDialogManager? = null

        // The outer null test skips locking once the instance exists, and the inner one stops two
        // threads that both saw null from each creating a manager. Later calls return without
        // effect, whatever context they pass.
        fun init(context: Context) {
            if (sInstance == null) {
                synchronized(this) {
                    if (sInstance == null) {
                        sInstance = RalmetroDialogManager(context)
                    }
                }
            }
        }
    }

    /**
     * 关闭所有Dialog
     */
    fun dismissAllDialog() {
        // This is a live view of the map. Dismissing does not remove entries, so afterwards
        // checkDialogStatus finds each dialog not showing and returns 0 for it.
        val dialogs: MutableCollection<WeakReference<Dialog>> = mShowDialogMap.values
        for (weakReference in dialogs) {
            // A reference already cleared by the garbage collector is skipped.
            val dialog = weakReference.get() ?: continue
            dialog.dismiss()
        }
    }

    /**
     * 关闭最上层
     */
    fun dismissTopDialog() {
        val dialogs: MutableCollection<WeakReference<Dialog>> = mShowDialogMap.values
        // addDialog keeps the map in the order the dialogs were shown, so the last one still
        // showing is the top one. An empty map does nothing.
        for (weakReference in dialogs.reversed()) {
            // Entries for dialogs already closed are passed over, so a lower one still open is
            // found. Example: with entries A showing, B showing and C dismissed, in that order,
            // the reversed loop skips C, dismisses B and leaves A open.
            val dialog = weakReference.get()?.takeIf { it.isShowing } ?: continue
            dialog.dismiss()
            // At most one dialog is dismissed per call.
            return
        }
    }

    /**
     * Null when RalmetroGameManager has not been initialised or has no activity to give; every
     * show method then logs and returns without creating a dialog.
     */
    private fun getShowActivity(): Activity? {
        return RalmetroGameManager.instance?.getActivity()
    }


    /**
     * 0 正常 1 已经显示
     */
    fun checkDialogStatus(dialogName: String): Int {
        val weakReference = mShowDialogMap[dialogName]
        val dialog = weakReference?.get()
        if (dialog == null) {
            LogUtil.d(TAG, "正常展示$dialogName")
            return 0
        }

        return if (dialog.isShowing) {
            LogUtil.d(TAG, "已经展示$dialogName")
            1
        } else {
            LogUtil.d(TAG, "正常展示$dialogName")
            0
        }

    }

    fun addDialog(dialogName: String, dialog: Dialog) {
        // Replaces any earlier entry for the same name; only the newest instance of a dialog type
        // stays tracked, and it moves to the end of the map.
        mShowDialogMap.remove(dialogName)
        mShowDialogMap[dialogName] = WeakReference<Dialog>(dialog)
    }

    /**
     * Like the other show methods, it registers the dialog with addDialog before calling show(),
     * keyed by the fully qualified class name that checkDialogStatus later looks up.
     */
    fun showUserWithdrawDialog() {
        val showActivity = getShowActivity()
        if (showActivity == null) {
            LogUtil.d(TAG, "showUserWithdrawDialog showActivity == null")
            return
        }
        val dialogName = UserWithdrawDialog::class.java.name
        if (checkDialogStatus(dialogName) == 1) return
        val userWithdrawDialog = UserWithdrawDialog(
            showActivity
        )
        addDialog(dialogName, userWithdrawDialog)
        userWithdrawDialog.show()
    }

    /**
     * Needs a taskBean, which is checked before the activity. Besides showing the dialog, it wires
     * the close button and a task status listener. Both report back to Cocos through GameBackBean,
     * with result code 2 for closing and 1 for a submitted task. If a dialog of this type is
     * already showing, the method returns before either is wired, so no extra listener is
     * registered.
     */
    fun showRedEnveLopesDialog(gameBean: GameBackBean<Intent>, taskBean: TaskBean?) {
        if (taskBean == null) {
            LogUtil.d(TAG, "showRedEnveLopesDialog taskBean == null")
            return
        }
        val showActivity = getShowActivity()
        if (showActivity == null) {
            LogUtil.d(TAG, "showRedEnveLopesDialog showActivity == null")
            return
        }
        val dialogName = RedEnveLopesDialog::class.java.name
        if (checkDialogStatus(dialogName) == 1) return
        val redEnveLopesDialog = RedEnveLopesDialog(
            showActivity,
            taskBean
        )
        redEnveLopesDialog.getBindingView().dialogClost.setOnClickListener {
            // Without eval or type the click returns at once: nothing is sent, the listener stays
            // registered and the dialog stays open.
            if (gameBean.eval == null || gameBean.type == null) return@setOnClickListener
            val backBean = GameBackBean(gameBean.eval, gameBean.type!!, 2)
            CocosUtils.invokedCocosBridge(backBean.gameBackJson)
            // A closed envelope is not told of a later submit of the same task
            RalmetroTaskManager.instance?.removeTaskStatusListeners(taskBean)
            redEnveLopesDialog.dismiss()
        }
        // When the task is submitted, result code 1 goes to Cocos (unless the game bean has no
        // type) and the listener removes itself, so the callback fires once per registration.
        RalmetroTaskManager.instance?.addTaskStatusListeners(taskBean,
            object : TaskStatusListener {
                // Only submitTask reports back; performTask events are ignored.
                override fun performTask(bean: TaskBean) {}
                override fun submitTask(bean: TaskBean) {
                    // Only type is checked here, and eval is passed on as it is, unlike the close
                    // handler, which needs both.
                    if (gameBean.type != null) CocosUtils.invokedCocosBridge(
                        GameBackBean(
                            gameBean.eval,
                            gameBean.type!!, 1
                        ).gameBackJson
                    )
                    RalmetroTaskManager.instance?.removeTaskStatusListeners(taskBean)
                }
            })

        addDialog(dialogName, redEnveLopesDialog)
        redEnveLopesDialog.show()
    }

    /**
     * A null type is logged and nothing is shown; otherwise the value goes unchanged to
     * UserTasksDialog.
     */
    fun userTasksDialog(type: Int?) {
        if (type == null) {
            LogUtil.d(TAG, "userTasksDialog type == null")
            return
        }
        val showActivity = getShowActivity()
        if (showActivity == null) {
            LogUtil.d(TAG, "userTasksDialog showActivity == null")
            return
        }
        val dialogName = UserTasksDialog::class.java.name
        if (checkDialogStatus(dialogName) == 1) return
        val userTasksDialog = UserTasksDialog(
            showActivity,
            type
        )
        addDialog(dialogName, userTasksDialog)
        userTasksDialog.show()

    }

    /**
     * The whole GameBackBean is handed to SettingDialog; a null bean is logged and nothing opens.
     */
    fun showSettingDialog(bean: GameBackBean<Intent>?) {
        if (bean == null) {
            LogUtil.d(TAG, "showSettingDialog GameBackBean == null")
            return
        }
        val showActivity = getShowActivity()
        if (showActivity == null) {
            LogUtil.d(TAG, "showSettingDialog showActivity == null")
            return
        }
        val dialogName = SettingDialog::class.java.name
        if (checkDialogStatus(dialogName) == 1) return
        val settingDialog = SettingDialog(
            showActivity,
            bean
        )
        addDialog(dialogName, settingDialog)
        settingDialog.show()
    }

    /**
     * Takes no argument, so the only reasons not to open are a missing activity or a lottery
     * dialog already showing.
     */
    fun showDailyLotteryDialog() {
        val showActivity = getShowActivity()
        if (showActivity == null) {
            LogUtil.d(TAG, "showDailyLottery showActivity == null")
            return
        }

        val dialogName = DailyLotteryDialog::class.java.name
        if (checkDialogStatus(dialogName) == 1) return
        val dailyLotteryDialog = DailyLotteryDialog(showActivity)
        addDialog(dialogName, dailyLotteryDialog)
        dailyLotteryDialog.show()
    }

    fun showWelfareDialog() {
        val showActivity = getShowActivity()
        if (showActivity == null) {
            LogUtil.d(TAG, "WelfareTasksDialog showActivity == null")
            return
        }
        val dialogName = WelfareTasksDialog::class.java.name
        if (checkDialogStatus(dialogName) == 1) return
        val welfareTasksDialog = WelfareTasksDialog(showActivity)
        addDialog(dialogName, welfareTasksDialog)
        welfareTasksDialog.show()
    }

    fun showUserSignInDialog() {
        val showActivity = getShowActivity()
        if (showActivity == null) {
            LogUtil.d(TAG, "UserSignInDialog showActivity == null")
            return
        }
        val dialogName = UserSignInDialog::class.java.name
        if (checkDialogStatus(dialogName) == 1) return
        val userSignInDialog = UserSignInDialog(showActivity)
        addDialog(dialogName, userSignInDialog)
        userSignInDialog.show()
    }

    /**
     * Only h5Info itself is null-checked. Its h5name and address are asserted with !!, so both
     * must be non-null or a NullPointerException is thrown before the dialog is registered.
     */
    fun showWeb1ViewDialog(h5Info: H5InfoBean?) {
        if (h5Info == null) {
            LogUtil.d(TAG, "showWeb1ViewDialog h5Info == null")
            return
        }

        val showActivity = getShowActivity()
        if (showActivity == null) {
            LogUtil.d(TAG, "showWeb1ViewDialog showActivity == null")
            return
        }

        val dialogName = Web1ViewDialog::class.java.name
        if (checkDialogStatus(dialogName) == 1) return
        val web1ViewDialog = Web1ViewDialog(
            showActivity,
            h5Info.h5name!!, h5Info.address!!
        )
        addDialog(dialogName, web1ViewDialog)
        web1ViewDialog.show()
    }

    /**
     * A null task is logged and nothing is shown; otherwise the task is passed to
     * ComPlexTasksDialog.
     */
    fun showComPlexTasksDialog(task: TaskBean?) {
        if (task == null) {
            LogUtil.d(TAG, "showComPlexTasksDialog task == null")
            return
        }
        val showActivity = getShowActivity()
        if (showActivity == null) {
            LogUtil.d(TAG, "showComPlexTasksDialog showActivity == null")
            return
        }
        val dialogName = ComPlexTasksDialog::class.java.name
        if (checkDialogStatus(dialogName) == 1) return
        val comPlexTasksDialog = ComPlexTasksDialog(
            showActivity,
            task
        )
        addDialog(dialogName, comPlexTasksDialog)
        comPlexTasksDialog.show()
    }

    fun showCoinBankRewardDialog() {
        val showActivity = getShowActivity()
        if (showActivity == null) {
            LogUtil.d(TAG, "showCoinBankRewardDialog showActivity == null")
            return
        }
        val dialogName = CoinBankRewardDialog::class.java.name
        if (checkDialogStatus(dialogName) == 1) return
        val coinBankRewardDialog = CoinBankRewardDialog(
            showActivity
        )
        addDialog(dialogName, coinBankRewardDialog)
        coinBankRewardDialog.show()
    }

    fun showVideoCurrencyTasksDialog() {
        val showActivity = getShowActivity()
        if (showActivity == null) {
            LogUtil.d(TAG, "showVideoCurrencyTasksDialog showActivity == null")
            return
        }
        val dialogName = VideoCurrencyTasksDialog::class.java.name
        if (checkDialogStatus(dialogName) == 1) return
        val videoCurrencyTasksDialog = VideoCurrencyTasksDialog(
            showActivity
        )
        addDialog(dialogName, videoCurrencyTasksDialog)
        videoCurrencyTasksDialog.show()
    }


    /**
     * Follows the same flow as the other task dialogs, with taskBean passed to
     * ReceiveTaskRewardDialog.
     */
    fun showReceiveTaskRewardDialog(taskBean: TaskBean?) {
        if (taskBean == null) {
            LogUtil.d(TAG, "showReceiveTaskRewardDialog taskBean == null")
            return
        }
        val showActivity = getShowActivity()
        if (showActivity == null) {
            LogUtil.d(TAG, "showVideoCurrencyTasksDialog showActivity == null")
            return
        }
        val dialogName = ReceiveTaskRewardDialog::class.java.name
        if (checkDialogStatus(dialogName) == 1) return
        val receiveTaskRewardDialog = ReceiveTaskRewardDialog(
            showActivity, taskBean
        )
        addDialog(dialogName, receiveTaskRewardDialog)
        receiveTaskRewardDialog.show()
    }

    /**
     * While a loading dialog is showing, further calls do nothing, so loading dialogs are never
     * stacked.
     */
    fun showLoaDingDialog(
    ) {
        val showActivity = getShowActivity()
        if (showActivity == null) {
            LogUtil.d(TAG, "showLoaDingDialog showActivity == null")
            return
        }
        val dialogName = LoaDingDialog::class.java.name
        if (checkDialogStatus(dialogName) == 1) return
        val loaDingDialog = LoaDingDialog(
            showActivity
        )
        addDialog(dialogName, loaDingDialog)
        loaDingDialog.show()
    }

    /**
     * Dismisses the tracked loading dialog if its reference still holds one, and leaves the entry
     * in the map. With no entry or a collected reference the call does nothing.
     */
    fun dismissLoaDingDialog() {
        val dismissName = LoaDingDialog::class.java.name
        val dialog: Dialog? = mShowDialogMap[dismissName]?.get()
        dialog?.dismiss()
    }
}
