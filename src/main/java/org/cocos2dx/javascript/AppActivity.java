package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.javascript.invoke.common.CCInvokingFactory;
import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity: the Cocos engine runs in it, and the bridge's invoke classes use it.
 */
public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CCInvokingFactory.initContext(this);
    }
}
