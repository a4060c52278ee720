/*
 * App configuration codes in several groups: update type, a test switch, system notice dialog
 * behaviour, and the H5S pages from the user agreement to the account cancellation notes.
 */
package com.ralmetro.sdk.game.task.enums

/**
 * app 配置
 */
enum class AppConfigEnum(val type : String,val msg : String) {
    /**
     * 强制升级类型
     */
    APP_UPDATE_TYPE_1("1","强制升级"),
    /**
     * 巨量开关
     */
    APP_CONFIG_JULIANG_OPEN("1","巨量测试开关"),

    /**
     * 系统通知弹窗类型
     */

    /** 确认后退出app */
    SYS_NOTICE_TYPE_0("0","确认后退出app"),
    /** 确认后进入 */
    SYS_NOTICE_TYPE_1("1","确认后进入"),
    /** 确认进入，取消退出  */
    SYS_NOTICE_TYPE_2("2","确认进入，取消退出"),

    /**
     * Codes repeat across groups, so a type string names a constant only together with its group
     * prefix.
     */
    H5S_TYPE_0("0","用户协议"),
    H5S_TYPE_1("1","隐私政策"),
    H5S_TYPE_2("2","等级说明"),
    H5S_TYPE_3("3","权益说明"),
    H5S_TYPE_4("4","活动链接"),
    H5S_TYPE_5("5","注销账号说明"),

}
