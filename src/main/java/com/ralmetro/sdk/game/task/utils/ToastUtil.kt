package com.ralmetro.sdk.game.task.utils

import android.widget.Toast
import com.ralmetro.sdk.game.RalmetroGameManager

object ToastUtil {
    /**
     * Uses the manager's current activity as context, which may be null.
     */
    fun showTost(message: String) =
        Toast.makeText(RalmetroGameManager.instance?.getActivity(), message, Toast.LENGTH_SHORT).show()
}
