/*
 * Holds one step of task progress: a target base, a current value and text describing the step,
 * made observable for data binding and Parcelable for transfer. getTaskProgressStatus_2 turns the
 * two numbers into a 0/1 flag, while TaskBean reads the first of these entries to decide its own
 * status.
 */
package com.ralmetro.sdk.game.task.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable

/**
 * 任务进度 数据
 */

class TaskProgressBean() : BaseObservable(), Parcelable {
    /**任务达成值*/
    var taskBase: Int? = null

    /**任务类型*/
    var taskType: String? = null

    /**任务步骤*/
    var taskStep: Int? = null

    /**任务要求类型*/
    var taskRequiredType: String? = null

    /**任务操作*/
    var performAction: ActionBean? = null

    /**当前任务进度*/
    var taskProgressValue: Int? = null

    /**任务进度名称*/
    var progressName: String? = null

    /**任务进度描述*/
    var progressDesc: String? = null

    /*任务进度状态*/
    var taskProgressStatus: Int? = null

    /**任务所对应APP的包名*/
    var appPackageName: String? = null

    /**格式化的数据：进度描述*/
    var formatProgressDesc: String? = null

    /**格式化的数据：进度名称*/
    var formatProgressName: String? = null

    /**
     * Returns 1 only when both values are set and the current value reaches the base, for example
     * 5 of 5 or 6 of 5. A result like 3 of 5, or a null on either side, gives 0. It does not read
     * taskProgressStatus.
     */
    fun getTaskProgressStatus_2(): Int {
        /*taskProgressValue  任务进度值；taskBase  任务达成基础值*/
        if (taskProgressValue != null && taskBase != null) {
            return if (taskProgressValue!! >= taskBase!!) {
                return 1
            } else {
                return 0
            }
        }
        return 0
    }

    /**
     * Mirrors writeToParcel's order field by field. formatProgressDesc and formatProgressName are
     * neither read nor written, so they are null on a bean rebuilt from a Parcel.
     */
    constructor(parcel: Parcel) : this() {
        taskBase = parcel.readValue(Int::class.java.classLoader) as? Int
        taskType = parcel.readString()
        taskStep = parcel.readValue(Int::class.java.classLoader) as? Int
        taskRequiredType = parcel.readString()
        performAction = parcel.readParcelable(ActionBean::class.java.classLoader)
        taskProgressValue = parcel.readValue(Int::class.java.classLoader) as? Int
        progressName = parcel.readString()
        progressDesc = parcel.readString()
        taskProgressStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        appPackageName = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(taskBase)
        parcel.writeString(taskType)
        parcel.writeValue(taskStep)
        parcel.writeString(taskRequiredType)
        // performAction is written through its own writeToParcel and read back with ActionBean's
        // class loader.
        parcel.writeParcelable(performAction, flags)
        parcel.writeValue(taskProgressValue)
        parcel.writeString(progressName)
        parcel.writeString(progressDesc)
        parcel.writeValue(taskProgressStatus)
        parcel.writeString(appPackageName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TaskProgressBean> {
        override fun createFromParcel(parcel: Parcel): TaskProgressBean {
            return TaskProgressBean(parcel)
        }

        override fun newArray(size: Int): Array<TaskProgressBean?> {
            return arrayOfNulls(size)
        }
    }

}
