/*
 * Supplies Pangle network request info, built from a fixed app ID string and a fixed slot ID
 * string, as a new object on each call.
 */
package com.ralmetro.sdk.ads.core.utils;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;

public class SplashUtils {

    /**
     * 穿山甲配置信息，如需修改参数可对应修改即可；
     */
    public static GMNetworkRequestInfo getGMNetworkRequestInfo() {

        return new PangleNetworkRequestInfo("YOUR_PANGLE_APP_ID", "YOUR_PANGLE_SLOT_ID");
    }
}
