/*
 * Holds one withdrawal option as an observable data-binding object that can also be passed inside
 * an Android Parcel. The Parcel constructor and writeToParcel must move the same fields in the
 * same order, and CREATOR rebuilds instances from that stream. Nullable numbers go through
 * writeValue/readValue so that null survives the round trip, while the two flags travel as single
 * bytes.
 */
package com.ralmetro.sdk.game.task.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable

/**
 * 提现-需要提取的信息
 */
class WithdrawBean() : BaseObservable(), Parcelable {
    //提现金额
    var money: Long? = null
    //限制提现次数
    var totalTimes: Int? = null
    //提现金额用户当前的
    var withdrawCount: Long = 0
    //当前处于第几个
    var position: Int? = null
    //是否当前可选
    var selectPos: Boolean = false
    //需要的额度数量
    var needNum: Int? = null
    //是否选中
    var select: Boolean = false

    var needNums: List<Int>? = null

    /**
     * Reads fields in exactly the order writeToParcel writes them; each as? cast leaves the field
     * null when readValue returns null.
     */
    constructor(parcel: Parcel) : this() {
        money = parcel.readValue(Long::class.java.classLoader) as? Long
        totalTimes = parcel.readValue(Int::class.java.classLoader) as? Int
        withdrawCount = parcel.readLong()
        position = parcel.readValue(Int::class.java.classLoader) as? Int
        selectPos = parcel.readByte() != 0.toByte()
        needNum = parcel.readValue(Int::class.java.classLoader) as? Int
        select = parcel.readByte() != 0.toByte()
    }

    /**
     * Moving any line here without moving the matching read shifts every field read after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(money)
        parcel.writeValue(totalTimes)
        parcel.writeLong(withdrawCount)
        parcel.writeValue(position)
        parcel.writeByte(if (selectPos) 1 else 0)
        parcel.writeValue(needNum)
        parcel.writeByte(if (select) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WithdrawBean> {
        override fun createFromParcel(parcel: Parcel): WithdrawBean {
            return WithdrawBean(parcel)
        }

        override fun newArray(size: Int): Array<WithdrawBean?> {
            return arrayOfNulls(size)
        }
    }
}
