// Stand-in for the GroMore (msdk) SDK's PangleNetworkRequestInfo: the Pangle app id and ad unit a
// splash falls back to without a mediation config. The stand-in's ads reach no network, so it
// keeps neither.
package com.bytedance.msdk.adapter.pangle;

import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;

public class PangleNetworkRequestInfo extends GMNetworkRequestInfo {

    public PangleNetworkRequestInfo(String appId, String rit) {
    }
}
