/*
 * Parcelable app configuration that bundles task modules, withdrawal rules and an AppConfigInfos
 * object, each written as a typed list or as a nested parcelable.
 */
package com.ralmetro.sdk.game.task.bean

import android.os.Parcel
import android.os.Parcelable

class AppConfigBean() : Parcelable {

    var taskmodules: List<TaskMouldBean>? = null

    var withdrawRule: MutableList<WithdrawBean>? = null//提现规则

    var confinfos: AppConfigInfos? = null


    /**
     * Order matches writeToParcel; a list written as null comes back null from
     * createTypedArrayList, and each element is rebuilt with its own type's CREATOR.
     */
    constructor(parcel: Parcel) : this() {
        taskmodules = parcel.createTypedArrayList(TaskMouldBean.CREATOR)
        withdrawRule = parcel.createTypedArrayList(WithdrawBean.CREATOR)
        confinfos = parcel.readParcelable(AppConfigInfos::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(taskmodules)
        parcel.writeTypedList(withdrawRule)
        // flags are passed through to the nested object's writeToParcel.
        parcel.writeParcelable(confinfos, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppConfigBean> {
        override fun createFromParcel(parcel: Parcel): AppConfigBean {
            return AppConfigBean(parcel)
        }

        override fun newArray(size: Int): Array<AppConfigBean?> {
            return arrayOfNulls(size)
        }
    }


}
