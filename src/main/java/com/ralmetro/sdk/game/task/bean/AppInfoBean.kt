/*
 * Describes one downloadable app, parcelled as nested data inside AppConfigInfos, and can turn
 * itself into an upgrade AppInfo.
 */
package com.ralmetro.sdk.game.task.bean

import android.os.Parcel
import android.os.Parcelable
import com.ralmetro.sdk.upgrade.pojo.AppInfo

class AppInfoBean() : Parcelable {
    var type: String? = null
    var info: List<String>? = null
    var version: Long? = null
    var apkName: String? = null
    var apkIcon: String? = null
    var packageName: String? = null
    var apkUrl: String? =null

    /**
     * Reads fields in exactly the order writeToParcel writes them: type, info, version, apkName,
     * apkIcon, packageName, apkUrl.
     */
    constructor(parcel: Parcel) : this() {
            type = parcel.readString()
            info = parcel.createStringArrayList()
            version = parcel.readValue(Long::class.java.classLoader) as? Long
            apkName = parcel.readString()
            apkIcon = parcel.readString()
            packageName = parcel.readString()
            apkUrl = parcel.readString()
    }

    /**
     * Copies only apkUrl, apkName (as appName) and packageName; type, info, version and apkIcon
     * are not carried into the AppInfo.
     */
    fun toAppInfo() : AppInfo{
        val appInfo=AppInfo()
        appInfo.apkUrl=apkUrl
        appInfo.appName=apkName
        appInfo.packageName=packageName
        return appInfo
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        // A null info list is written so that createStringArrayList gives back null, not an empty
        // list.
        parcel.writeStringList(info)
        parcel.writeValue(version)
        parcel.writeString(apkName)
        parcel.writeString(apkIcon)
        parcel.writeString(packageName)
        parcel.writeString(apkUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppInfoBean> {
        override fun createFromParcel(parcel: Parcel): AppInfoBean {
            return AppInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<AppInfoBean?> {
            return arrayOfNulls(size)
        }
    }

}
