package com.ralmetro.sdk.game

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.ralmetro.sdk.ads.core.bean.AdInfoBean
import com.ralmetro.sdk.ads.core.helper.AdHelperRewardPro
import com.ralmetro.sdk.ads.core.listener.RewardListener
import com.ralmetro.sdk.game.base.database.cache.ACache
import com.ralmetro.sdk.game.task.bean.ActionBean
import com.ralmetro.sdk.game.task.bean.TaskAwardBean
import com.ralmetro.sdk.game.task.bean.TaskBean
import com.ralmetro.sdk.game.task.bean.TaskMouldBean
import com.ralmetro.sdk.game.task.bean.TaskProgressBean
import com.ralmetro.sdk.game.task.config.Constant
import com.ralmetro.sdk.game.task.enums.AccountTypeEnum
import com.ralmetro.sdk.game.task.enums.ActionTypeEnum
import com.ralmetro.sdk.game.task.enums.TaskAwardTypeEnum
import com.ralmetro.sdk.game.task.enums.TaskMouldTypeEnum
import com.ralmetro.sdk.game.task.enums.TaskTypeEnum
import com.ralmetro.sdk.game.task.enums.UserTypeEnum
import com.ralmetro.sdk.game.task.listeners.TaskStatusListener
import com.ralmetro.sdk.game.task.utils.CommonUtil
import com.ralmetro.sdk.game.task.utils.DateUtil
import com.ralmetro.sdk.game.task.utils.JsonUtil
import com.ralmetro.sdk.game.task.utils.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 任务管理: holds the task moulds of the app config, fills task progress from the user's accounts,
 * runs tasks and hands their awards to RalmetroUserManager.
 */
class RalmetroTaskManager private constructor(context: Context) {
    private val TAG = "RalmetroTaskManager"
    private val mContext = context

    /**
     * The map is replaced whole and never changed in place, so readers on other threads see either
     * the old map or the new one.
     */
    @Volatile
    private var mTaskMoulds: Map<String, TaskMouldBean> = HashMap()

    @Volatile
    private var mTasks: Map<String, TaskBean> = HashMap()

    /**
     * Keyed by task id. Every access synchronizes on this map.
     */
    private val mTaskStatusListeners = HashMap<String, ArrayList<TaskStatusListener>>()

    // Today's completed tasks and steps, also kept in ACache so they survive a restart.
    private var mDayCompleteTask: DayCompleteTask? = null
    private var mDayStepCompleteTask: DayStepCompleteTask? = null

    init {
        // A stored record from another day is loaded as is. Readers ignore it by comparing the
        // date.
        mDayCompleteTask = JsonUtil.parseObject(
            ACache.get(mContext).getAsString(Constant.ACACHE_KEY_USER_COMPLETE_TASK),
            DayCompleteTask::class.java
        )
        mDayStepCompleteTask = JsonUtil.parseObject(
            ACache.get(mContext).getAsString(Constant.ACACHE_KEY_USER_STEP_COMPLETE_TASK),
            DayStepCompleteTask::class.java
        )
        // The app config may have arrived before this manager was created.
        setAllTaskMouldData(RalmetroGameManager.getInstance()?.getAppConfig()?.taskmodules)
    }

    companion object {
        private var sInstance: RalmetroTaskManager? = null

        /**
         * Only the first call creates the manager. Later contexts are ignored, and the first is
         * held as long as the singleton lives.
         */
        fun init(context: Context) {
            if (sInstance == null) {
                synchronized(this) {
                    if (sInstance == null) {
                        sInstance = RalmetroTaskManager(context)
                    }
                }
            }
        }

        /**
         * This is null until init has run.
         */
        fun getInstance(): RalmetroTaskManager? {
            return sInstance
        }

        /** Most callers read the singleton as a property. */
        @get:JvmName("instanceOrNull")
        val instance: RalmetroTaskManager? get() = getInstance()
    }

    /** 已完成任务 of one day: task id -> the task as it was submitted, in completion order. */
    private class DayCompleteTask {
        var date: String? = null
        var tasks: LinkedHashMap<String, TaskBean>? = null
    }

    /** 已完成步骤 of one day, each as "taskId_packageName_taskStep". */
    private class DayStepCompleteTask {
        var date: String? = null
        var steps: ArrayList<String>? = null
    }

    fun setAllTaskMouldData(taskMoulds: List<TaskMouldBean>?) {
        if (taskMoulds == null) {
            return
        }
        val moulds = HashMap<String, TaskMouldBean>()
        val tasks = HashMap<String, TaskBean>()
        for (mould in taskMoulds) {
            // A mould without an id is skipped together with its tasks.
            val mouldId = mould.taskMouldId ?: continue
            moulds[mouldId] = mould
            mould.taskList?.forEach { task ->
                val taskId = task.taskId ?: return@forEach
                // A task id found in two moulds keeps the first one.
                if (!tasks.containsKey(taskId)) {
                    tasks[taskId] = task
                }
            }
        }
        // Both maps are built aside and swapped in, so readers never see a half-filled one.
        mTaskMoulds = moulds
        mTasks = tasks
    }

    fun getTaskMouldById(taskMouldId: String?): TaskMouldBean? {
        return mTaskMoulds[taskMouldId]
    }

    /**
     * The mould with every task's progress filled in.
     */
    fun getProcessingTaskMouldById(taskMouldId: String?): TaskMouldBean? {
        // The stored mould is filled and returned, so every caller shares the same task objects.
        val mould = getTaskMouldById(taskMouldId) ?: return null
        mould.taskList?.forEach { processingTask(it) }
        return mould
    }

    /**
     * A copy of the task, so callers may change it without touching the mould. A task whose award
     * is "the last task's award" (AWARD_TYPE_16) gets today's last completed task as completeTask.
     */
    fun getTaskById(taskId: String?): TaskBean? {
        val task = CommonUtil.copy<TaskBean>(mTasks[taskId] ?: return null) ?: return null
        if (task.taskAward?.firstOrNull()?.awardType == TaskAwardTypeEnum.AWARD_TYPE_16.type) {
            // The latest of today's completions that is not itself a type-16 task, so completeTask
            // never forwards again.
            task.completeTask = getDayCompleteTasks()?.values?.lastOrNull {
                it.taskAward?.firstOrNull()?.awardType != TaskAwardTypeEnum.AWARD_TYPE_16.type
            }
        }
        return task
    }

    /**
     * Fills the task in place: progress values, sign-in days, the withdraw rule and the formatted
     * names. singInDayStatus is left as the caller set it.
     */
    fun processingTask(task: TaskBean?): TaskBean? {
        if (task == null) {
            return null
        }
        val userManager = RalmetroUserManager.getInstance()
        // With no user manager or no DAY_SIGN_COUNT account, this is 0.
        if (isSignTask(task)) {
            task.singInDay = userManager?.getUserAccountByType(AccountTypeEnum.DAY_SIGN_COUNT.type)
                ?.balanceFee?.toInt() ?: 0
        }
        // The ordinary withdrawal takes the amount and the video coins needed from the user's
        // current withdraw rule.
        if (task.taskType == TaskTypeEnum.TASK_TYPE_6.type) {
            val withdrawRule = userManager?.getUserWithdrawRule()
            if (withdrawRule != null) {
                // A null needNum or money keeps the config value.
                task.taskProgress?.firstOrNull()?.let { it.taskBase = withdrawRule.needNum ?: it.taskBase }
                task.taskAward?.firstOrNull()?.let { it.awardBaseValue = withdrawRule.money ?: it.awardBaseValue }
            }
        }
        task.taskProgress?.forEach { processingProgress(task, it) }
        // The name uses the first progress's base, after the withdraw rule above may have replaced
        // it.
        task.formatTaskName = formatText(task.taskName, task.taskProgress?.firstOrNull()?.taskBase)
        return task
    }

    fun processingComPlexTask(task: TaskBean?): TaskBean? {
        return processingTask(task)
    }

    /**
     * Progress value of one entry, never above its base:
     * installing an app (TASK_TYPE_4) counts once the package is installed; opening an app
     * (TASK_TYPE_12..14) once the step was performed today; other entries read the account that
     * the award type in taskRequiredType feeds (the daily account for a daily task, else the
     * total); an entry without a required type keeps its value, so a video task plays each time.
     */
    private fun processingProgress(task: TaskBean, progress: TaskProgressBean) {
        val base = progress.taskBase ?: 0
        // This is filled in place, so performTask later has a package to launch.
        if (isOpenAppType(progress.taskType) && TextUtils.isEmpty(progress.appPackageName)) {
            progress.appPackageName = task.appInfoBean?.packageName
        }
        when {
            // The claim step has no progress of its own, so its value is left as it is.
            progress.taskType == TaskTypeEnum.TASK_TYPE_10.type -> {
            }

            progress.taskType == TaskTypeEnum.TASK_TYPE_4.type -> {
                // The task's own app first: the install-app tasks are copies of one template.
                val packageName = task.appInfoBean?.packageName ?: progress.appPackageName
                // A null package or no install list counts as not installed.
                val installed = RalmetroGameManager.getInstance()?.getInstallApps()
                    ?.containsKey(packageName) == true
                progress.taskProgressValue = if (installed) base else 0
            }

            isOpenAppType(progress.taskType) -> {
                progress.taskProgressValue = if (isStepComplete(task, progress)) base else 0
            }

            TextUtils.isEmpty(progress.taskRequiredType) -> {
            }

            else -> {
                val accounts = RalmetroUserManager.getInstance()
                    ?.getUserAccountsByAwardtype(progress.taskRequiredType)
                // With no matching account, the previous value is kept.
                if (!accounts.isNullOrEmpty()) {
                    val account = if (task.dailyTask == TaskTypeEnum.TASK_DAILYTASK_Y.type) {
                        accounts.first()
                    } else {
                        accounts.last()
                    }
                    // Example: a balance of 7 with a base of 5 gives 5; a balance of 3 gives 3.
                    progress.taskProgressValue = Math.min(account.balanceFee.toInt(), base)
                }
            }
        }
        progress.formatProgressName = formatText(progress.progressName, progress.taskBase)
        progress.formatProgressDesc = formatText(progress.progressDesc, progress.taskBase)
    }

    /**
     * True when every step except the claim step (TASK_TYPE_10) has reached its base.
     */
    fun comPlexTaskCompleteStatus(task: TaskBean?): Boolean? {
        val taskProgress = task?.taskProgress
        if (taskProgress.isNullOrEmpty()) {
            return false
        }
        return taskProgress.all {
            val value = it.taskProgressValue ?: 0
            // A step with base 0 still needs a value above 0.
            it.taskType == TaskTypeEnum.TASK_TYPE_10.type || (value > 0 && value >= (it.taskBase ?: 0))
        }
    }

    /**
     * A complex task opens its step list. Otherwise by status: a reached task is submitted, a task
     * done today does nothing, and any other runs its perform action: open a mould's dialog, run
     * another task (its id in taskMouldId), or play a reward video and submit this task.
     */
    fun executeTask(task: TaskBean?) {
        if (task == null) {
            return
        }
        // A complex task never reaches the status switch. Its steps run through performTask.
        if (task.taskType == TaskTypeEnum.TASK_TYPE_9.type) {
            RalmetroDialogManager.instance?.showComPlexTasksDialog(task)
            notifyPerformTask(task)
            return
        }
        // Progress is refreshed before the status is read.
        processingTask(task)
        when (task.computeTaskStatus) {
            TaskTypeEnum.TASK_STATUS_1.type -> {
                submitAction(task, task.taskProgress?.firstOrNull())
                return
            }

            TaskTypeEnum.TASK_STATUS_3.type -> {
                LogUtil.d(TAG, "executeTask task ${task.taskId} 已完成")
                return
            }
        }
        val performAction = task.taskAction?.performAction
        if (performAction?.actionType == ActionTypeEnum.START_CURRENT_TASK.type) {
            // The submit runs from the video callback, after notifyPerformTask below has already
            // fired.
            showRewardVideo {
                submitAction(task, task.taskProgress?.firstOrNull())
            }
        } else {
            startAction(performAction, task)
        }
        notifyPerformTask(task)
    }

    /**
     * One step of a complex task. A claim step submits the task; an open-app step opens the app;
     * otherwise the step's perform action runs, and a reward video (START_CURRENT_TASK) counts the
     * step as done.
     */
    fun performTask(task: TaskBean?, progress: TaskProgressBean?) {
        if (task == null || progress == null) {
            return
        }
        if (progress.taskType == TaskTypeEnum.TASK_TYPE_10.type) {
            submitAction(task, progress)
            return
        }
        val performAction = progress.performAction
        if (isOpenAppType(progress.taskType)) {
            // Without a package or a launch intent, the method returns with no completion and no
            // notify.
            val packageName = progress.appPackageName ?: task.appInfoBean?.packageName ?: return
            val intent = mContext.packageManager.getLaunchIntentForPackage(packageName) ?: return
            // mContext need not be an activity, so the new-task flag is required.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
            // The step counts as done once the app is launched.
            completeStep(task, progress)
        } else if (performAction?.actionType == ActionTypeEnum.START_CURRENT_TASK.type) {
            showRewardVideo {
                completeStep(task, progress)
            }
        } else {
            startAction(performAction, task)
        }
        notifyPerformTask(task)
    }

    /**
     * Gives the task's award, stores it as done today, tells its listeners, then runs its submit
     * action (open a mould's dialog or run another task).
     * Cash awards (AWARD_TYPE_10) are withdrawals: sign-in tasks -> userSignWithdraw, complex tasks
     * -> userCashTaskWithdraw, video-coin withdrawals (TASK_TYPE_6 or mould 0000007) ->
     * userVideoCurrencyWithdraw, any other -> userWithdraw as a time-limited withdrawal. Every
     * other award goes to the accounts through rewardUserAccount.
     */
    fun submitAction(task: TaskBean?, progress: TaskProgressBean?) {
        if (task == null) {
            return
        }
        // Without a user manager, no award is given and nothing is stored.
        val userManager = RalmetroUserManager.getInstance() ?: return
        processingTask(task)
        // This check uses the progress refreshed just above.
        if (task.taskType == TaskTypeEnum.TASK_TYPE_9.type && comPlexTaskCompleteStatus(task) != true) {
            LogUtil.d(TAG, "submitAction task ${task.taskId} 任务未全部完成")
            return
        }
        // An award of "the last task's award" pays the completed task it points to.
        var awardTask: TaskBean = task
        // Example: A (type 16) points to B (type 10), so B's cash is paid. If completeTask is
        // null, A's own award goes to rewardUserAccount.
        while (awardTask.taskAward?.firstOrNull()?.awardType == TaskAwardTypeEnum.AWARD_TYPE_16.type) {
            awardTask = awardTask.completeTask ?: break
        }

        if (awardTask.taskAward?.firstOrNull()?.awardType == TaskAwardTypeEnum.AWARD_TYPE_10.type) {
            when {
                isSignTask(awardTask) -> userManager.userSignWithdraw(awardTask)
                awardTask.taskType == TaskTypeEnum.TASK_TYPE_9.type -> userManager.userCashTaskWithdraw(awardTask)
                isVideoCurrencyWithdrawTask(awardTask) -> userManager.userVideoCurrencyWithdraw(awardTask)
                else -> GlobalScope.launch(Dispatchers.IO) {
                    userManager.userWithdraw(awardTask, UserTypeEnum.USER_WITHDRAW_TYPE_4.type)
                }
            }
        } else {
            userManager.rewardUserAccount(awardTask)
        }

        // The submitted task is stored, not awardTask.
        saveDayCompleteTask(task)
        if (progress != null) {
            saveStepComplete(task, progress)
        }
        // A rewarded app task leaves the new-install list.
        task.appInfoBean?.packageName?.let { RalmetroGameManager.getInstance()?.removeNewInstallApp(it) }

        // Listeners may remove themselves while being told, so a copy is walked.
        val listeners = synchronized(mTaskStatusListeners) {
            ArrayList(mTaskStatusListeners[task.taskId] ?: emptyList<TaskStatusListener>())
        }
        for (listener in listeners) {
            listener.submitTask(task)
        }

        val submitAction = task.taskAction?.submitAction
        if (submitAction?.actionType != ActionTypeEnum.START_CURRENT_TASK.type) {
            startAction(submitAction, task)
        }
    }

    fun addTaskStatusListeners(task: TaskBean?, listener: TaskStatusListener) {
        val taskId = task?.taskId ?: return
        synchronized(mTaskStatusListeners) {
            // A listener added twice is told twice.
            mTaskStatusListeners.getOrPut(taskId) { ArrayList() }.add(listener)
        }
    }

    fun removeTaskStatusListeners(task: TaskBean?) {
        synchronized(mTaskStatusListeners) {
            // This removes every listener of the task, not just the caller's.
            mTaskStatusListeners.remove(task?.taskId)
        }
    }

    /**
     * One task per app of the config's apkInfos, made from the first task of the apk download
     * template (mould 0000009). Apps installed before are left out; apps installed since the
     * last scan stay until their task is rewarded.
     */
    fun getTaskInstallApps(): List<TaskBean>? {
        val template = getTaskMouldById(TaskMouldTypeEnum.TASK_MOULD_0000009_TYPE.type)
            ?.taskList?.firstOrNull() ?: return null
        val gameManager = RalmetroGameManager.getInstance() ?: return null
        val apkInfos = gameManager.getAppConfig()?.confinfos?.apkInfos ?: return null
        val installApps = gameManager.getInstallApps()
        val newInstallApps = gameManager.getNewInstallApps()
        val tasks = ArrayList<TaskBean>()
        for (appInfo in apkInfos) {
            val packageName = appInfo.packageName
            // Example: installed and new means kept; not installed means kept; installed and not
            // new means skipped.
            if (installApps.containsKey(packageName) && !newInstallApps.containsKey(packageName)) {
                continue
            }
            val task = CommonUtil.copy<TaskBean>(template) ?: continue
            task.appInfoBean = appInfo
            task.taskName = appInfo.apkName ?: task.taskName
            // These tasks share the template's taskId, so their step keys differ only by package
            // name.
            tasks.add(processingTask(task) ?: continue)
        }
        return tasks
    }

    /**
     * The task as completed today, or null when it was not.
     */
    fun getSaveDayCompleteTask(taskId: String?): TaskBean? {
        return getDayCompleteTasks()?.get(taskId)
    }

    private fun getDayCompleteTasks(): LinkedHashMap<String, TaskBean>? {
        val dayCompleteTask = mDayCompleteTask ?: return null
        // Another day reads as none, so completions reset at the date change without a write.
        return if (dayCompleteTask.date == DateUtil.getDate()) dayCompleteTask.tasks else null
    }

    private fun saveDayCompleteTask(task: TaskBean) {
        val taskId = task.taskId ?: return
        // A stale day starts a fresh map. The old one is overwritten below.
        val tasks = getDayCompleteTasks() ?: LinkedHashMap()
        // Removed first so the task moves to the end, as the last completed one.
        tasks.remove(taskId)
        tasks[taskId] = task
        mDayCompleteTask = DayCompleteTask().apply {
            date = DateUtil.getDate()
            this.tasks = tasks
        }
        ACache.get(mContext).put(Constant.ACACHE_KEY_USER_COMPLETE_TASK, JsonUtil.toJson(mDayCompleteTask))
    }

    private fun getStepKey(task: TaskBean, progress: TaskProgressBean): String {
        // Example: task 12, package com.a, step 2 gives "12_com.a_2". With no package it gives
        // "12__2".
        return "${task.taskId}_${task.appInfoBean?.packageName ?: ""}_${progress.taskStep}"
    }

    private fun isStepComplete(task: TaskBean, progress: TaskProgressBean): Boolean {
        val dayStepCompleteTask = mDayStepCompleteTask ?: return false
        return dayStepCompleteTask.date == DateUtil.getDate() &&
                dayStepCompleteTask.steps?.contains(getStepKey(task, progress)) == true
    }

    private fun saveStepComplete(task: TaskBean, progress: TaskProgressBean) {
        // Each key is stored at most once a day.
        if (isStepComplete(task, progress)) {
            return
        }
        val today = DateUtil.getDate()
        // A list from another day is replaced, not appended to.
        val steps = mDayStepCompleteTask?.takeIf { it.date == today }?.steps ?: ArrayList()
        steps.add(getStepKey(task, progress))
        mDayStepCompleteTask = DayStepCompleteTask().apply {
            date = today
            this.steps = steps
        }
        ACache.get(mContext).put(Constant.ACACHE_KEY_USER_STEP_COMPLETE_TASK, JsonUtil.toJson(mDayStepCompleteTask))
    }

    /**
     * A done step with a required type adds 1 to that award type's accounts; one without is
     * stored as done today.
     */
    private fun completeStep(task: TaskBean, progress: TaskProgressBean) {
        // Open-app steps are always stored, since their progress is read from the stored steps,
        // not from accounts.
        if (TextUtils.isEmpty(progress.taskRequiredType) || isOpenAppType(progress.taskType)) {
            saveStepComplete(task, progress)
            return
        }
        // This throwaway task carries only the award, so rewardUserAccount adds 1 to the required
        // type's accounts.
        val stepTask = TaskBean()
        stepTask.taskAward = listOf(TaskAwardBean().apply {
            awardType = progress.taskRequiredType
            awardBaseValue = 1
        })
        RalmetroUserManager.getInstance()?.rewardUserAccount(stepTask)
    }

    /**
     * START_ANOTHER_TASK_MOULD opens the mould's dialog, START_ANOTHER_TASK runs the task whose id
     * is in taskMouldId.
     */
    private fun startAction(action: ActionBean?, task: TaskBean) {
        when (action?.actionType) {
            ActionTypeEnum.START_ANOTHER_TASK_MOULD.type ->
                RalmetroGameManager.getInstance()?.showDialogByTaskMouldId(action.taskMouldId, task, null)

            ActionTypeEnum.START_ANOTHER_TASK.type ->
                executeTask(getTaskById(action.taskMouldId))
        }
    }

    /**
     * Plays a reward video on the current activity; onReward runs once, at the reward or at the
     * close. Nothing is given when every ad provider failed.
     */
    private fun showRewardVideo(onReward: () -> Unit) {
        // With no current activity, no video plays and onReward never runs.
        val activity = RalmetroGameManager.getInstance()?.getActivity() ?: return
        AdHelperRewardPro.show(activity, "ad_reward", object : RewardListener {
            // The flag lives in one listener per call, so each video rewards at most once.
            private var rewarded = false

            override fun onAdInfo(providerType: String, adinfo: AdInfoBean) {
            }

            override fun onAdRewardVerify(providerType: String) {
                reward()
            }

            // A close without reward verification still rewards.
            override fun onAdClose(providerType: String) {
                reward()
            }

            override fun onAdFailedAll(failedMsg: String?) {
                LogUtil.d(TAG, "showRewardVideo failed = $failedMsg")
            }

            private fun reward() {
                // A plain flag is enough, since provider callbacks are posted to the main thread.
                if (rewarded) {
                    return
                }
                rewarded = true
                onReward()
            }
        })
    }

    private fun notifyPerformTask(task: TaskBean) {
        val listeners = synchronized(mTaskStatusListeners) {
            ArrayList(mTaskStatusListeners[task.taskId] ?: emptyList<TaskStatusListener>())
        }
        for (listener in listeners) {
            listener.performTask(task)
        }
    }

    private fun isSignTask(task: TaskBean): Boolean {
        return task.taskType == TaskTypeEnum.TASK_TYPE_8.type || task.taskType == TaskTypeEnum.TASK_TYPE_11.type
    }

    private fun isOpenAppType(taskType: String?): Boolean {
        return taskType == TaskTypeEnum.TASK_TYPE_12.type || taskType == TaskTypeEnum.TASK_TYPE_13.type ||
                taskType == TaskTypeEnum.TASK_TYPE_14.type
    }

    private fun isVideoCurrencyWithdrawTask(task: TaskBean): Boolean {
        // The task qualifies by its type or by belonging to mould 0000007.
        return task.taskType == TaskTypeEnum.TASK_TYPE_6.type ||
                getTaskMouldById(TaskMouldTypeEnum.TASK_MOULD_0000007_TYPE.type)?.taskList
                    ?.any { it.taskId == task.taskId } == true
    }

    /** Fills a "%d" in a name with the base value. */
    private fun formatText(text: String?, base: Int?): String? {
        // Any "%" must begin a valid spec such as %d. A lone "%" makes String.format throw.
        if (text == null || base == null || !text.contains("%")) {
            return text
        }
        // Example: "Sign in %d days" with base 7 gives "Sign in 7 days".
        return String.format(text, base)
    }
}
