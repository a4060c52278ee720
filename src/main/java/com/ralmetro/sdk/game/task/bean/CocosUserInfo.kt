/*
 * Plain, subclassable user record; hide_main_view defaults to false and user_location_allowed to
 * true.
 */
package com.ralmetro.sdk.game.task.bean

open class CocosUserInfo {
    var user_id: String? = null
    var coin : Int ?=null
    //coin_rate单位数值
    var coinRate : Int ?=null
    var hide_main_view : Boolean = false
    var user_location_allowed : Boolean = true
}
