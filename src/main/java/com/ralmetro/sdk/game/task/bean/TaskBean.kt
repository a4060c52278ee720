/*
 * Holds one task's data as an observable Parcelable and derives a display status from its first
 * progress entry. computeTaskStatus compares that entry's progress value with its base. For a task
 * that has reached its base, it asks RalmetroUserManager (for the sign-in type) or
 * RalmetroTaskManager (for daily tasks) whether today's completion is already recorded. The Parcel
 * constructor and writeToParcel must handle the fields in the same order, and nested beans go
 * through their own CREATOR objects.
 */
package com.ralmetro.sdk.game.task.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable

import com.ralmetro.sdk.game.RalmetroTaskManager
import com.ralmetro.sdk.game.RalmetroUserManager
import com.ralmetro.sdk.game.task.enums.TaskTypeEnum
import com.ralmetro.sdk.game.task.utils.CollectionUtils

/**
 * 任务
 */
class TaskBean() : BaseObservable(), Parcelable {
    /**任务在列表中的位置*/
    var taskPos: Int? = null

    /**任务ID*/
    var taskId: String? = null

    /**任务标题*/
    var taskTitle: String? = null

    /**任务名称*/
    var taskName: String? = null

    /**任务名称显示格式*/
    var formatTaskName: String? = null

    /**任务内容描述*/
    var taskDesc: String? = null

    /**任务类型*/
    var taskType: String? = null

    /**任务逻辑类型*/
    var taskDuration: String? = null

    /**任务状态*/
    var taskStatus: String? = null

    /**是否为每日任务*/
    var dailyTask: String? = null

    /**任务进度*/
    var taskProgress: List<TaskProgressBean>? = null

    /**任务奖励*/
    var taskAward: List<TaskAwardBean>? = null

    /**最多完成次数*/
    var limitTimes: Long? = null

    /**任务操作*/
    var taskAction: TaskActionBean? = null

    /**签到天数记录*/
    var singInDay: Int = 0

    /**已完成任务*/
    var completeTask: TaskBean? = null

    /**应用信息*/
    var appInfoBean: AppInfoBean? = null

    /**概率值*/
    var probability: Double = 0.0

    /**任务签到状态*/
    var singInDayStatus: Boolean = false

    /**根据第一条任务进度计算任务状态*/
    val computeTaskStatus: String? get() {
        // Starts at TASK_STATUS_0 and is replaced only when the first progress entry shows its
        // base reached with a value above zero.
        var computeTaskStatus: String = TaskTypeEnum.TASK_STATUS_0.type
        /*未开始*/
        if (CollectionUtils.isEmpty(taskProgress)) {
            return computeTaskStatus
        }
        // A null progress value or base counts as 0, and get(0) relies on the isEmpty check above
        // having already returned for an empty list. Example: value 5 and base 5 give 5 > 0 and 5
        // - 5 = 0, so the completed branch runs. Value 2 and base 5 give -3 and TASK_STATUS_0.
        // Value 0 and base 0 fail both tests and fall to the last branch, which is also
        // TASK_STATUS_0.
        val numerator = (taskProgress?.get(0)?.taskProgressValue ?: 0)
        val denominator = (taskProgress?.get(0)?.taskBase ?: 0)
        if (numerator > 0 && (numerator - denominator) >= 0) {/*完成*/
            if (taskType == TaskTypeEnum.TASK_TYPE_11.type) {/*签到*/
                // A sign-in task becomes TASK_STATUS_3 only when the user manager's day sign-in
                // task has singInDayStatus true; a null manager or null task gives TASK_STATUS_1.
                computeTaskStatus = if (RalmetroUserManager.getInstance()
                        ?.getUserDaySingInTask()?.singInDayStatus == true
                ) {    /*当日签到*/
                    TaskTypeEnum.TASK_STATUS_3.type
                } else {    /*进行中*/
                    TaskTypeEnum.TASK_STATUS_1.type
                }
            } else {
                /*每日任务若当日已完成过，则设置为已领取*/
                if (dailyTask == TaskTypeEnum.TASK_DAILYTASK_Y.type &&
                    RalmetroTaskManager.getInstance()?.getSaveDayCompleteTask(taskId) != null
                ) { /*当日完成*/
                    // Reached only for a daily task whose id has a saved day-completion record.
                    // Any other completed task, including one where the task manager is null, gets
                    // TASK_STATUS_1.
                    computeTaskStatus = TaskTypeEnum.TASK_STATUS_3.type
                } else {
                    computeTaskStatus = TaskTypeEnum.TASK_STATUS_1.type   /*进行中*/
                }
            }
        } else if (numerator - denominator < 0) {    /*未完成*/
            computeTaskStatus = TaskTypeEnum.TASK_STATUS_0.type
        } else {                                                          /*未开始*/
            computeTaskStatus = TaskTypeEnum.TASK_STATUS_0.type
        }
        return computeTaskStatus
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, because a mismatch would shift
     * every later value. Nullable Int and Long values go through readValue, so a written null
     * comes back as null.
     */
    constructor(parcel: Parcel) : this() {
        taskPos = parcel.readValue(Int::class.java.classLoader) as? Int
        taskId = parcel.readString()
        taskTitle = parcel.readString()
        taskName = parcel.readString()
        formatTaskName = parcel.readString()
        taskDesc = parcel.readString()
        taskType = parcel.readString()
        taskDuration = parcel.readString()
        taskStatus = parcel.readString()
        dailyTask = parcel.readString()
        taskProgress = parcel.createTypedArrayList(TaskProgressBean)
        taskAward = parcel.createTypedArrayList(TaskAwardBean)
        limitTimes = parcel.readValue(Long::class.java.classLoader) as? Long
        taskAction = parcel.readParcelable(TaskActionBean::class.java.classLoader)
        singInDay = parcel.readInt()
        // completeTask is itself a TaskBean, so reading it recurses through this same constructor.
        completeTask = parcel.readParcelable(TaskBean::class.java.classLoader)
        appInfoBean = parcel.readParcelable(AppInfoBean::class.java.classLoader)
        probability = parcel.readDouble()
        // The Boolean is carried as a byte: 1 for true and 0 for false.
        singInDayStatus = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(taskPos)
        parcel.writeString(taskId)
        parcel.writeString(taskTitle)
        parcel.writeString(taskName)
        parcel.writeString(formatTaskName)
        parcel.writeString(taskDesc)
        parcel.writeString(taskType)
        parcel.writeString(taskDuration)
        parcel.writeString(taskStatus)
        parcel.writeString(dailyTask)
        parcel.writeTypedList(taskProgress)
        parcel.writeTypedList(taskAward)
        parcel.writeValue(limitTimes)
        parcel.writeParcelable(taskAction, flags)
        parcel.writeInt(singInDay)
        parcel.writeParcelable(completeTask, flags)
        parcel.writeParcelable(appInfoBean, flags)
        parcel.writeDouble(probability)
        parcel.writeByte(if (singInDayStatus) 1 else 0)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Parcel and createTypedArrayList calls, such as the one in
     * TaskMouldBean, can build TaskBean instances.
     */
    companion object CREATOR : Parcelable.Creator<TaskBean> {
        override fun createFromParcel(parcel: Parcel): TaskBean {
            return TaskBean(parcel)
        }

        override fun newArray(size: Int): Array<TaskBean?> {
            return arrayOfNulls(size)
        }
    }
}
