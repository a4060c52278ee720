// Stand-in for the Android_CN_OAID library's DeviceIdentifier. Only the Android ID is read; no OAID.
package com.github.gzuliyujiang.oaid;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;

public class DeviceIdentifier {

    /** The library registers here to fetch the OAID; the stand-in reads no OAID, so nothing is needed. */
    public static void register(Application application) {
    }

    /** The Android ID, or an empty string when there is none. */
    public static String getAndroidID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** No OAID service runs here, so the OAID is always empty. */
    public static String getOAID(Context context) {
        return "";
    }
}
