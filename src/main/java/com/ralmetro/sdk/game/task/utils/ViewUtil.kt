package com.ralmetro.sdk.game.task.utils

import android.os.CountDownTimer
import android.widget.TextView

object ViewUtil {

    /**
     * Counts millis down to zero, writing the time left as HH:mm:ss into format every second.
     */
    fun startCountdown1Second(millis: Long, view: TextView?, format: String): CountDownTimer {
        val timer = object : CountDownTimer(millis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                view?.text = String.format(format, formatTime(millisUntilFinished))
            }

            override fun onFinish() {
                view?.text = String.format(format, formatTime(0))
            }
        }
        timer.start()
        return timer
    }

    private fun formatTime(millis: Long): String {
        val seconds = millis / 1000
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }
}
