// Stand-in for the GroMore (msdk) SDK's GMMediationAdSdk. There is no remote mediation config
// here: initialize counts as the config having loaded, and the waiting callbacks are told so on
// the main thread.
package com.bytedance.msdk.api.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class GMMediationAdSdk {

    private static final String TAG = "GMMediationAdSdk";

    private static final List<GMSettingConfigCallback> sConfigCallbacks = new ArrayList<>();
    private static boolean sConfigLoaded;

    public static void initialize(Context context, GMAdConfig config) {
        Log.d(TAG, "initialize appId=" + config.mAppId + ", appName=" + config.mAppName);
        sConfigLoaded = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (GMSettingConfigCallback callback : new ArrayList<>(sConfigCallbacks)) {
                    callback.configLoad();
                }
            }
        });
    }

    public static boolean configLoadSuccess() {
        return sConfigLoaded;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        sConfigCallbacks.add(callback);
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        sConfigCallbacks.remove(callback);
    }
}
