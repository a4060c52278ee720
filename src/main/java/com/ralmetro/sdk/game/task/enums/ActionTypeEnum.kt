/*
 * Actions to run after a task claim succeeds, keyed by string codes.
 */
package com.ralmetro.sdk.game.task.enums

/**
 * 任务领取成功操作
 */
enum class ActionTypeEnum(val type:String,val msg:String){
    START_ANOTHER_TASK_MOULD("0","启动其他任务模板"),
    START_ANOTHER_TASK("1","启动其他任务"),
    START_CURRENT_TASK("2","执行当前任务");
}
