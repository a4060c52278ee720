package com.ralmetro.sdk

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralmetro.sdk.game.RalmetroGameManager
import com.ralmetro.sdk.game.RalmetroTaskManager
import com.ralmetro.sdk.game.RalmetroUserEventManager
import com.ralmetro.sdk.game.RalmetroUserManager
import com.ralmetro.sdk.game.RalmetroDialogManager
import com.ralmetro.sdk.game.base.database.room.RalmetroRoomDataBase
import com.ralmetro.sdk.game.task.timertask.DayChangeTask
import gameserver.GameServer
import org.junit.After
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/**
 * Runs the app in Robolectric against the game-server stand-in, which the app reaches through the
 * ralmetro.api.url / ralmetro.idcard.url settings.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestCase {

    companion object {
        lateinit var server: GameServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            if (!::server.isInitialized) {
                server = GameServer.start(0)
                System.setProperty("ralmetro.api.url", server.url())
                System.setProperty("ralmetro.idcard.url", server.url())
            }
        }

        /** Robolectric keeps static state between tests; the app's singletons start over. */
        fun resetSingletons() {
            RalmetroRoomDataBase.instance?.close()
            for ((cls, field) in listOf(
                RalmetroGameManager::class.java to "sInstance",
                RalmetroUserManager::class.java to "sharedInstance",
                RalmetroDialogManager::class.java to "sInstance",
                RalmetroTaskManager::class.java to "sInstance",
                RalmetroUserEventManager::class.java to "sInstance",
                RalmetroRoomDataBase::class.java to "database",
                DayChangeTask::class.java to "sHandler",
            )) {
                cls.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
            }
        }
    }

    @After
    fun tearDown() {
        idle()
        resetSingletons()
    }

    /** Runs what is queued on the main looper. */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until the condition holds; background work (IO, Rx) runs meanwhile. */
    fun waitFor(what: String, timeoutMs: Long = 10000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Scripts the game received through Cocos2dxJavascriptJavaBridge.evalString. */
    fun scriptsToGame(): List<String> =
        ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").map { it.msg }

    fun shownDialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    fun <T : Dialog> shownDialog(cls: Class<T>): T? = shownDialogs().filterIsInstance(cls).lastOrNull()

    /** The texts a user sees in a view tree. */
    fun visibleTexts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        if (view is TextView) return listOf(view.text.toString()).filter { it.isNotBlank() }
        if (view !is ViewGroup) return emptyList()
        return (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    }
}
