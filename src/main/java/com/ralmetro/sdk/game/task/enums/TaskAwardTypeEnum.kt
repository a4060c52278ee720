/*
 * Task reward categories keyed by string codes. Codes 0 to 7 count progress toward a task, and
 * codes 8 to 11 pay out video currency, cash coupons, cash or raffle draws.
 */
package com.ralmetro.sdk.game.task.enums

/**
 * 任务奖励类别
 */
enum class TaskAwardTypeEnum(val type:String,val msg:String) {
    /** 普通视频进度  */
    AWARD_TYPE_0("0","普通视频进度"),
    /** 签到视频进度  */
    AWARD_TYPE_1("1","签到视频进度"),
    /** 视频币视频进度 */
    AWARD_TYPE_2("2","视频币视频进度"),
    /** 4连消进度   */
    AWARD_TYPE_3("3","4连消进度"),
    /** 5连消进度 */
    AWARD_TYPE_4("4","5连消进度"),
    /** 6连消进度 */
    AWARD_TYPE_5("5","6连消进度"),

    /** 抽奖进度 */
    AWARD_TYPE_6("6","抽奖进度"),
    /** 安装app进度 */
    AWARD_TYPE_7("7","安装app进度"),
    /** 视频币*/
    AWARD_TYPE_8("8","视频币"),
    /** 现金券*/
    AWARD_TYPE_9("9","现金券"),
    /** 现金*/
    AWARD_TYPE_10("10","现金"),
    /** 抽奖次数 */
    AWARD_TYPE_11("11","奖励抽奖次数"),
    /** 关卡高度 */
    AWARD_TYPE_12("12","关卡高度"),

    /**
     * Codes 13 to 19 continue the sequence with no gaps, while 9999 stands apart from it as the
     * general task-progress type.
     */
    AWARD_TYPE_13("13","现金任务视频进度"),

    AWARD_TYPE_14("14","明日可取现金券"),
    /**安装任意广告中app进度 */
    AWARD_TYPE_15("15","安装任意广告中app进度"),
    /** 任务关联领取上一次任务奖励*/
    AWARD_TYPE_16("16","任务关联领取上一次任务奖励"),
    /**打开任意广告中的app进度 */
    AWARD_TYPE_17("17","打开任意广告中的app进度"),
    /**每日登陆 */
    AWARD_TYPE_18("18","每日登陆"),

    //游戏道具
    AWARD_TYPE_19("19","游戏道具"),

    AWARD_TYPE_9999("9999","任务进度类型"),

}
