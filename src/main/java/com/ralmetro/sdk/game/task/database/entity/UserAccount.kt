/*
 * Room entity for user balances that can also travel in a Parcel; writeToParcel and CREATOR must
 * handle the fields in the same order.
 */
package com.ralmetro.sdk.game.task.database.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import java.util.Date

/**
 * One balance of a user, one row per user and account type.
 */
@Entity(tableName = "user_account", primaryKeys = ["userId", "accountType"])
class UserAccount(
    val userId: String,
    val accountType: Int,
    var balanceFee: Double
) : Parcelable {

    /**
     * It is not a constructor field, so it is written last and set only after the object is built.
     */
    var updateTime: Date? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeInt(accountType)
        parcel.writeDouble(balanceFee)
        // writeValue keeps a null marker, so a missing time reads back as null and not as 0.
        parcel.writeValue(updateTime?.time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserAccount> {
        override fun createFromParcel(parcel: Parcel): UserAccount {
            val userAccount = UserAccount(parcel.readString()!!, parcel.readInt(), parcel.readDouble())
            // readValue returns the boxed Long or null, and the safe cast leaves updateTime null
            // in the second case.
            val time = parcel.readValue(Long::class.java.classLoader) as? Long
            userAccount.updateTime = time?.let { Date(it) }
            return userAccount
        }

        override fun newArray(size: Int): Array<UserAccount?> {
            return arrayOfNulls(size)
        }
    }
}
