/*
 * Click callback for custom dialogs, giving the view, which may be null, and a position.
 */
package com.ralmetro.sdk.game.base.dialog

import android.view.View

interface OnCustomDialogClickListener {

    fun onClick(view: View?, position: Int)
}
