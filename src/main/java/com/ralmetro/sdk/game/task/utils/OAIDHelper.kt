package com.ralmetro.sdk.game.task.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.github.gzuliyujiang.oaid.DeviceIdentifier

/**
 * Looks up the device's OAID and hands it to the updater on the main thread.
 */
class OAIDHelper(private val updater: AppIdsUpdater) {

    interface AppIdsUpdater {
        fun OnIdsAvalid(ids: String)
    }

    fun getDeviceIds(context: Context) {
        val appContext = context.applicationContext
        Thread {
            val oaid = DeviceIdentifier.getOAID(appContext)
            Handler(Looper.getMainLooper()).post { updater.OnIdsAvalid(oaid) }
        }.start()
    }
}
