// Stand-in for the GroMore (msdk) SDK's TTBaseAd, one ad a custom network adapter loaded.
package com.bytedance.msdk.base;

import android.app.Activity;

import com.bytedance.msdk.api.TTAdConstant;
import com.bytedance.msdk.api.v2.GMAdConstant;

import java.util.Map;

public abstract class TTBaseAd {

    /** The mediation's listener for this ad's show, click and close; null in the stand-in. */
    protected Object mTTAdatperCallback;

    public abstract boolean hasDestroyed();

    public abstract GMAdConstant.AdIsReadyStatus isReadyStatus();

    public abstract void showAd(Activity activity, Map<TTAdConstant.GroMoreExtraKey, Object> localExtra);
}
