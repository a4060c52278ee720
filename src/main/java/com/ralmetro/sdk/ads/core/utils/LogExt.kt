package com.ralmetro.sdk.ads.core.utils

import android.util.Log
import com.ralmetro.sdk.ads.core.TogetherAd

// ====== String.logv / .logi / .logd / .logw / .loge 扩展 ======

/**
 * 普通 Log（Verbose）
 * @param tag 表示 TAG，默认=CymADSdk_AD
 * 使用方式: message．logv(TAG) ->Verbose信息
 */
fun String.logv(tag: String = "CymADSdk_AD") {
    // Each extension checks TogetherAd.printLogEnable before calling Log, so with the flag off
    // nothing is written. The message string is still built by the caller, because the receiver is
    // evaluated before the call.
    if ( !TogetherAd.printLogEnable ) return
    Log.v(tag, this)
}

/**
 * 普通 Log（Debug）
 * @param tag 表示 TAG，默认=CymADSdk_AD
 * 使用方式: message．logd(TAG) ->DEBUG信息
 */
fun String.logd(tag: String = "CymADSdk_AD") {
    if ( !TogetherAd.printLogEnable ) return
    Log.d(tag, this)
}

/**
 * 普通 Log（Info）
 * @param tag 表示 TAG，默认=CymADSdk_AD
 * 使用方式: message．logi(TAG) ->一般都是用于提示信息
 */
fun String.logi(tag: String = "CymADSdk_AD") {
    if ( !TogetherAd.printLogEnable ) return
    Log.i(tag, this)
}

/**
 * 普通 Log（Warn）
 * @param tag 表示 TAG，默认=CymADSdk_AD
 * 使用方式: message．logw(TAG) ->用来表明现在的程序有可能存在潜在的危险
 */
fun String.logw(tag: String = "CymADSdk_AD") {
    if ( !TogetherAd.printLogEnable ) return
    Log.w(tag, this)
}

/**
 * 普通 Log（Error）
 * @param tag 表示 TAG，默认=CymADSdk_AD
 * 使用方式: message．loge(TAG) ->错误信息
 */
fun String.loge(tag: String = "CymADSdk_AD") {
    if ( !TogetherAd.printLogEnable ) return
    Log.e(tag, this)
}

// Two-argument forms, for calls written as logd(message, tag).
@JvmName("logdMsg")
fun logd(msg: String, tag: String) = msg.logd(tag)

@JvmName("logiMsg")
fun logi(msg: String, tag: String) = msg.logi(tag)
