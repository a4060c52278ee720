/*
 * Listener for settings events: voice and music toggles, each with its new on state, and exit.
 */
package org.cocos2dx.javascript.invoke.callback

interface SettingCallback {

    fun voice(isOpen: Boolean)

    fun music(isOpen: Boolean)

    fun exit()

}
