/*
 * Carries a user's account fields, all as nullable strings including the coin total and medal
 * score, and sends them through a Parcel as twelve strings in a fixed order.
 */
package com.ralmetro.sdk.game.task.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 用户数据
 */
class UserInfoBean() : Parcelable {
    /**用户token*/
    var token: String? = null

    /**用户微信唯一标识*/
    var unionid: String? = null

    /*用户勋章得分*/
    var userMedal: String? = null

    /**微信唯一标识*/
    var openid: String? = null

    /**用户每日签到状态*/
    var signStatus: String? = null

    /**用户总金币*/
    var totalCoin: String? = null

    /**用户ID*/
    var userid: String? = null

    /**用户名*/
    var username: String? = null

    /**用户状态*/
    var status: String? = null

    /**用户类型*/
    var userType: String? = null

    /**头像*/
    var headimgurl: String? = null

    /**用户等级名称*/
    var userMedalName: String? = null

    /**
     * Each readString must line up with the matching writeString below. Adding or reordering a
     * field on only one side would assign every later value to the wrong property.
     */
    constructor(parcel: Parcel) : this() {
        token = parcel.readString()
        unionid = parcel.readString()
        userMedal = parcel.readString()
        openid = parcel.readString()
        signStatus = parcel.readString()
        totalCoin = parcel.readString()
        userid = parcel.readString()
        username = parcel.readString()
        status = parcel.readString()
        userType = parcel.readString()
        headimgurl = parcel.readString()
        userMedalName = parcel.readString()
    }

    /**
     * writeString accepts null, so unset fields round-trip as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeString(unionid)
        parcel.writeString(userMedal)
        parcel.writeString(openid)
        parcel.writeString(signStatus)
        parcel.writeString(totalCoin)
        parcel.writeString(userid)
        parcel.writeString(username)
        parcel.writeString(status)
        parcel.writeString(userType)
        parcel.writeString(headimgurl)
        parcel.writeString(userMedalName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel uses this CREATOR to rebuild instances, and newArray returns an array of nulls of the
     * requested size.
     */
    companion object CREATOR : Parcelable.Creator<UserInfoBean> {
        override fun createFromParcel(parcel: Parcel): UserInfoBean {
            return UserInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<UserInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
