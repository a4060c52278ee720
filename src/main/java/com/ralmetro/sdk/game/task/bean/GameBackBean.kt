/*
 * Carries a typed message and formats it as a call string, eval(json).
 */
package com.ralmetro.sdk.game.task.bean

import com.ralmetro.sdk.game.task.utils.JsonUtil
import com.google.gson.annotations.SerializedName

class GameBackBean<T>(){

    @SerializedName("eval")
    var eval:String?=null
    @SerializedName("type")
    var type:Int?=null
    var frees: FreesBean?=null
    @SerializedName("msg")
    var msg: T?=null
    @SerializedName("music")
    var music:Int?=null
    @SerializedName("voice")
    var voice:Int?=null

    constructor(type:Int?,msg: T?):this(){
        this.type=type
        this.msg=msg
    }

    constructor(eval:String?,type:Int?,msg: T?):this(){
        this.eval=eval
        this.type=type
        this.msg=msg
    }

    /**
     * Serializes a fresh bean holding only type and msg, so eval, frees, music and voice stay null
     * inside the JSON; type and msg must be non-null or !! throws.
     */
    val gameBackJson:String get(){
        return eval.toString()+"("+ JsonUtil.toJson(GameBackBean(type!!,msg!!))+")"
    }
}
