/*
 * When its broadcast arrives, builds a WeChat API handle and registers the app ID read from
 * Constant with WeChat.
 */
package com.mivalix.hcdxgdb.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralmetro.sdk.game.task.config.Constant;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXAppRegister extends BroadcastReceiver {

    private final String TAG = "WXAppRegister";

    @Override
    public void onReceive(Context context, Intent intent) {

        // The handle gets a null app ID and no signature check; the ID is supplied only at
        // registerApp.
        final IWXAPI wxapi = WXAPIFactory.createWXAPI(context, null,false);

        LogUtil.INSTANCE.d(TAG,"收到广播：将该app注册到微信");

        wxapi.registerApp(Constant.INSTANCE.getACACHE_KEY_WX_APP_ID());
    }
}
