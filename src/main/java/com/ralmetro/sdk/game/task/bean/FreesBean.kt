/*
 * Mutable pair of nullable counts, count and max, both null until set.
 */
package com.ralmetro.sdk.game.task.bean

class FreesBean(){
    var count:Int ?=null
    var max:Int ?=null
}
