/*
 * Shows the split-level red packet through RalmetroGameManager, passing the context CCBaseInvoke
 * obtained and a callback. Both callback events are ignored, so the call only opens the red packet
 * and returns no result. The nested CustomspassCallback interface is the listener type the manager
 * is given.
 */
package org.cocos2dx.javascript.invoke

import com.ralmetro.sdk.game.RalmetroGameManager

import org.cocos2dx.javascript.invoke.common.CCBaseInvoke
import org.cocos2dx.javascript.invoke.common.ICCInvoke
import org.json.JSONException

/**
 * 分关红包
 */
class CCCustomspassRedpacket(
    type: Int,
    json: String?
) : CCBaseInvoke(type, json), ICCInvoke {

    @Throws(JSONException::class)
    override fun invoke() {
        // getInstance() is null-checked, so when no manager exists invoke() returns without
        // showing anything.
        RalmetroGameManager.getInstance()
            ?.showCustomspassRedPacket(mContext, object : CCCustomspassRedpacket.CustomspassCallback {
                override fun onDismiss() {

                }

                override fun close(type: Int) {
                    // ignore
                }
            })
    }

    /**
     * Listener for the red packet: onDismiss on dismissal and close with an int type code.
     */
    interface CustomspassCallback {
        fun onDismiss()
        fun close(type: Int)
    }

}
