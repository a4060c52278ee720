/*
 * Stores and reads typed settings in the app's private "sp_config" SharedPreferences. Every call
 * reaches the preferences through the sharedPreferences getter, so nothing is cached. Writes go
 * through apply, which queues the change instead of waiting for it to reach disk. Getters without
 * a default fall back to 0, false or an empty string.
 */
package com.ralmetro.sdk.game.task.utils

import android.content.Context
import android.content.SharedPreferences
import com.ralmetro.sdk.game.RalmetroGameApplication
import java.util.ArrayList
import java.util.HashSet

object SpConfigUtils {

    /**
     * Read again on every access; while RalmetroGameApplication.sApplication is null, every read
     * and write in this object is skipped.
     */
    private val sharedPreferences: SharedPreferences?
        get() {
            val context =  RalmetroGameApplication.sApplication
            return context?.getSharedPreferences("sp_config", Context.MODE_PRIVATE)
        }

    fun clearAll() {
        // Removes every key in "sp_config", not only keys written through this object.
        sharedPreferences?.edit()?.clear()?.apply()
    }

    fun remove(key: String?) {
        sharedPreferences?.edit()?.remove(key)?.apply()
    }

    /**
     * Returns null rather than 0 when no application is set; of all the getters, only the
     * one-argument getBoolean turns that case into false.
     */
    fun getInt(key: String?): Int? {
        return sharedPreferences?.getInt(key, 0)
    }

    fun getInt(key: String?, defaultValue: Int): Int? {
        return sharedPreferences?.getInt(key, defaultValue)
    }

    fun setInt(key: String?, value: Int) {
        sharedPreferences?.edit()?.putInt(key, value)?.apply()
    }

    fun getBoolean(key: String?): Boolean {
        return sharedPreferences?.getBoolean(key, false) ?: false
    }

    fun getBoolean(key: String?, defaultValue: Boolean): Boolean? {
        return sharedPreferences?.getBoolean(key, defaultValue)
    }

    fun setBoolean(key: String?, value: Boolean) {
        sharedPreferences?.edit()?.putBoolean(key, value)?.apply()
    }

    fun getString(key: String?): String? {
        return sharedPreferences?.getString(key, "")
    }

    fun getString(key: String?, defaultValue: String?): String? {
        return sharedPreferences?.getString(key, defaultValue)
    }

    fun setString(key: String?, value: String?) {
        sharedPreferences?.edit()?.putString(key, value)?.apply()
    }

    fun getFloat(key: String?): Float? {
        return sharedPreferences?.getFloat(key, 0F)
    }

    fun getFloat(key: String?, defaultValue: Float): Float? {
        return sharedPreferences?.getFloat(key, defaultValue)
    }

    fun setFloat(key: String?, value: Float) {
        sharedPreferences?.edit()?.putFloat(key, value)?.apply()
    }

    fun getLong(key: String?): Long? {
        return sharedPreferences?.getLong(key, 0)
    }

    fun getLong(key: String?, defaultValue: Long): Long? {
        return sharedPreferences?.getLong(key, defaultValue)
    }

    fun setLong(key: String?, value: Long) {
        sharedPreferences?.edit()?.putLong(key, value)?.apply()
    }

    /**
     * Items come back in the stored set's iteration order, not the order given to setStringList; a
     * missing key gives an empty list.
     */
    fun getStringList(key: String?): ArrayList<String> {
        val set = sharedPreferences?.getStringSet(key, null)
        if (set == null) {
            return ArrayList()
        }
        val result = ArrayList<String>()
        for (str in set) {
            result.add(str)
        }
        return result
    }

    /**
     * A null list is ignored and leaves any stored value unchanged.
     */
    fun setStringList(key: String?, strings: ArrayList<String?>?) {
        if (strings == null) {
            return
        }
        // The set drops duplicates, so ["a", "a", "b"] reads back as two items; a null element
        // makes the cast on the next lines throw.
        val set = HashSet<String>()
        for (str in strings) {
            set.add(str as String)
        }
        sharedPreferences?.edit()?.putStringSet(key, set)?.apply()
    }
}
