package org.cocos2dx.javascript.invoke.utils

import android.content.Context
import org.cocos2dx.lib.Cocos2dxActivity
import org.cocos2dx.lib.Cocos2dxHelper
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge

object CocosUtils {

    /**
     * Runs the script in the game's JavaScript, on the engine's GL thread.
     */
    fun invokedCocosBridge(js: String) {
        Cocos2dxHelper.runOnGLThread {
            Cocos2dxJavascriptJavaBridge.evalString(js)
        }
    }

    /**
     * The game activity's context; throws while no game activity exists.
     */
    fun getContext(): Context {
        return Cocos2dxActivity.getContext()
    }
}
