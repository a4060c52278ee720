/*
 * Parcelable pair of an action type and a task mould id, both nullable strings.
 */
package com.ralmetro.sdk.game.task.bean

import android.os.Parcel
import android.os.Parcelable

class ActionBean() : Parcelable {

    /**
     * 动作类型
     */
    var actionType: String? = null

    /**
     * 逻辑任务
     */
    var taskMouldId: String? = null

    /**
     * Fields are read in the same order that writeToParcel writes them; changing one side without
     * the other swaps the values.
     */
    constructor(parcel: Parcel) : this() {
        actionType = parcel.readString()
        taskMouldId = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actionType)
        parcel.writeString(taskMouldId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that the Android Parcelable runtime finds it as the static creator field.
     */
    companion object CREATOR : Parcelable.Creator<ActionBean> {
        override fun createFromParcel(parcel: Parcel): ActionBean {
            return ActionBean(parcel)
        }

        override fun newArray(size: Int): Array<ActionBean?> {
            return arrayOfNulls(size)
        }
    }

}
