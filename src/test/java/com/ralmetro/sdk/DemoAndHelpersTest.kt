/*
 * Runs the demo login screen, the device-id, permission and px2dp helpers, link-click handling and
 * the game bridge's helper calls under Robolectric, against the shared test server. Tests that use
 * the game managers call consented first. Each test drives real views with clicks or invoke calls.
 * It then waits with waitFor or idle until background work has landed, and checks logs, toasts,
 * Room rows or the scripts sent to the game.
 */
package com.ralmetro.sdk

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.links.LinkClickHandler
import app.textlinks.BetterLinkMovementMethod
import com.ralmetro.sdk.ads.core.utils.px2dp
import com.ralmetro.sdk.game.RalmetroGameManager
import com.ralmetro.sdk.game.base.database.cache.ACache
import com.ralmetro.sdk.game.base.database.room.RalmetroRoomDataBase
import com.ralmetro.sdk.game.task.config.Constant
import com.ralmetro.sdk.game.task.pages.MainActivity
import com.ralmetro.sdk.game.task.utils.DeviceUtils
import com.ralmetro.sdk.game.task.utils.ToastUtil
import org.cocos2dx.javascript.AppActivity
import org.cocos2dx.javascript.invoke.*
import org.cocos2dx.javascript.invoke.common.CCToast
import org.cocos2dx.javascript.permission.*
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.FutureTask

class DemoAndHelpersTest : ServerTestCase() {

    /** The managers as they stand once the privacy prompt was agreed. */
    private fun consented() {
        // The flag has to be in ACache before initGameManager runs, so that initialisation sees
        // the prompt as agreed.
        ACache.get(app).put(Constant.ACACHE_KEY_USER_PROMPTS, Constant.ACACHE_KEY_USER_PROMPTS)
        RalmetroGameManager.getInstance()!!.initGameManager()
    }

    @Test
    fun demoScreenLogsInAndKeepsPersonsInRoom() {
        consented()
        // Robolectric's device has no Android ID until one is set
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        // setup() takes the activity through create, start and resume, so the Android ID is read
        // while the screen opens, and the log tag check below sees that read.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(ShadowLog.getLogsForTag("CYM_WX_demoDeviceUtils getAndroidId ").isNotEmpty())
        main.click(R.id.bt_login)
        val content = main.findViewById<TextView>(R.id.tv_content)!!
        // The login answer arrives later than the click, so this polls until the text view is
        // filled. The next line then requires the text to begin with the UserInfoBean class name.
        waitFor("the login answer") { content.text.isNotEmpty() }
        assertTrue(content.text.startsWith("com.ralmetro.sdk.game.task.bean.UserInfoBean"))
        waitFor("the person row") {
            // Each poll runs getPersons on a new thread through a FutureTask and blocks on get for
            // the list. The check passes once a row with id 1111 and name 2222 exists.
            FutureTask { RalmetroRoomDataBase.instance!!.personDao().getPersons() }.also { Thread(it).start() }.get()
                .any { it.id == "1111" && it.name == "2222" }
        }
        // A failed login reaches the screen as a toast, posted on "show_toast"
        server.stop()
        // The finally block brings the server back on the same port even if the toast never
        // appears, so later tests still have a server.
        try {
            main.click(R.id.bt_login)
            // Only the prefix is matched, so the rest of the toast text may vary.
            waitFor("the error toast") { ShadowToast.getTextOfLatestToast()?.startsWith("errorCode: null") == true }
        } finally {
            restartServer()
        }
    }

    @Test
    fun deviceIdsAreListedOnceAndARefusalGivesNone() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val phone = shadowOf(app.getSystemService(TelephonyManager::class.java))
        phone.setImei("860000000000001")
        // The default IMEI and slot 0 hold the same number and slot 1 holds another. The expected
        // list has the shared number once, so a repeat is dropped.
        phone.setImei(0, "860000000000001")
        phone.setImei(1, "860000000000002")
        // The IMEIs come comma-joined in slot order: slot 0, then slot 1.
        assertEquals("860000000000001,860000000000002", DeviceUtils.getImeiList(app))
        // API 29+ refuses the ids to apps without the privileged permission
        phone.setReadPhoneStatePermission(false)
        // Once the shadow refuses access, both helpers return an empty string instead of a list or
        // an id.
        assertEquals("", DeviceUtils.getImei(app))
        assertEquals("", DeviceUtils.getImeiList(app))
        // px2dp divides pixels by the display density. At density 1.0, 100 px gives 100 dp; at 2.0
        // it gives 50. A delta of 0 demands the exact quotient.
        assertEquals(100f / app.resources.displayMetrics.density, px2dp(app, 100), 0f)
    }

    @Test
    fun permissionsAreAskedOnlyWhenMissingAndAnswered() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val answers = mutableListOf<String>()
        // action builds a fresh callback for each request, and all of them append to one answers
        // list, so the list records the whole sequence.
        val action = { object : PermissionsResultAction() {
            override fun onGranted() { answers += "granted" }
            override fun onDenied(permission: String) { answers += "denied $permission" }
        } }
        val both = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // Neither camera nor audio has been granted on the shadow application yet, so the
        // all-granted check is false.
        assertFalse(PermissionsUtils.checkPermissionsAllGrant(activity, both))
        PermissionsUtils.requestPermissions(activity, both, action())
        // The shadow records the request the activity made: both permissions, asked together in
        // the given order.
        assertEquals(both.toList(), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        // The result is fed by hand in place of the system callback: camera granted, audio denied.
        // Only onDenied fires, for RECORD_AUDIO, and onGranted does not.
        PermissionsUtils.notifyPermissionsChange(both, intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED))
        assertEquals(listOf("denied ${Manifest.permission.RECORD_AUDIO}"), answers)

        // With both permissions granted, requestPermissions answers onGranted at once, with no
        // notifyPermissionsChange call, as the appended answer shows.
        shadowOf(app).grantPermissions(*both)
        PermissionsUtils.requestPermissions(activity, both, action())
        assertEquals(listOf("denied ${Manifest.permission.RECORD_AUDIO}", "granted"), answers)
    }

    /** Native graphics: Robolectric's legacy text layout puts every character at the line's end. */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun linkClicksGoToTheInterceptorFirst() {
        val view = TextView(Robolectric.buildActivity(Activity::class.java).setup().get())
        var spanClicked = false
        val method = BetterLinkMovementMethod()
        view.movementMethod = method
        // Offsets 2 to 8 take a URLSpan and offsets 9 to 15 a plain ClickableSpan. Offset 0 lies
        // outside both spans.
        view.text = SpannableString("同意《用户协议》和《隐私政策》").apply {
            setSpan(URLSpan("http://example.test/agreement"), 2, 8, 0)
            setSpan(object : ClickableSpan() { override fun onClick(widget: View) { spanClicked = true } }, 9, 15, 0)
        }
        (view.context as Activity).setContentView(view)
        // The width is exactly 2000 px and the height is unspecified, so the sentence fits on one
        // line and each offset maps to one x position.
        view.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), 0)
        view.layout(0, 0, 2000, view.measuredHeight)
        val seen = mutableListOf<String>()
        // The interceptor records every URL it is offered but claims only those starting with
        // http. The URLSpan is therefore consumed there, while the ClickableSpan's text is
        // offered, refused and passed on to its onClick.
        method.clickInterceptor = object : BetterLinkMovementMethod.ClickInterceptor, LinkClickHandler {
            override fun handleLinkClick(widget: TextView, url: String) = url.startsWith("http").also { seen += url }
        }
        // tap sends a down and then an up event at the same point, 1 px right of the offset's
        // start and 1 px into the first line, so the movement method sees a full click.
        fun tap(offset: Int) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            val x = view.layout.getPrimaryHorizontal(offset) + 1
            method.onTouchEvent(view, view.text as Spannable, MotionEvent.obtain(0, 0, it, x, 1f, 0))
        }
        tap(4)
        assertEquals(listOf("http://example.test/agreement"), seen)
        assertFalse(spanClicked)
        tap(11)
        assertEquals("《隐私政策》", seen.last())
        assertTrue(spanClicked)
        // Offset 0 hits no span, so the interceptor is not called and seen keeps its two entries.
        tap(0)
        assertEquals(2, seen.size)
    }

    @Test
    fun gameHelpersShowPopUpsToastsAndAnswerTheGame() {
        // no game screen yet: the toast is skipped
        ToastUtil.showTost("通关成功")
        // getTextOfLatestToast returns null here because no toast has been shown in this test yet.
        assertNull(ShadowToast.getTextOfLatestToast())
        consented()
        val game = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        val manager = RalmetroGameManager.getInstance()!!

        manager.showWithdraw(game)
        assertTrue(manager.withDrawDialog.isShowing)
        manager.withDrawDialog.click(R.id.withdraw)
        assertFalse(manager.withDrawDialog.isShowing)

        // Bridge commands are built with a type and a JSON body; invoke runs them directly, here
        // opening the pass dialog.
        CCCustomspassRedpacket(0, "").invoke()
        assertTrue(manager.passDialog.isShowing)
        manager.passDialog.click(R.id.close)
        assertFalse(manager.passDialog.isShowing)

        CCToast(0, "通关成功").invoke()
        assertEquals("通关成功", ShadowToast.getTextOfLatestToast())

        // These counts are taken first, so the asserts below can show that the following calls add
        // no dialog and no script.
        val shown = shownDialogs().size
        val scripts = scriptsToGame().size
        // the bodies said to be empty do nothing
        CCWithdraw(10003, "{}").invoke()
        CCDailyAttendance(10009, "{}").invoke()
        CCDailyLottery(10008, "{}").invoke()
        // game data with fields goes to submitGameData, unanswered; an empty one is answered
        CCUpdateGameInfos(7, """{"eval":"cc.onGameInfos","data":"{\"level\":\"3\"}"}""").invoke()
        idle()
        assertEquals(shown, shownDialogs().size)
        assertEquals(scripts, scriptsToGame().size)
        CCUpdateGameInfos(7, """{"eval":"cc.onGameInfos","data":"{}"}""").invoke()
        CCUpdateGameInfos(7, """{"eval":"cc.onGameInfos"}""").invoke()
        idle()
        // Both the empty data object and the missing data field produce the same reply. It is a
        // call of the function named by eval, with type 7 and an empty msg.
        assertEquals(List(2) { "cc.onGameInfos({\"type\":7,\"msg\":{}})" }, scriptsToGame().drop(scripts))
    }
}
