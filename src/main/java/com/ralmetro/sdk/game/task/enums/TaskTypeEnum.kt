/*
 * Mixes four groups of string-coded constants in one enum: task condition types, specific task
 * IDs, task button states and a daily-task flag. The groups reuse codes; for example, "1" belongs
 * to TASK_TYPE_1, TASK_ID_1 and TASK_STATUS_1, so a lookup by type alone can match several
 * constants. The name prefix tells which group a constant is in.
 */
package com.ralmetro.sdk.game.task.enums

/**
 * 任务ID与任务条件类型
 */
enum class TaskTypeEnum(val type:String,val msg:String) {

    //普通视频任务 任务ID
    TASK_TYPE_0("0","普通视频任务"),
    //金币提现展示 任务ID
    TASK_TYPE_1("1","金币提现展示"),
    //抽奖任务 任务ID
    TASK_TYPE_2("2","抽奖任务进度"),
    //完成连消除 任务ID
    TASK_TYPE_3("3","完成连消除"),
    //安装app 任务ID
    TASK_TYPE_4("4","安装app"),
    //达到关卡 任务ID
    TASK_TYPE_5("5","达到关卡"),
    //视频币提现任务 任务ID
    TASK_TYPE_6("6","视频币提现任务"),
    //安装任意广告中的app 任务ID
    TASK_TYPE_7("7","安装任意广告中的app"),
    //签到任务 任务ID
    TASK_TYPE_8("8","签到任务"),
    //复杂多进度任务
    TASK_TYPE_9("9","复杂多进度任务"),
    //领取操作
    TASK_TYPE_10("10", "领取操作"),
    //动态获取签到红包
    TASK_TYPE_11("11", "动态获取签到红包"),
    //打开app
    TASK_TYPE_12("12", "打开app类型"),
    TASK_TYPE_13("13", "打开app类型"),
    TASK_TYPE_14("14", "打开app类型"),

    TASK_ID_1("1", "抽奖处看视频"),

    TASK_ID_12("12", "安装app"),

    TASK_ID_44("44", "现金任务，处理title展示"),
    TASK_ID_46("46", "明日可取现金券"),
    TASK_ID_48("48", "专享提现"),
    TASK_ID_62("62", "app下载任务提现"),
    TASK_ID_66("66", "超级幸运加倍"),
    TASK_ID_70("70", "app下载任务提现"),
    TASK_ID_73("73", "气泡红包"),
    TASK_ID_74("74", "关卡红包"),
    TASK_ID_75("75", "消除红包"),
    TASK_ID_76("76", "飞行宝箱"),
    TASK_ID_78("78", "完成XX次4连消除"),
    TASK_ID_79("79", "完成XX次5连消除"),
    TASK_ID_80("80", "完成XX次6连消除"),
    TASK_ID_81("81", "游戏关卡"),
    TASK_ID_96("96", "免费红包"),
    TASK_ID_97("97", "看激励视频获取游戏道具"),

    //任务状态
    TASK_STATUS_0("0", "前往"),
    /**
     * Status codes run from 0 to 3, going from the go button through claim and open app to done.
     */
    TASK_STATUS_1("1", "领取"),
    TASK_STATUS_2("2", "打开app"),
    TASK_STATUS_3("3", "完成"),

    TASK_DAILYTASK_Y("Y", "每日任务 日常任务"),
    TASK_DAILYTASK_N("N", "正常任务"),

}
