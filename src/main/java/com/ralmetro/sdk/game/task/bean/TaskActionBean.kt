/*
 * Pairs a perform action and a submit action and parcels both as nested Parcelables, perform
 * first, then submit.
 */
package com.ralmetro.sdk.game.task.bean

import android.os.Parcel
import android.os.Parcelable

class TaskActionBean():Parcelable {
    var performAction: ActionBean? = null
    var submitAction: ActionBean? = null
    constructor(parcel: Parcel) : this() {
        // Both reads use ActionBean's class loader so the nested objects can be rebuilt; the order
        // must match writeToParcel, and a null written there reads back as null.
        performAction = parcel.readParcelable(ActionBean::class.java.classLoader)
        submitAction = parcel.readParcelable(ActionBean::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(performAction, flags)
        parcel.writeParcelable(submitAction, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TaskActionBean> {
        override fun createFromParcel(parcel: Parcel): TaskActionBean {
            return TaskActionBean(parcel)
        }

        override fun newArray(size: Int): Array<TaskActionBean?> {
            return arrayOfNulls(size)
        }
    }

}
