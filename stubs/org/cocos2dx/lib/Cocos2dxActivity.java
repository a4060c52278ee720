// Stand-in for the Cocos2d-x engine's Cocos2dxActivity, the activity that hosts the game. No
// engine runs here: it is a plain Activity that remembers the last one created as the game's context.
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {

    private static Context sContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sContext = this;
    }

    public static Context getContext() {
        return sContext;
    }
}
