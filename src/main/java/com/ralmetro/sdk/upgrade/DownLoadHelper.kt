package com.ralmetro.sdk.upgrade

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import android.os.Environment
import android.os.Handler
import android.os.Looper
import com.ralmetro.sdk.game.task.utils.LogUtil
import com.ralmetro.sdk.upgrade.listener.OnUpdateListener
import com.ralmetro.sdk.upgrade.pojo.AppInfo
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * Downloads an app's apk in the background, reporting progress to the listener, then asks the
 * system to install it.
 */
class DownLoadHelper private constructor(
    private val context: Context,
    private val appInfo: AppInfo?,
    private val listener: OnUpdateListener?
) {

    class Builder(private val context: Context) {
        private var appInfo: AppInfo? = null
        private var listener: OnUpdateListener? = null

        fun setAppInfo(appInfo: AppInfo?): Builder {
            this.appInfo = appInfo
            return this
        }

        fun setUpdateListener(listener: OnUpdateListener): Builder {
            this.listener = listener
            return this
        }

        fun build(): DownLoadHelper {
            return DownLoadHelper(context.applicationContext, appInfo, listener)
        }
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    fun startDownLoad() {
        val url = appInfo?.apkUrl
        if (url.isNullOrEmpty()) {
            LogUtil.e(TAG, "no apkUrl")
            return
        }
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: context.cacheDir
        val file = File(dir, (appInfo?.appName ?: "app") + ".apk")
        mainHandler.post { listener?.onStartDownload() }
        Thread {
            try {
                download(url, file)
                mainHandler.post {
                    listener?.onFinshDownload()
                    install(file)
                }
            } catch (e: Exception) {
                LogUtil.e(TAG, "download failed: $e")
            }
        }.start()
    }

    private fun download(url: String, file: File) {
        val request = Request.Builder().url(url).build()
        OkHttpClient().newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP " + response.code)
            val body = response.body ?: throw IOException("empty body")
            val total = body.contentLength()
            var done = 0L
            var lastPercent = -1
            file.parentFile?.mkdirs()
            body.byteStream().use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        done += read
                        if (total > 0) {
                            val percent = (done * 100 / total).toInt()
                            // Reported only when the percent changes.
                            if (percent != lastPercent) {
                                lastPercent = percent
                                mainHandler.post { listener?.onDownloading(percent) }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun install(file: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }

    companion object {
        private const val TAG = "DownLoadHelper"
    }
}
