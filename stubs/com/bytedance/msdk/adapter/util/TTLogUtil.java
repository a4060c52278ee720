// Stand-in for the GroMore (msdk) SDK's TTLogUtil, which prefixes adapter log lines with the ad units.
package com.bytedance.msdk.adapter.util;

public class TTLogUtil {

    public static String getTagThirdLevelById(String adapterRit, String adSlotId) {
        return "[" + adapterRit + "|" + adSlotId + "] ";
    }
}
