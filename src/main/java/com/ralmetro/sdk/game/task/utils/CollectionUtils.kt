/*
 * Null-tolerant emptiness checks, where null counts as an empty collection.
 */
package com.ralmetro.sdk.game.task.utils

object CollectionUtils {

    fun isEmpty(collection: Collection<*>?): Boolean {
        return collection == null || collection.isEmpty()
    }

    fun isNotEmpty(collection: Collection<*>?): Boolean {
        return !isEmpty(collection)
    }
}
