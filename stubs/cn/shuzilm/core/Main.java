// Stand-in for the Shuzilm device-id SDK's Main. No Shuzilm service is reached: the id is a
// random one made on first query and kept in the app's SharedPreferences, so it stays the same on
// this device until the app's data is cleared. It is answered on the main thread, later.
package cn.shuzilm.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class Main {

    private static final String PREFS_NAME = "shuzilm";
    private static final String KEY_QUERY_ID = "query_id";

    /** The stand-in needs no set-up. */
    public static void init(Context context, String appKey) {
    }

    public static void getQueryID(Context context, String channel, String message, int option, final Listener listener) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_QUERY_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_QUERY_ID, id).apply();
        }
        final String queryId = id;
        new Handler(Looper.getMainLooper()).post(() -> listener.handler(queryId));
    }
}
