/*
 * Gathers device facts: screen size and density, unit conversions, activity and screen state, and
 * identifiers such as IMEI, IMSI, Android ID, MAC, serial number and OAID. The IMEI and IMSI
 * methods check READ_PHONE_STATE on API 23+ and return an empty string when it is missing. The
 * IMEI methods also return an empty string when the system throws SecurityException. The OAID is
 * cached in mOaid, which initOaid fills through an OAIDHelper callback, so getOaid returns null
 * until that callback has delivered ids.
 */
package com.ralmetro.sdk.game.task.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager
import java.io.InputStreamReader
import java.io.LineNumberReader
import java.net.NetworkInterface
import java.util.Collections

object DeviceUtils {
    val TAG = "DeviceUtils"
    var mOaid: String? = null

    /**
     * Starts a new OAIDHelper request whenever mOaid is still null, even while an earlier request
     * has not answered yet.
     */
    fun initOaid(context: Context) {
        if (mOaid == null) {
            val oaidHelper = OAIDHelper(object : OAIDHelper.AppIdsUpdater {
                override fun OnIdsAvalid(ids: String) {
                    mOaid = ids
                }
            })
            oaidHelper.getDeviceIds(context);
        }
    }

    fun getOaid(): String? {
        return mOaid
    }

    /**
     * A null activity counts as finished. isDestroyed exists only from API 17, so older devices
     * check isFinishing alone.
     */
    fun isActivityFinished(mActivity: Activity?): Boolean {
        return if (mActivity == null) {
            true
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            mActivity.isDestroyed || mActivity.isFinishing
        } else {
            mActivity.isFinishing
        }
    }

    /**
     * A null context reports the screen as off.
     */
    fun isScreenOn(context: Context?): Boolean {
        return if (context == null) {
            false
        } else {
            val pm = context.applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
            pm.isScreenOn
        }
    }

    //获取屏幕宽度
    fun getDeviceWidth(context: Context): Int {
        // Reads the default display's metrics. getDeviceHeight and getDeviceDpi repeat the same
        // steps for height and density.
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        return dm.widthPixels
    }

    //获取屏幕高度
    fun getDeviceHeight(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        return dm.heightPixels
    }

    //获取屏幕密度
    fun getDeviceDpi(context: Context): Float {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        return dm.density
    }

    /**
     * Returns "" without READ_PHONE_STATE on API 23+ or when the system refuses the ids (API 29+
     * for apps without the privileged permission), and null for a null context. Tries the
     * default slot, then slot 0, then slot 1, then the legacy deviceId, and stops at the first
     * non-empty result.
     */
    fun getImei(mContext: Context?): String? {
        if (mContext == null) {
            return null
        }
        val mTelephonyMgr: TelephonyManager = mContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        var sImeiMEID: String? = ""
        //6.0动态权限，校验权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mContext.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            // Without the permission, TelephonyManager is never queried.
            sImeiMEID = ""
        } else try {
            //android8.0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                sImeiMEID = mTelephonyMgr.imei
                LogUtil.d(TAG, "imei=$sImeiMEID")
                if (TextUtils.isEmpty(sImeiMEID)) {
                    sImeiMEID = mTelephonyMgr.getImei(0)
                    LogUtil.d(TAG, "imei1=$sImeiMEID")
                }
                if (TextUtils.isEmpty(sImeiMEID)) {
                    sImeiMEID = mTelephonyMgr.getImei(1)
                    LogUtil.d(TAG, "imei2=$sImeiMEID")
                }
            } else {
                // Below API 26 there is no getImei, and slot-indexed getDeviceId exists only from
                // API 23, so older devices go straight to the legacy deviceId below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    sImeiMEID = mTelephonyMgr.getDeviceId(0)
                    LogUtil.d(TAG, "imei1=$sImeiMEID")
                    if (TextUtils.isEmpty(sImeiMEID)) {
                        sImeiMEID = mTelephonyMgr.getDeviceId(1)
                        LogUtil.d(TAG, "imei2=$sImeiMEID")
                    }
                }
            }
            // Reached on every API level whenever the slot lookups gave nothing.
            if (TextUtils.isEmpty(sImeiMEID)) {
                sImeiMEID = mTelephonyMgr.deviceId
                LogUtil.d(TAG, "imei=$sImeiMEID")
            }
        } catch (e: SecurityException) {
            sImeiMEID = ""
        }
        return sImeiMEID
    }

    /**
     * Builds a single string from the legacy or default id plus the ids for slots 0 and 1. Slot 0
     * is separated by a comma and skipped when it equals the default id; slot 1 likewise when it
     * equals slot 0. Gives "" when the system refuses the ids, as getImei does.
     */
    fun getImeiList(mContext: Context): String? {
        val mTelephonyMgr: TelephonyManager = mContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        var sImeiMEID: String?
        //6.0动态权限，校验权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mContext.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            sImeiMEID = ""
        } else try {
            //android8.0
            var sImeiMEID1: String? = ""
            var sImeiMEID2: String? = ""
            var sImeiMEID3: String? = ""
            // Below API 23 neither slot is read, so the result is just the legacy deviceId.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                sImeiMEID1 = mTelephonyMgr.imei
                sImeiMEID2 = mTelephonyMgr.getImei(0)
                sImeiMEID3 = mTelephonyMgr.getImei(1)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                sImeiMEID2 = mTelephonyMgr.getDeviceId(0)
                sImeiMEID3 = mTelephonyMgr.getDeviceId(1)
            }
            if (TextUtils.isEmpty(sImeiMEID1)) {
                sImeiMEID1 = mTelephonyMgr.deviceId
            }
            LogUtil.d(TAG, "imei=$sImeiMEID1")
            LogUtil.d(TAG, "imei1=$sImeiMEID2")
            LogUtil.d(TAG, "imei2=$sImeiMEID3")
            // Example: default A, slot 0 A, slot 1 B. Slot 0 is skipped as equal to A and slot 1
            // is appended, giving "A,B".
            if (!TextUtils.isEmpty(sImeiMEID2) && sImeiMEID2 != sImeiMEID1) {
                sImeiMEID1 = if (TextUtils.isEmpty(sImeiMEID1)) sImeiMEID2 else "$sImeiMEID1,$sImeiMEID2"
            }
            // Compared against slot 0, so default A, slot 0 B, slot 1 B gives "A,B" because slot 1
            // matches slot 0.
            if (!TextUtils.isEmpty(sImeiMEID3) && sImeiMEID3 != sImeiMEID2) {
                sImeiMEID1 = if (TextUtils.isEmpty(sImeiMEID1)) {
                    sImeiMEID1 + sImeiMEID3
                } else {
                    "$sImeiMEID1,$sImeiMEID3"
                }
            }
            if (sImeiMEID1 != null && !TextUtils.isEmpty(sImeiMEID1) && !sImeiMEID1.contains(sImeiMEID1)) {
                sImeiMEID1 = if (TextUtils.isEmpty(sImeiMEID1)) {
                    sImeiMEID1 + sImeiMEID1
                } else {
                    "$sImeiMEID1,$sImeiMEID1"
                }
            }
            sImeiMEID = sImeiMEID1
        } catch (e: SecurityException) {
            sImeiMEID = ""
        }
        return sImeiMEID

    }

    /**
     * Returns "" without READ_PHONE_STATE on API 23+. Otherwise it returns the TelephonyManager
     * subscriberId, which is typed nullable.
     */
    fun getImsi(mContext: Context?): String? {
        val mTelephonyMgr = mContext?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mContext.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return ""
        }
        return mTelephonyMgr.subscriberId
    }

    fun getAndroidId(mContext: Context?): String {
        return Settings.Secure.getString(mContext?.contentResolver, Settings.Secure.ANDROID_ID)
    }


    /**
     * Tries three sources in turn and keeps the first that is neither empty nor 02:00:00:00:00:00:
     * WifiInfo.macAddress, then the wlan0 network interface, then the file
     * /sys/class/net/wlan0/address read through a cat process. An exception in either of the last
     * two is printed and leaves mac as it was.
     */
    fun getMac(mContext: Context?): String {
        var mac = "02:00:00:00:00:00"
        val wifi =
            mContext?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as WifiManager?
        val info: WifiInfo? = wifi?.connectionInfo
        if (info != null) {
            mac = info.macAddress
        }
        if (mac == "02:00:00:00:00:00" || TextUtils.isEmpty(mac)) {
            try {
                val all = Collections.list(NetworkInterface.getNetworkInterfaces())
                for (nif: NetworkInterface in all) {
                    if (nif.name.equals("wlan0", true)) {
                        // If wlan0 has no hardware address, the method returns "" at once and
                        // skips the file fallback.
                        val macBytes = nif.hardwareAddress ?: return ""
                        val res1 = StringBuilder()
                        for (b in macBytes) {
                            // %02X prints each byte as two uppercase hex digits and a negative
                            // byte as its unsigned value, so bytes 10 and -1 give "0A:FF:" before
                            // the trailing colon is removed.
                            res1.append(String.format("%02X:", b))
                        }
                        if (res1.length > 0) {
                            res1.deleteCharAt(res1.length - 1)
                        }
                        mac = res1.toString()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (mac == "02:00:00:00:00:00" || TextUtils.isEmpty(mac)) {
            try {
                val pp = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address")
                val ir = InputStreamReader(pp.inputStream)
                val input = LineNumberReader(ir)
                // use closes the reader after reading the first line, which is then trimmed.
                mac = input.use { it.readLine().trim() }
                pp.destroy()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        return mac
    }

    /**
     * Calls the hidden android.os.SystemProperties.get through reflection for ro.serialno. Because
     * get is static, the receiver passed to invoke is ignored, and any failure leaves the result
     * as "".
     */
    fun getSerialNumber(): String {
        var serial = ""
        try {
            val c: Class<*> = Class.forName("android.os.SystemProperties")
            val get = c.getMethod("get", String::class.java)
            serial = get.invoke(c, "ro.serialno") as String
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return serial
    }


    fun getSystemModel(): String {
        return Build.MODEL
    }

    fun getDeviceBrand(): String {
        return Build.BRAND
    }

    /**
     * dp convert px
     */
    fun dip2px(context: Context?, dp: Float?): Int {
        // Returns 0 for a null context or dp. Otherwise it gives dp times density, truncated, so
        // 10 dp at density 2.75 gives 27.
        return if (context == null || dp == null) {
            0
        } else TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp,
            context.resources?.displayMetrics
        ).toInt()
    }

    /**
     * 单位转换：px转dp
     */
    fun px2dp(context: Context, px: Float): Int {
        // Rounds to the nearest value by adding 0.5 before truncating: 100 px at density 3 gives
        // 33.83 and then 33.
        val scale = context.resources.displayMetrics.density
        return (px / scale + 0.5f).toInt()
    }

    /**
     * Uses scaledDensity, which includes the user's font scale, and returns the product without
     * rounding.
     */
    fun sp2px(resources: Resources, sp: Float): Float {
        val scale: Float = resources.displayMetrics.scaledDensity
        return sp * scale
    }
}
