// Stand-in for the Baidu ad SDK's AdView. Only setting the app sid is used; no ad is loaded.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.RelativeLayout;

public final class AdView extends RelativeLayout {

    private String mAppSid;

    public AdView(Context context) {
        super(context);
    }

    public void setAppSid(String appSid) {
        mAppSid = appSid;
    }
}
