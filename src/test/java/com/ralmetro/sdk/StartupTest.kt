/*
 * Covers the start of the app against a GameServer: the managers stay unset until the privacy
 * prompt is agreed, then carry the fetched config. A later start rebuilds them from the cache. The
 * login screen's dialogs are checked too: a notice comes before the privacy prompt, and an update
 * that is not newer is skipped. A failed config fetch shows a tip whose button retries the fetch.
 */
package com.ralmetro.sdk

import com.google.gson.JsonParser
import com.ralmetro.sdk.ads.gromore.TogetherAdGm
import com.ralmetro.sdk.game.RalmetroDialogManager
import com.ralmetro.sdk.game.RalmetroGameManager
import com.ralmetro.sdk.game.RalmetroTaskManager
import com.ralmetro.sdk.game.RalmetroUserEventManager
import com.ralmetro.sdk.game.RalmetroUserManager
import com.ralmetro.sdk.game.base.database.cache.ACache
import com.ralmetro.sdk.game.base.database.room.RalmetroRoomDataBase
import com.ralmetro.sdk.game.task.config.Constant
import com.ralmetro.sdk.game.task.dialog.PromptsDialog
import com.ralmetro.sdk.game.task.dialog.SysNoticeDialog
import com.ralmetro.sdk.game.task.dialog.TipsDialog
import com.ralmetro.sdk.game.task.dialog.UpdateAppDialog
import com.ralmetro.sdk.game.task.timertask.DayChangeTask
import gameserver.GameServer
import org.cocos2dx.javascript.WxLoginActivity
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric

class StartupTest : ServerTestCase() {

    /**
     * The four singletons whose null entries show managers not yet started; getInstance must
     * return null here rather than create one, as the first assertion requires.
     */
    private fun managers() = listOf(RalmetroUserManager.getInstance(), RalmetroTaskManager.getInstance(),
        RalmetroDialogManager.instance, RalmetroRoomDataBase.instance)

    @Test
    fun managersStartOnlyOnceThePrivacyPromptIsAgreed() {
        val manager = RalmetroGameManager.getInstance()!!
        assertNotNull(RalmetroUserEventManager.getInstance())
        assertEquals(listOf(null, null, null, null), managers())

        // agreePrompt returns the login activity, which the game manager must then hold as its
        // activity.
        val login = agreePrompt()
        assertSame(login, manager.getActivity())
        assertFalse(managers().contains(null))
        assertEquals(101L, manager.getGameVersion())
        // the ad ids of the config the login screen fetched
        assertEquals("887400001", TogetherAdGm.idMapGm["ad_splash"])
        // Reads DayChangeTask's private static sHandler by reflection; a non-null value shows the
        // day-change task was set up.
        assertNotNull(DayChangeTask::class.java.getDeclaredField("sHandler").apply { isAccessible = true }.get(null))
        // The installed-app scan runs asynchronously; the app's own package appearing shows the
        // scan has run.
        waitFor("the installed-app scan") { manager.getInstallApps().containsKey(login.packageName) }

        // the next start, consent stored but no ad config cached: the bundled ids, the cached version
        ACache.get(login).put(Constant.ACACHE_KEY_AD_CONFIG, null)
        // resetSingletons followed by init(app) acts as the next start of the process, with the
        // cache kept.
        resetSingletons()
        RalmetroGameManager.init(app)
        assertEquals(101L, RalmetroGameManager.getInstance()!!.getGameVersion())
        assertFalse(managers().contains(null))
        assertEquals("gm_splash", TogetherAdGm.idMapGm["ad_splash"])

        // a cached config whose first provider lacks its ad ids: that provider is left out
        ACache.get(login).put(Constant.ACACHE_KEY_AD_CONFIG, """[{"adProviderType":"baidu","adAppId":"1","adAppName":"a"},
            {"adProviderType":"gromore","adProviderRatio":100,"adAppId":"2","adAppName":"a","adSplashId":"s2","adInterId":"i2","adRewardId":"r2"}]""")
        resetSingletons()
        RalmetroGameManager.init(app)
        // The provider without splash, interstitial and reward ids is dropped, so the gromore ids
        // from the second entry take effect.
        assertEquals("s2", TogetherAdGm.idMapGm["ad_splash"])
    }

    @Test
    fun loginScreenShowsTheConfigsNoticeAndRetriesAFailedFetch() {
        // ${'$'} puts a literal dollar sign in the raw string, so the JSON carries the text
        // ${server} rather than a Kotlin interpolation.
        restartServer { it.add("noticeInfo", JsonParser.parseString("""{"url":"${'$'}{server}/h5/0.html","type":0}""")) }
        Robolectric.buildActivity(WxLoginActivity::class.java).setup()
        waitFor("the notice") { shownDialog(SysNoticeDialog::class.java) != null }
        assertNull(shownDialog(PromptsDialog::class.java))
        shownDialog(SysNoticeDialog::class.java)!!.click(R.id.btn_user_agree_2)
        waitFor("the privacy prompt after the notice") { shownDialog(PromptsDialog::class.java) != null }
        // Closes every dialog so that only the next activity's dialogs are shown.
        shownDialogs().forEach { it.dismiss() }

        // an update that is not newer than the app goes straight on
        restartServer { it.add("update", JsonParser.parseString("""{"version":102,"info":["修复"],"apkUrl":"${'$'}{server}/files/a.apk"}""")) }
        Robolectric.buildActivity(WxLoginActivity::class.java).setup()
        waitFor("the privacy prompt without the update") { shownDialog(PromptsDialog::class.java) != null }
        assertNull(shownDialog(UpdateAppDialog::class.java))
        shownDialogs().forEach { it.dismiss() }

        // the server is down: a tip; dismissing it asks again
        val port = server.port()
        server.stop()
        Robolectric.buildActivity(WxLoginActivity::class.java).setup()
        waitFor("the tip") { shownDialog(TipsDialog::class.java) != null }
        // The server is restarted before the click, so the retry reaches a running server.
        server = GameServer.start(port)
        shownDialog(TipsDialog::class.java)!!.click(R.id.btn_right_button)
        waitFor("the privacy prompt after the retry") { shownDialog(PromptsDialog::class.java) != null }
    }
}
