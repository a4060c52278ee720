/*
 * Parcelable award description: a type string plus three nullable Long values, written and read in
 * the order type, base value, step, limit.
 */
package com.ralmetro.sdk.game.task.bean

import android.os.Parcel
import android.os.Parcelable

class TaskAwardBean() : Parcelable{

    var awardType : String? = null //奖励物品
    var awardBaseValue: Long? = null
    var awardStep : Long? = null
    var limitValue : Long? = null

    constructor(parcel: Parcel) : this() {
        awardType = parcel.readString()
        // Boxed Longs go through readValue so a null written by writeValue reads back as null;
        // swapping any two of the three Long reads would silently exchange their values, since all
        // share one type.
        awardBaseValue = parcel.readValue(Long::class.java.classLoader) as? Long
        awardStep = parcel.readValue(Long::class.java.classLoader) as? Long
        limitValue = parcel.readValue(Long::class.java.classLoader) as? Long
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(awardType)
        parcel.writeValue(awardBaseValue)
        parcel.writeValue(awardStep)
        parcel.writeValue(limitValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TaskAwardBean> {
        override fun createFromParcel(parcel: Parcel): TaskAwardBean {
            return TaskAwardBean(parcel)
        }

        override fun newArray(size: Int): Array<TaskAwardBean?> {
            return arrayOfNulls(size)
        }
    }
}
