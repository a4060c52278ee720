/*
 * Room access to the person table, as LiveData, as a blocking list, or as a Single built on that
 * blocking read.
 */
package com.ralmetro.sdk.game.task.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ralmetro.sdk.game.task.database.entity.Person
import io.reactivex.Single

@Dao
abstract class PersonDao {

    @Query("SELECT * FROM person")
    abstract fun getAll(): LiveData<List<Person>>

    /**
     * With REPLACE, inserting a Person whose id already exists overwrites that row; the returned
     * Long is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertPerson(person: Person): Long

    @Query("SELECT * FROM person")
    abstract fun getPersons(): List<Person>

    /** One-off read; the query runs on the thread the Single is subscribed on. */
    fun getPersonByRxjava(): Single<List<Person>> = Single.fromCallable { getPersons() }
}
