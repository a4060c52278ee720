/*
 * Room database with the UserAccount and Person tables, storing Date columns through
 * DateConverters. init(context) builds a single instance lazily with double-checked locking on the
 * companion, and instance or getInstance() return it afterwards; both give null until init has run
 * with a non-null context. The build uses the application context, so the context passed in is not
 * kept.
 */
package com.ralmetro.sdk.game.base.database.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase
import com.ralmetro.sdk.game.base.database.room.converters.DateConverters
import com.ralmetro.sdk.game.task.database.dao.PersonDao
import com.ralmetro.sdk.game.task.database.dao.UserAccountDao
import com.ralmetro.sdk.game.task.database.entity.Person
import com.ralmetro.sdk.game.task.database.entity.UserAccount

@Database(
    entities = [UserAccount::class, Person::class],
    version = 1,
    exportSchema = false
)
@TypeConverters(
    DateConverters::class
)
abstract class RalmetroRoomDataBase : RoomDatabase() {
    abstract fun userAccountDao(): UserAccountDao

    abstract fun personDao(): PersonDao

    companion object {
        val TAG = "RalmetroRoomDataBase"

        @Volatile
        private var database: RalmetroRoomDataBase? = null

        /**
         * On the JVM this property's getter is already named getInstance(), which is why the
         * function below is renamed to instanceOrNull there.
         */
        val instance: RalmetroRoomDataBase?
            get() = database

        /** Callers fetch the database with getInstance(). */
        @JvmName("instanceOrNull")
        fun getInstance(): RalmetroRoomDataBase? = instance

        private val mDataBaseCreateCallback: Callback = object : Callback() {
            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)
            }
        }

        fun init(context: Context?) {
            // A null context leaves the database unbuilt, with no error.
            context ?: return
            // The file lives under the external cache dir, which the system may clear; if that dir
            // is unavailable the internal cache dir is used.
            val dbFilePath: String = "${(context.externalCacheDir ?: context.cacheDir).path}/database/ralmetro_db.db"
            // The outer check skips locking once the database is built; the inner one stops two
            // threads that both saw null from building it twice.
            if (database == null) {
                synchronized(this) {
                    if (database == null) {
                        database = Room.databaseBuilder(
                            context.applicationContext,
                            RalmetroRoomDataBase::class.java,
                            dbFilePath
                        )
                            .addCallback(mDataBaseCreateCallback)
                            .build()
                    }
                }
            }
        }

    }
}
