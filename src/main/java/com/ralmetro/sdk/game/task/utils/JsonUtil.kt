package com.ralmetro.sdk.game.task.utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.ralmetro.sdk.game.task.bean.GameBackBean

object JsonUtil {

    private val gson = Gson()

    /**
     * A null value gives the text "null".
     */
    fun toJson(any: Any?): String {
        return gson.toJson(any)
    }

    /** Null when json is empty or can't be read as clazz. */
    fun <T> parseObject(json: String?, clazz: Class<T>): T? {
        return try {
            gson.fromJson(json, clazz)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Reads a game message. msg is read first as plain JSON and only then as msgClass, so a msg of
     * another shape gives a null msg instead of failing the whole message.
     */
    fun <T> fromJsonGameBackBean(json: String?, msgClass: Class<T>): GameBackBean<T>? {
        val raw: GameBackBean<JsonElement> = try {
            gson.fromJson<GameBackBean<JsonElement>>(
                json,
                TypeToken.getParameterized(GameBackBean::class.java, JsonElement::class.java).type
            )
        } catch (e: Exception) {
            // Unreadable input returns null for the whole message.
            null
        } ?: return null
        // Copies the fields one by one; only msg changes type.
        val bean = GameBackBean<T>()
        bean.eval = raw.eval
        bean.type = raw.type
        bean.frees = raw.frees
        bean.music = raw.music
        bean.voice = raw.voice
        // A msg that doesn't fit msgClass leaves msg null while the other fields stay.
        bean.msg = try {
            gson.fromJson(raw.msg, msgClass)
        } catch (e: Exception) {
            null
        }
        return bean
    }

    /** Text of the asset fileName, or null when it can't be read. */
    fun getLocalJson(context: Context?, fileName: String): String? {
        return try {
            // use closes the stream even when reading fails.
            context?.assets?.open(fileName)?.bufferedReader()?.use { it.readText() }
        } catch (e: Exception) {
            null
        }
    }

    object GsonKtx {

        /** Elements of a JSON array read one by one; empty when json is not an array. */
        fun <T> toList2(json: String?, clazz: Class<T>): List<T> {
            val list = ArrayList<T>()
            try {
                // One unreadable element fails all of them: the result is empty, not partial.
                JsonParser.parseString(json).asJsonArray.forEach {
                    list.add(gson.fromJson(it, clazz))
                }
            } catch (e: Exception) {
                return ArrayList()
            }
            return list
        }

        /** A Map with String keys comes back as Gson's LinkedTreeMap. */
        fun <K, V> toMap(json: String?, keyClass: Class<K>, valueClass: Class<V>): Map<K, V>? {
            return try {
                // Values are converted to valueClass and keys come from the JSON object's names.
                gson.fromJson<Map<K, V>>(
                    json,
                    TypeToken.getParameterized(Map::class.java, keyClass, valueClass).type
                )
            } catch (e: Exception) {
                null
            }
        }
    }
}
