/*
 * Room row of the person table, keyed by id and read and written through PersonDao.
 */
package com.ralmetro.sdk.game.task.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "person")
data class Person(
    @PrimaryKey val id: String,
    val name: String,
    val age: Int,
    val address: String
)
