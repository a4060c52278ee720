/*
 * Keeps app-wide setting values and cache key strings in one singleton, so callers share a single
 * spelling of each key. APP_DEBUG is fixed to false here.
 */
package com.ralmetro.sdk.game.task.config

/**
 * Members are plain val, not const val, so each read goes through a getter on the object instead
 * of being inlined at compile time. Two key values are upper case while the rest are lower case,
 * so lookups should use the constant rather than a retyped string.
 */
object Constant {
    // APP测试
    val APP_DEBUG: Boolean = false

    //微信appID
    val ACACHE_KEY_WX_APP_ID = "YOUR_WX_APP_ID"

    // 最新配置的任务模版 key
    val ACACHE_KEY_TASK_MOULDS = "acache_key_task_moulds"

    //广告配置文件
    val ACACHE_KEY_AD_CONFIG = "acache_key_ad_config"

    //游戏版本信息
    val ACACHE_KEY_GAME_VERSION = "acache_key_game_version"

    //用户信息
    val ACACHE_KEY_USER_INFO = "acache_key_user_info"

    //用户userId 全局使用
    val ACACHE_KEY_USER_INFO_USER_ID = "acache_key_user_info_user_id"

    //新用户红包信息
    val ACACHE_KEY_USER_NEW_RED_ENVELOPES = "acache_key_user_new_red_envelopes"

    //用户提示信息
    val ACACHE_KEY_USER_PROMPTS = "acache_key_user_prompts"

    //用户最后一次登入的时间
    val ACACHE_KEY_USER_LOGIN_DATE = "acache_key_user_login_date"

    //用户完成任务
    val ACACHE_KEY_USER_COMPLETE_TASK = "acache_key_user_complete_task"

    //用户步骤任务完成
    val ACACHE_KEY_USER_STEP_COMPLETE_TASK = "acache_key_user_step_complete_task"

    //用户安装的所有app
    val ACACHE_KEY_USER_INST_ALL_APPS = "acache_key_user_inst_all_apps"

    //用户实名信息
    val ACACHE_KEY_USER_VERIFY = "acache_key_user_verify"

    //请求返回成功
    val ACACHE_KEY_REQUEST_CODE_SUCCESS = 200L

    //音乐设置
    val ACACHE_KEY_SETTING_MUSIC = "ACACHE_KEY_SETTING_MUSIC"

    //音效设置
    val ACACHE_KEY_SETTING_SOUND = "ACACHE_KEY_SETTING_SOUND"

    //数字密钥
    val SHU_ZI_LM_APP_KEY = "YOUR_SHUZILM_APP_KEY"
}
