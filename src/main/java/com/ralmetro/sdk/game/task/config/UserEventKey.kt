/*
 * Names user event keys in one singleton. They cover permission and login results, splash ad
 * clicks and closes, new-user red envelope claims, withdrawal submit and option clicks, video and
 * time-limit task clicks, and game score, level and prop reports.
 */
package com.ralmetro.sdk.game.task.config

/**
 * Each value is its constant's name in lower case, so a key seen in recorded data maps straight
 * back to its constant. Members are val, not const val, so each read goes through the object's
 * getter.
 */
object UserEventKey {
    //权限点击获得
    val USER_EVENT_PERMISSION_SUCCESS = "user_event_permission_success"

    //权限点击取消
    val USER_EVENT_PERMISSION_FAIL = "user_event_permission_fail"

    //用户主权限点击获得
    val USER_EVENT_USER_PERMISSION_SUCCESS = "user_event_user_permission_success"

    //用户主权限点击取消
    val USER_EVENT_USER_PERMISSION_FAIL = "user_event_user_permission_fail"

    //用户主授权登录
    val USER_EVENT_USER_LOGIN_CLICK = "user_event_user_login_click"

    //用户主授权权限失败
    val USER_EVENT_USER_LOGIN_FAIL = "user_event_user_login_fail"

    //开屏广告点击
    val USER_EVENT_AD_SPLASH_CLICK = "user_event_ad_splash_click"

    //开屏广告关闭
    val USER_EVENT_AD_SPLASH_CLOSE = "user_event_ad_splash_close"

    //新人红包福利 领取
    val USER_EVENT_NEW_RED_ENVELOPES_CLICK = "user_event_new_red_envelopes_click"

    //提现提交点击
    val USER_EVENT_WITHDRAW_SUBMIT_CLICK = "user_event_withdraw_submit_click"

    //提现立即提现点击
    val USER_EVENT_WITHDRAW_IMMEDIATE_CLICK = "user_event_withdraw_immediate_click"

    //任务活动常规广告
    val USER_EVENT_VIDEO_CURRENCY_COMMON_CLICK = "user_event_video_currency_common_click"

    //任务活动超级广告
    val USER_EVENT_VIDEO_CURRENCY_SUPER_CLICK = "user_event_video_currency_super_click"

    //提现常规
    val USER_EVENT_WITHDRAW_COMMON_CLICK = "user_event_withdraw_common_click"

    //提现追加
    val USER_EVENT_WITHDRAW_ADDITIONAL_CLICK = "user_event_withdraw_additional_click"

    //时限任务
    val USER_EVENT_TIME_LIMIT_TASK_CLICK = "user_event_time_limit_task_click"

    //游戏得分
    val USER_EVENT_GAME_SCORES = "user_event_game_scores"

    //游戏等级
    val USER_EVENT_GAME_LEVELS = "user_event_game_levels"

    //游戏道具
    val USER_EVENT_GAME_PROPS = "user_event_game_props"
}
