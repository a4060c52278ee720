// Stand-in for the GroMore (msdk) SDK's GMFullVideoBaseAdapter, the base of a custom network's
// full-screen video adapter. The mediation that hands an adapter its slot and ids and listens to
// its reports is not part of the stand-in: the slot and ids stay unset and the reports are logged.
package com.bytedance.msdk.adapter.ad;

import android.content.Context;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;
import com.bytedance.msdk.base.TTBaseAd;

import java.util.Map;

public abstract class GMFullVideoBaseAdapter {

    private static final String TAG = "GMFullVideoBaseAdapter";

    /** Set by the mediation; null in the stand-in. */
    protected GMAdSlotFullVideo mGMAdSlotFullVideo;

    public void loadAd(Context context, Map<String, Object> localExtra) {
    }

    public abstract String getSdkVersion();

    public abstract String getAdNetWorkName();

    public abstract void destroy();

    /** The network's ad unit id, given by the mediation; null in the stand-in. */
    public String getAdSlotId() {
        return null;
    }

    /** The mediation's ad unit id, given by the mediation; null in the stand-in. */
    public String getAdapterRit() {
        return null;
    }

    public void notifyLoadFailBecauseGMAdSlotIsNull() {
        notifyAdFailed(new AdError(-1, "GMAdSlot is null"));
    }

    public void notifyAdLoaded(TTBaseAd ad) {
        Logger.d(TAG, getAdNetWorkName() + " ad loaded");
    }

    public void notifyAdVideoCache(TTBaseAd ad, AdError adError) {
        Logger.d(TAG, getAdNetWorkName() + " ad video cache: " + (adError == null ? "ok" : adError.code + ", " + adError.message));
    }

    public void notifyAdFailed(AdError adError) {
        Logger.d(TAG, getAdNetWorkName() + " ad failed: " + adError.code + ", " + adError.message);
    }
}
