package com.ralmetro.sdk.game.task.utils

import android.widget.Toast
import com.ralmetro.sdk.game.RalmetroGameManager

object ToastUtil {
    /**
     * Uses the manager's current activity as context; without one the message is skipped.
     */
    fun showTost(message: String) = RalmetroGameManager.instance?.getActivity()?.let {
        Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
    }
}
