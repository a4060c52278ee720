/*
 * Holds one saved withdrawal record as an observable for data binding that can also be passed
 * through a Parcel. The Parcel constructor and writeToParcel move the five fields in the same
 * order, and CREATOR uses that constructor to rebuild records.
 */
package com.ralmetro.sdk.game.task.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable

/**
 * 提现保存的历史信息
 */
class WithdrawHistoricBean() : BaseObservable(), Parcelable {
    var money: Double? = null
    var status: Int? = null
    var sourceType: Int? = null
    var sourceName: String? = null
    var ctime: String? = null

    /**
     * readValue returns null for a number that was written as null, and readString returns null
     * for a null string, so an unset field stays unset after the round trip.
     */
    constructor(parcel: Parcel) : this() {
        money = parcel.readValue(Double::class.java.classLoader) as? Double
        status = parcel.readValue(Int::class.java.classLoader) as? Int
        sourceType = parcel.readValue(Int::class.java.classLoader) as? Int
        sourceName = parcel.readString()
        ctime = parcel.readString()
    }

    /**
     * The order here must match the Parcel constructor exactly, or every later field is read from
     * the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(money)
        parcel.writeValue(status)
        parcel.writeValue(sourceType)
        parcel.writeString(sourceName)
        parcel.writeString(ctime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WithdrawHistoricBean> {
        override fun createFromParcel(parcel: Parcel): WithdrawHistoricBean {
            return WithdrawHistoricBean(parcel)
        }

        override fun newArray(size: Int): Array<WithdrawHistoricBean?> {
            return arrayOfNulls(size)
        }
    }
}
