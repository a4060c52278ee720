// Stand-in for the WeChat open SDK's IWXAPI implementation. No WeChat app is reached: WeChat
// counts as installed, a sign-in request opens the app's own <package>.wxapi.WXEntryActivity at
// once with a new code and the request's state, and handleIntent turns that intent into a
// successful SendAuth.Resp.
package com.tencent.mm.opensdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.UUID;

class WXApiImpl implements IWXAPI {

    /** The type of a sign-in request and answer. */
    private static final int COMMAND_SENDAUTH = 1;

    private static final String EXTRA_TYPE = "wxapi_type";
    private static final String EXTRA_CODE = "wxapi_auth_code";
    private static final String EXTRA_STATE = "wxapi_auth_state";

    // Only kept: an activity passes itself before it has a base context.
    private final Context mContext;

    WXApiImpl(Context context) {
        mContext = context;
    }

    @Override
    public boolean registerApp(String appId) {
        return true;
    }

    @Override
    public boolean isWXAppInstalled() {
        return true;
    }

    @Override
    public boolean sendReq(BaseReq req) {
        // Any other request is refused here, unlike the WeChat SDK, which also sends others such
        // as shared messages.
        if (!(req instanceof SendAuth.Req)) {
            return false;
        }
        Context context = mContext.getApplicationContext();
        String packageName = context.getPackageName();
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(packageName, packageName + ".wxapi.WXEntryActivity"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_TYPE, COMMAND_SENDAUTH);
        intent.putExtra(EXTRA_CODE, UUID.randomUUID().toString().replace("-", ""));
        intent.putExtra(EXTRA_STATE, ((SendAuth.Req) req).state);
        context.startActivity(intent);
        return true;
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (intent.getIntExtra(EXTRA_TYPE, 0) != COMMAND_SENDAUTH) {
            return false;
        }
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = intent.getStringExtra(EXTRA_CODE);
        resp.state = intent.getStringExtra(EXTRA_STATE);
        handler.onResp(resp);
        return true;
    }
}
