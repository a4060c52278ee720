/*
 * Shows the raw mInvokeJson text as a short Android toast using the base class context.
 */
package org.cocos2dx.javascript.invoke.common

import android.widget.Toast

class CCToast(
    type: Int,
    json: String?
) : CCBaseInvoke(type, json), ICCInvoke {

    override fun invoke() {
        Toast.makeText(mContext, mInvokeJson, Toast.LENGTH_SHORT).show()
    }

}
