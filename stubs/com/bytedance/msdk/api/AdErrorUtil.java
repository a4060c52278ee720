// Stand-in for the GroMore (msdk) SDK's AdErrorUtil, which turns a network's error code into an AdError.
package com.bytedance.msdk.api;

public class AdErrorUtil {

    public static AdError getAdmobError(int errorCode) {
        return new AdError(errorCode, "admob error " + errorCode);
    }
}
