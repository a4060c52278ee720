// Stand-in for the GroMore (msdk) SDK's GMAdConstant; only the ready status of an ad is used.
package com.bytedance.msdk.api.v2;

public class GMAdConstant {

    public enum AdIsReadyStatus {
        AD_IS_READY,
        AD_IS_NOT_READY
    }
}
