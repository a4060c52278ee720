/*
 * Lists the kinds of per-user account counters, each pairing an integer code with a Chinese label.
 * The codes run from 0 to 26 with no gaps and in declaration order, so each code equals the
 * constant's ordinal.
 */
package com.ralmetro.sdk.game.task.enums

/**
 * 用户账户类型
 */
enum class AccountTypeEnum(val type: Int, val msg: String) {
    VIDEO_CURRENCY_COUNT(0, "用户视频币总数"),
    WITHDRAW_CASH_COUNT(1, "现金提现金额"),
    WITHDRAW_CASH_COUPON_COUNT(2, "现金券提现金额"),
    DAY_PLAY_VIDEO_COUNT(3, "今日播放视频数"),
    PLAY_VIDEO_COUNT(4, "播放视频数总数"),
    DAY_SIGN_PLAY_VIDEO_COUNT(5, "今日签到播放视频数"),
    /**
     * Codes 6 to 11 come in pairs, a daily counter followed by its running total, for 4-, 5- and
     * 6-in-a-row clears in that order.
     */
    DAY_TASK_PROGRESS_1_COUNT(6, "今日4连消进度"),
    TASK_PROGRESS_1_COUNT(7, "4连消进度总数"),
    DAY_TASK_PROGRESS_2_COUNT(8, "今日5连消进度"),
    TASK_PROGRESS_2_COUNT(9, "5连消进度总数"),
    DAY_TASK_PROGRESS_3_COUNT(10, "今日6连消进度"),
    TASK_PROGRESS_3_COUNT(11, "6连消进度总数"),
    DAY_WITHDRAW_COUNT(12, "今日提现额度值"),
    WITHDRAW_COUNT(13, "总共提现额度值"),
    DAY_WITHDRAW_NUMBER_COUNT(14, "今日提现次数"),
    WITHDRAW_NUMBER_COUNT(15, "总提现次数"),
    DAY_RAFFLE_NUMBER_COUNT(16, "今日提现次数"),
    RAFFLE_NUMBER_COUNT(17, "总提现次数"),
    DAY_SIGN_COUNT(18, "总提现次数"),
    CASH_TASK_VIDEO_PROGRESS(19, "总提现次数"),
    VIDEO_PROGRESS(20, "总提现次数"),
    TOMORROW_WITHDRAW_CASH_COUPON_COUNT(21, "明日可领现金券"),
    DAILY_LOG_ON_COUNT(22, "每日登录"),
    GAME_LEVELS(23, "游戏关卡"),
    BALANCE_RAFFLE_NUMBER_COUNT(24, "剩余抽奖次数"),
    FREES_BONUS(25, "免费红包"),
    SUPER_DOUBLE_COUNT(26, "今日播放视频数");

}
