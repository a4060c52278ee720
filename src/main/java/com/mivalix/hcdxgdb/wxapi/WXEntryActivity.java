/*
 * Receives the results WeChat sends back to this app. On creation, and again on each new intent,
 * it hands the intent to the WeChat API, which calls back onResp. A successful response of type 1
 * has its code broadcast inside this package under the action WX_ACCESS_TOKEN, and then the screen
 * closes.
 */
package com.mivalix.hcdxgdb.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ralmetro.sdk.game.task.config.Constant;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信回调页
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private final String TAG = WXEntryActivity.class.getSimpleName();

    private IWXAPI mIWXAPI;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LogUtil.INSTANCE.d(TAG,"WXEntryActivity onCreate");

        String appId = Constant.INSTANCE.getACACHE_KEY_WX_APP_ID();

        // Passing true turns on the SDK's signature check. onNewIntent uses this field too and
        // relies on onCreate having set it first.
        mIWXAPI = WXAPIFactory.createWXAPI(this, appId, true);
        mIWXAPI.registerApp(appId);
        mIWXAPI.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        LogUtil.INSTANCE.d(TAG,"WXEntryActivity onNewIntent");

        // setIntent makes later getIntent calls return this newer intent instead of the one that
        // launched the activity.
        setIntent(intent);
        mIWXAPI.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        LogUtil.INSTANCE.d(TAG,"第三步，接收到回调 resp errCode:"+baseResp.errCode+",type:"+baseResp.getType());
        // The cast below relies on a type 1 response being an auth response. Other types, and any
        // nonzero errCode, are only logged and leave the activity open.
        if (baseResp.getType() == 1 && baseResp.errCode == 0) {
            SendAuth.Resp authResp = (SendAuth.Resp) baseResp;
            String code = authResp.code;

            LogUtil.INSTANCE.d(TAG,"微信回调code码:"+code);

            Intent intent = new Intent("WX_ACCESS_TOKEN");
            // setPackage limits delivery to receivers inside this app's own package.
            intent.setPackage(getPackageName());
            intent.putExtra("code",code);
            sendBroadcast(intent);
            finish();
        }
    }
}
