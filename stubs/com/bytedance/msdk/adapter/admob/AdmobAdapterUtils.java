// Stand-in for the helper class that ships with GroMore's AdMob adapter (same package as
// AdmobFullVideoAdapter), which copies a slot's video settings into AdMob's options.
package com.bytedance.msdk.adapter.admob;

import com.google.android.gms.ads.VideoOptions;

import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

public class AdmobAdapterUtils {

    /** The stand-in slot carries no video settings, so nothing is copied into the builder. */
    public static void setAdmobVideoOption(VideoOptions.Builder builder, GMAdSlotFullVideo adSlot) {
    }
}
