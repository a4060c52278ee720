/*
 * Moves invoke requests onto the main thread. invoke and updateUserIndo each put a type code in
 * arg1 and JSON text in obj and post the message to mHandler. handleMessage logs the message,
 * builds an ICCInvoke through CCInvokingFactory.getInvoke and calls invoke on it.
 */
package org.cocos2dx.javascript.invoke.common;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.cocos2dx.javascript.invoke.utils.LogUtil;
import org.json.JSONException;

public class CCInvoked {
    public static String UPDATE_USER = "cocos_user_update_call";
    public static String TAG = "CCInvoked";
    public static boolean isRunning = false;

    public static Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            try {
                LogUtil.INSTANCE.e(TAG, "type = " + msg.arg1 + " json = " + msg.obj);
                // A null obj becomes an empty string before it reaches the factory.
                ICCInvoke iccInvoke = CCInvokingFactory.getInvoke(msg.arg1, (null == msg.obj ? "" : msg.obj.toString()));
                iccInvoke.invoke();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    public static void invoke(int type, String json) {
        Message msg = Message.obtain();
        msg.arg1 = type;
        msg.obj = json;
        mHandler.sendMessage(msg);
    }

    public static void updateUserIndo(String eval) {
        Message msg = Message.obtain();
        msg.arg1 = 20002;
        // eval is inserted as a raw JSON value, so it must already be valid JSON; for example,
        // {"a":1} gives {"eval":{"a":1}}.
        msg.obj = "{\"eval\":" + eval + "}";
        mHandler.sendMessage(msg);
    }
}
