// Stand-in for the GroMore (msdk) SDK's GMAdEcpmInfo: which ad unit served an ad, from which
// network, at which price. The stand-in has one ad unit per ad and no bidding.
package com.bytedance.msdk.api;

public class GMAdEcpmInfo {

    private final String mAdNetworkRitId;
    private final String mAdNetworkPlatformName;
    private final String mPreEcpm;

    public GMAdEcpmInfo(String adNetworkRitId, String adNetworkPlatformName, String preEcpm) {
        mAdNetworkRitId = adNetworkRitId;
        mAdNetworkPlatformName = adNetworkPlatformName;
        mPreEcpm = preEcpm;
    }

    public String getAdNetworkRitId() {
        return mAdNetworkRitId;
    }

    /** 0: a plain ad unit, no bidding. */
    public int getReqBiddingType() {
        return 0;
    }

    public String getPreEcpm() {
        return mPreEcpm;
    }

    public String getLevelTag() {
        return null;
    }

    public String getErrorMsg() {
        return null;
    }

    public String getRequestId() {
        return null;
    }

    public String getAdNetworkPlatformName() {
        return mAdNetworkPlatformName;
    }

    public String getCustomAdNetworkPlatformName() {
        return null;
    }
}
