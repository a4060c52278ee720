/*
 * Parcelable notice holding a url and an integer type, written and read in that order.
 */
package com.ralmetro.sdk.game.task.bean

import android.os.Parcel
import android.os.Parcelable

class SysNoticeInfoBean (): Parcelable {
    var url: String? = null
    var type: Int? = null

    constructor(parcel: Parcel) : this() {
        url = parcel.readString()
        // type goes through writeValue and readValue so null survives the round trip; as? maps any
        // non-Int value to null.
        type = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeValue(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds it as the static field the Parcelable contract requires.
     */
    companion object CREATOR : Parcelable.Creator<SysNoticeInfoBean> {
        override fun createFromParcel(parcel: Parcel): SysNoticeInfoBean {
            return SysNoticeInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<SysNoticeInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
