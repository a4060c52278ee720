package com.ralmetro.sdk.game.task.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ralmetro.sdk.game.task.database.entity.UserAccount

/**
 * Rows in user_account are keyed by userId and accountType together.
 */
@Dao
interface UserAccountDao {

    /** An existing row for the same user and type is kept. */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertUserAccount(userAccount: UserAccount): Long

    /** Returns the number of rows updated. */
    @Update
    fun updateUserAccount(userAccount: UserAccount): Int

    /**
     * Emits the user's rows, one per account type, and emits again whenever user_account changes.
     */
    @Query("SELECT * FROM user_account WHERE userId = :userId")
    fun getUserAccountByUserId(userId: String): LiveData<List<UserAccount>>
}
