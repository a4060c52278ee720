/*
 * Groups a named module of tasks and passes it through a Parcel, with each TaskBean in the list
 * written and rebuilt by TaskBean's own CREATOR.
 */
package com.ralmetro.sdk.game.task.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 任务模块
 */
class TaskMouldBean() : Parcelable {
    /**任务模块名称*/
    var taskMouldName: String? = "成就任务"

    /***任务模块状态*/
    var taskMouldStatus: String? = "0"

    /**任务模块id*/
    var taskMouldId: String? = null

    /**任务列表*/
    var taskList: List<TaskBean>? = null

    /**
     * Follows writeToParcel's order (id, name, status, list) rather than the order the fields are
     * declared in. The readString results replace the default name and status, and a written null
     * replaces them with null.
     */
    constructor(parcel: Parcel) : this() {
        taskMouldId = parcel.readString()
        taskMouldName = parcel.readString()
        taskMouldStatus = parcel.readString()
        taskList = parcel.createTypedArrayList(TaskBean)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(taskMouldId)
        parcel.writeString(taskMouldName)
        parcel.writeString(taskMouldStatus)
        parcel.writeTypedList(taskList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TaskMouldBean> {
        override fun createFromParcel(parcel: Parcel): TaskMouldBean {
            return TaskMouldBean(parcel)
        }

        override fun newArray(size: Int): Array<TaskMouldBean?> {
            return arrayOfNulls(size)
        }
    }

}
