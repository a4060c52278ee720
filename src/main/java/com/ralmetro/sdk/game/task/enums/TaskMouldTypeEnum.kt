/*
 * Task template categories, keyed by seven-character zero-padded string codes, cover everything
 * from daily tasks and draws to withdrawal and APK download templates.
 */
package com.ralmetro.sdk.game.task.enums

/**
 * 任务模板类别
 */
enum class TaskMouldTypeEnum(val type:String,val msg:String) {

    TASK_MOULD_0000001_TYPE("0000001","日常任务"),
    TASK_MOULD_0000002_TYPE("0000002","每日抽奖"),
    TASK_MOULD_0000003_TYPE("0000003","成就任务"),
    TASK_MOULD_0000004_TYPE("0000004","每日签到"),
    TASK_MOULD_0000005_TYPE("0000005","现金任务"),
    TASK_MOULD_0000006_TYPE("0000006","限时福利"),
    TASK_MOULD_0000007_TYPE("0000007","提现"),
    TASK_MOULD_0000008_TYPE("0000008","视频币获取页面"),
    TASK_MOULD_0000009_TYPE("0000009","视频币任务 apk下载任务模板"),
    /**
     * Codes compare as strings, so the padding must match exactly: "0000010", not "10".
     */
    TASK_MOULD_00000010_TYPE("0000010","任务抽奖奖励值"),

}
