/*
 * Parcelable ad configuration: the app name and id, the provider name, type and ratio, and the
 * splash, reward and interstitial unit ids.
 */
package com.ralmetro.sdk.game.task.bean

import android.os.Parcel
import android.os.Parcelable

class AdConfigBean() : Parcelable {
    var adAppName: String? = null
    var adAppId: String? = null
    var adProviderName: String? = null
    var adProviderType: String? = null
    var adProviderRatio: Int? = null
    var adSplashId: String? = null
    var adRewardId: String? = null
    var adInterId: String? = null

    /**
     * Reads must follow writeToParcel's order exactly: seven strings, with one boxed Int in the
     * fifth slot.
     */
    constructor(parcel: Parcel) : this() {
        adAppName = parcel.readString()
        adAppId = parcel.readString()
        adProviderName = parcel.readString()
        adProviderType = parcel.readString()
        // The ratio goes through writeValue and readValue so that a null Int survives the round
        // trip; the as? cast yields null if the value read is not an Int.
        adProviderRatio = parcel.readValue(Int::class.java.classLoader) as? Int
        adSplashId = parcel.readString()
        adRewardId = parcel.readString()
        adInterId = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adAppName)
        parcel.writeString(adAppId)
        parcel.writeString(adProviderName)
        parcel.writeString(adProviderType)
        // writeValue adds a type tag before the value, so this slot is not a plain int and must be
        // read back with readValue.
        parcel.writeValue(adProviderRatio)
        parcel.writeString(adSplashId)
        parcel.writeString(adRewardId)
        parcel.writeString(adInterId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdConfigBean> {
        override fun createFromParcel(parcel: Parcel): AdConfigBean {
            return AdConfigBean(parcel)
        }

        override fun newArray(size: Int): Array<AdConfigBean?> {
            return arrayOfNulls(size)
        }
    }


}
