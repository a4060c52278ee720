/*
 * Holds a configuration bundle of app info, a notice, task moulds, downloadable apks, ad configs
 * and counters, and lets it pass between Android components as a Parcelable. writeToParcel
 * flattens the fields in a fixed order and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order, so the two must change together.
 */
package com.ralmetro.sdk.game.task.bean

import android.os.Parcel
import android.os.Parcelable

class AppConfigInfos() : Parcelable {
    var juliangOpen: String? = null
    var update: AppInfoBean? = null
    var noticeInfo: SysNoticeInfoBean? =null
    var newUserHongbao: Long? = null
    var showTaskMoulds: List<TaskMouldBean>? = null
    // h5s is not written to or read from the parcel
    var h5s: List<H5InfoBean>? = null
    var apkInfos: List<AppInfoBean>? = null
    var adConfigs: List<AdConfigBean>? = null
    var freeHongbaoTimes: Int? = null
    var showSuperDoubleCount: Int? = null

    /**
     * Each read must match the writeToParcel step at the same position; a reordered or dropped
     * read shifts every later field.
     */
    constructor(parcel: Parcel) : this() {
        juliangOpen = parcel.readString()
        update = parcel.readParcelable(AppInfoBean::class.java.classLoader)
        noticeInfo = parcel.readParcelable(SysNoticeInfoBean::class.java.classLoader)
        // readValue yields null when null was written, and as? turns a value of another type into
        // null instead of throwing.
        newUserHongbao = parcel.readValue(Long::class.java.classLoader) as? Long
        showTaskMoulds = parcel.createTypedArrayList(TaskMouldBean)
        apkInfos = parcel.createTypedArrayList(AppInfoBean)
        adConfigs = parcel.createTypedArrayList(AdConfigBean)
        freeHongbaoTimes = parcel.readValue(Int::class.java.classLoader) as? Int
        showSuperDoubleCount = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(juliangOpen)
        parcel.writeParcelable(update, flags)
        parcel.writeParcelable(noticeInfo,flags)
        parcel.writeValue(newUserHongbao)
        parcel.writeTypedList(showTaskMoulds)
        parcel.writeTypedList(apkInfos)
        parcel.writeTypedList(adConfigs)
        parcel.writeValue(freeHongbaoTimes)
        parcel.writeValue(showSuperDoubleCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppConfigInfos> {
        override fun createFromParcel(parcel: Parcel): AppConfigInfos {
            return AppConfigInfos(parcel)
        }

        override fun newArray(size: Int): Array<AppConfigInfos?> {
            return arrayOfNulls(size)
        }
    }

}
