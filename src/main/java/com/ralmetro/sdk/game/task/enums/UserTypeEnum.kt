/*
 * User-related codes fall into three groups, user type, withdrawal type and medal level, with the
 * codes starting again at "0" in each group.
 */
package com.ralmetro.sdk.game.task.enums

/**
 * 用户类型
 */
enum class UserTypeEnum(val type:String,val msg:String) {

    USER_TYPE_0("0","启动其他任务模板"),
    USER_TYPE_1("1","代表老用户"),

    USER_WITHDRAW_TYPE_0("0","每日签到提现"),
    USER_WITHDRAW_TYPE_1("1","普通提现"),
    USER_WITHDRAW_TYPE_2("2","专享提现"),
    USER_WITHDRAW_TYPE_3("3","现金任务"),
    USER_WITHDRAW_TYPE_4("4","限时任务"),

    /** 用户等级 青铜  */
    USER_MEDAL_0("0","用户等级 青铜"),
    /** 用户等级 钻石 */
    USER_MEDAL_1("1","用户等级 钻石"),


}
