package com.ralmetro.sdk

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import com.ralmetro.sdk.game.RalmetroGameApplication
import com.ralmetro.sdk.game.RalmetroGameManager
import com.ralmetro.sdk.game.RalmetroTaskManager
import com.ralmetro.sdk.game.RalmetroUserEventManager
import com.ralmetro.sdk.game.RalmetroUserManager
import com.ralmetro.sdk.game.RalmetroDialogManager
import com.ralmetro.sdk.game.base.database.room.RalmetroRoomDataBase
import com.ralmetro.sdk.game.task.dialog.PromptsDialog
import com.ralmetro.sdk.game.task.enums.AccountTypeEnum
import com.ralmetro.sdk.game.task.timertask.DayChangeTask
import com.hjq.permissions.Permission
import com.mivalix.hcdxgdb.wxapi.WXEntryActivity
import gameserver.GameServer
import org.cocos2dx.javascript.AppActivity
import org.cocos2dx.javascript.WxLoginActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.time.Duration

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

        /**
         * Robolectric keeps static state between tests; the app's singletons start over. Without
         * the application, a server call still running cannot start them again on its IO thread.
         * The database stays open: Room may still be reading it on its own threads.
         */
        fun resetSingletons() {
            for ((cls, field) in listOf(
                RalmetroGameApplication::class.java to "sApplication",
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

    /**
     * The system creates the manifest's providers, lifecycle-process's among them, before the app
     * runs; Robolectric does not. Its counters are static and start over for each test.
     */
    @Before
    fun startProcessLifecycle() {
        val owner = ProcessLifecycleOwner.get()
        for ((name, value) in listOf("mStartedCounter" to 0, "mResumedCounter" to 0, "mPauseSent" to true, "mStopSent" to true)) {
            ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
        }
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
    }

    @After
    fun tearDown() {
        idle()
        resetSingletons()
    }

    /** Runs what is queued on the main looper. */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Runs the main looper, its clock moving with real time, until the condition holds; background
     * work (IO, Rx) runs meanwhile.
     */
    fun waitFor(what: String, timeoutMs: Long = 10000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** The activity the app started last, created as the system would create it. */
    fun <T : Activity> startedActivity(cls: Class<T>): T {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * A first launch up to the game screen, as a user goes through it: the privacy prompt is
     * agreed, the permissions granted, the consent box checked, WeChat sign-in answered and the
     * splash ad closes.
     */
    fun loginToGame(): AppActivity {
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application).grantPermissions(
            Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE, Permission.READ_PHONE_STATE
        )
        val login = Robolectric.buildActivity(WxLoginActivity::class.java).setup().get()
        waitFor("the privacy prompt") { shownDialog(PromptsDialog::class.java) != null }
        shownDialog(PromptsDialog::class.java)!!.mBinding!!.btnUserAgree.performClick()
        idle()
        login.findViewById<View>(R.id.cb_checked)!!.performClick()
        login.findViewById<View>(R.id.iv_login)!!.performClick()
        startedActivity(WXEntryActivity::class.java)
        waitFor("the splash ad") { shadowOf(application).peekNextStartedActivity() != null }
        return startedActivity(AppActivity::class.java)
    }

    /** A logged-in user on the game screen with the accounts loaded and the startup dialogs closed. */
    fun openGame(): AppActivity {
        val activity = loginToGame()
        waitFor("the user's account rows") {
            RalmetroUserManager.getInstance()!!.getAllUserAccount().size == AccountTypeEnum.values().size
        }
        while (shownDialogs().isNotEmpty()) {
            shownDialogs().forEach { it.dismiss() }
            idle()
        }
        return activity
    }

    fun userId(): String = RalmetroUserManager.getInstance()!!.getUserInfo()!!.userid!!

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
