/*
 * Tests the login screen: the consent prompt, the agreement links, the check box, the login-code
 * broadcast and the real-name check, all against the shared test server. sendCode delivers a login
 * code by broadcasting WX_ACCESS_TOKEN to this package and then idles so the receiver runs. A test
 * that changes the server config through restartServer has it restored by ServerTestCase
 * afterwards. A server stopped by hand is started again on the same port.
 */
package com.ralmetro.sdk

import android.content.Intent
import android.widget.CompoundButton
import com.mivalix.hcdxgdb.wxapi.WXEntryActivity
import com.ralmetro.sdk.game.RalmetroUserManager
import com.ralmetro.sdk.game.base.database.cache.ACache
import com.ralmetro.sdk.game.task.config.Constant
import com.ralmetro.sdk.game.task.config.UserEventKey
import com.ralmetro.sdk.game.task.dialog.PromptsDialog
import com.ralmetro.sdk.game.task.dialog.TipsDialog
import com.ralmetro.sdk.game.task.dialog.WebViewDialog
import com.ralmetro.sdk.game.task.dialog.user.UserVerifyDialog
import gameserver.GameServer
import org.cocos2dx.javascript.AppActivity
import org.cocos2dx.javascript.WxLoginActivity
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class LoginScreenTest : ServerTestCase() {

    private fun sendCode(code: String) {
        // setPackage limits the broadcast to this app, where the login screen's receiver picks up
        // the code extra.
        app.sendBroadcast(Intent("WX_ACCESS_TOKEN").setPackage(app.packageName).putExtra("code", code))
        idle()
    }

    @Test
    fun linksOpenTheirPagesAndTheConsentBoxIsRemembered() {
        val login = agreePrompt()
        for ((id, title, url) in listOf(
            Triple(R.id.tv_agreement, "用户协议", "${server.url()}/h5/0.html"),
            Triple(R.id.tv_privacy, "隐私政策", "${server.url()}/h5/1.html"),
            Triple(R.id.age_limit, "适龄提示", "http://games.portal.example/gamesite/infos/slts.html"),
            Triple(R.id.anti_addiction, "防沉迷说明", "http://games.portal.example/gamesite/infos/fcmsm.html"),
        )) {
            login.click(id)
            // Each link opens a WebViewDialog with its title and loaded URL. The first two pages
            // come from the test server, the other two from fixed addresses.
            val page = shownDialog(WebViewDialog::class.java)!!.mBinding!!
            assertEquals(title, page.textAgreementTitle.text.toString())
            assertEquals(url, shadowOf(page.webview).lastLoadedUrl)
            // The submit button closes the page, so no WebViewDialog remains before the next link.
            page.btnSubmit.performClick()
            assertNull(shownDialog(WebViewDialog::class.java))
        }
        login.click(R.id.cb_checked)
        // A new login activity must come up with the box already ticked, showing that the choice
        // was stored.
        val again = Robolectric.buildActivity(WxLoginActivity::class.java).setup().get()
        waitFor("the consent box restored") { again.findViewById<CompoundButton>(R.id.cb_checked)!!.isChecked }
    }

    @Test
    fun wechatLoginIsRefusedUntilConsentAndTheCheckBox() {
        val login = openLogin()
        // without consent the prompt comes again
        login.click(R.id.iv_login)
        // The click adds a second PromptsDialog on top of the one shown at launch.
        assertEquals(2, shownDialogs().filterIsInstance<PromptsDialog>().size)
        shownDialog(PromptsDialog::class.java)!!.mBinding!!.btnUserAgree.performClick()
        idle()
        // consent but not the check box: a toast
        login.click(R.id.iv_login)
        assertEquals("阅读用户协议及隐私政策后才可使用", ShadowToast.getTextOfLatestToast())
        // The refused click started no activity.
        assertNull(shadowOf(app).peekNextStartedActivity())
        login.click(R.id.cb_checked)
        login.click(R.id.iv_login)
        // Only with consent given and the box checked does the click start WXEntryActivity.
        startedActivity(WXEntryActivity::class.java)
    }

    @Test
    fun anEmptyCodeOrAFailedLoginShowsATipAndTheUserRetries() {
        val login = agreePrompt()
        login.click(R.id.cb_checked)
        // An empty code brings up a TipsDialog, and its right button closes it.
        sendCode("")
        shownDialog(TipsDialog::class.java)!!.click(R.id.btn_right_button)
        assertNull(shownDialog(TipsDialog::class.java))

        // the server cannot be reached: the login fails
        val port = server.port()
        server.stop()
        sendCode("code-while-down")
        waitFor("the tip after the failed login") { shownDialog(TipsDialog::class.java) != null }
        assertFalse(RalmetroUserManager.getInstance()!!.isLogin())
        server = GameServer.start(port)
        shownDialog(TipsDialog::class.java)!!.click(R.id.btn_right_button)

        login.click(R.id.iv_login)
        startedActivity(WXEntryActivity::class.java)
        // Polls until another activity has been started; the next line requires it to be
        // AppActivity.
        waitFor("the splash ad") { shadowOf(app).peekNextStartedActivity() != null }
        startedActivity(AppActivity::class.java)
        val userid = RalmetroUserManager.getInstance()!!.getUserInfo()!!.userid
        // events sent before the login were answered 401 (no token): kept, they go out with the token
        waitFor("the consent event reported for the user") {
            server.events().any { it["eventID"] == UserEventKey.USER_EVENT_USER_PERMISSION_SUCCESS && it["userid"] == userid }
        }
    }

    @Test
    fun realNameCheckComesFirstWhenJuliangIsOpen() {
        // Setting juliangOpen to 1 in confinfos puts the real-name notice before the login step.
        // ServerTestCase restores the default config after this test.
        restartServer { it.addProperty("juliangOpen", "1") }
        val login = agreePrompt()
        login.click(R.id.cb_checked)
        login.click(R.id.iv_login)
        val notice = shownDialog(WebViewDialog::class.java)!!.mBinding!!
        assertEquals("实名认证", notice.textAgreementTitle.text.toString())
        notice.btnSubmit.performClick()
        idle()

        val verify = shownDialog(UserVerifyDialog::class.java)!!
        val form = verify.mBinding!!
        form.btnUserAgree.performClick()
        // Submitting with no name is stopped by a toast before anything is sent.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast())
        form.inputName.setText("张三")
        form.inputCardNo.setText("110105194912310021")
        form.btnUserAgree.performClick()
        // This name and card number pair is refused, and the dialog stays open for another try.
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "身份证号码与姓名识别不符，请正确输入" }
        assertTrue(verify.isShowing)

        // With only the last character changed, the same name is accepted and the dialog closes.
        form.inputCardNo.setText("11010519491231002X")
        form.btnUserAgree.performClick()
        waitFor("the success page") { !verify.isShowing }
        val success = shownDialog(WebViewDialog::class.java)!!.mBinding!!
        assertEquals("认证成功", success.textAgreementTitle.text.toString())
        // The accepted name is cached under ACACHE_KEY_USER_VERIFY.
        assertEquals("张三", ACache.get(app).getAsString(Constant.ACACHE_KEY_USER_VERIFY))
        // The login step waits until the success page has been closed.
        assertNull(shadowOf(app).peekNextStartedActivity())
        success.btnSubmit.performClick()
        idle()
        startedActivity(WXEntryActivity::class.java)
    }
}
