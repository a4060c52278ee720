/*
 * Holds a nullable isok flag and realname string, both null until assigned.
 */
package com.ralmetro.sdk.game.task.bean

class VerifyIdcardv2Bean {
    var isok: Boolean? = null
    var realname: String? = null
}
