// Stand-in for the Cocos2d-x engine's Cocos2dxJavascriptJavaBridge. There is no script engine
// here: the script the game would run is written to logcat under this class's name, so a run or
// test can read what the game receives.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    private static final String TAG = "Cocos2dxJavascriptJavaBridge";

    /** Returns 1, evaluated. */
    public static int evalString(String value) {
        Log.d(TAG, value);
        return 1;
    }
}
