// Stand-in for the GroMore (msdk) SDK's TTAdConstant; only the key type of showAd's extras is used.
package com.bytedance.msdk.api;

public class TTAdConstant {

    /** Keys of the extras passed to an ad's showAd; the stand-in defines none. */
    public enum GroMoreExtraKey {
    }
}
