package com.ralmetro.sdk

import com.ralmetro.sdk.ads.baidu.TogetherAdBaidu
import com.ralmetro.sdk.ads.baidu.provider.BaiduProvider
import com.ralmetro.sdk.ads.core.TogetherAd
import com.ralmetro.sdk.ads.core.bean.AdInfoBean
import com.ralmetro.sdk.ads.core.entity.AdProviderEntity
import com.ralmetro.sdk.ads.core.helper.AdHelperRewardPro
import com.ralmetro.sdk.ads.core.listener.RewardListener
import com.ralmetro.sdk.ads.gromore.provider.GroMoreProvider
import com.ralmetro.sdk.game.task.config.UserEventKey
import com.ralmetro.sdk.game.task.dialog.user.task.RewardVideoCurrencyDialog
import com.ralmetro.sdk.game.task.enums.AccountTypeEnum.*
import org.cocos2dx.javascript.AppActivity
import org.cocos2dx.javascript.WxLoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class AdsTest : GameTestCase() {

    @After
    fun registerGroMoreAgain() {
        TogetherAd.addProvider(AdProviderEntity("gromore", GroMoreProvider::class.java.name))
    }

    @Test
    fun splashInterstitialAndRewardVideoRunToTheirEndThroughGroMore() {
        // The splash closed and the game opened (loginToGame); its close reached the server.
        loginToGame()
        waitFor("the user's account rows") { accounts().size == values().size }
        waitFor("the splash close event") {
            server.events().any { it["userid"] == userId() && it["eventID"] == UserEventKey.USER_EVENT_AD_SPLASH_CLOSE }
        }

        // The video-coin page of the start dialogs: its first task plays a reward video, then pays.
        idle()
        while (shownDialog(RewardVideoCurrencyDialog::class.java) == null) close(shownDialogs().last())
        awaitAccounts(VIDEO_CURRENCY_COUNT to 10.0, VIDEO_PROGRESS to 1.0, DAY_PLAY_VIDEO_COUNT to 1.0) {
            tap(shownDialog(RewardVideoCurrencyDialog::class.java)!!, R.id.btn_left_button)
        }
        while (shownDialogs().isNotEmpty()) close(shownDialogs().last())

        // The task-reward dialog's interstitial: shown, closed, reported with its task.
        invoke(10011, "")
        waitFor("the ad report") { server.adReports().any { it["userid"] == userId() } }
        val report = server.adReports().single { it["userid"] == userId() }
        assertEquals(
            listOf("96", "4", "gromore", "948400002", "pangle"),
            listOf("taskId", "adType", "adProviderType", "adId", "adn").map { report[it] })
        assertTrue(report.toString(), report["openTime"]!!.toLong() <= report["endTime"]!!.toLong())
    }

    /** What a reward video tells its listener, in order. */
    private fun rewardVideo(activity: AppActivity, ratio: Map<String, Int>): List<String> {
        TogetherAd.setPublicProviderRatio(LinkedHashMap(ratio))
        val events = ArrayList<String>()
        AdHelperRewardPro.show(activity, "ad_reward", object : RewardListener {
            override fun onAdInfo(providerType: String, adinfo: AdInfoBean) {}
            override fun onAdFailed(providerType: String, failedMsg: String?) { events += "failed $providerType" }
            override fun onAdFailedAll(failedMsg: String?) { events += "failedAll" }
            override fun onAdShow(providerType: String) { events += "show $providerType" }
            override fun onAdRewardVerify(providerType: String) { events += "reward $providerType" }
            override fun onAdClose(providerType: String) { events += "close $providerType" }
        })
        waitFor("the video's end") { events.lastOrNull()?.let { it.startsWith("close") || it == "failedAll" } == true }
        return events
    }

    @Test
    fun aFailingProviderIsDroppedAndTheNextTriedUntilNoneIsLeft() {
        val game = openGame()
        // Baidu's provider has no SDK here: each of its requests fails.
        TogetherAdBaidu.init(RuntimeEnvironment.getApplication(), "baidu", "baidu_app")

        assertEquals(
            listOf("failed baidu", "show gromore", "reward gromore", "close gromore"),
            rewardVideo(game, mapOf("baidu" to 1_000_000, "gromore" to 1)))
        assertEquals(listOf("failed baidu", "failedAll"), rewardVideo(game, mapOf("baidu" to 1, "gromore" to 0)))
        // A ratio for a type nothing registered, and no ratio at all.
        assertEquals(listOf("failedAll"), rewardVideo(game, mapOf("ks" to 100)))
        assertEquals(listOf("failedAll"), rewardVideo(game, emptyMap()))

        // With every provider failing a video task gives nothing and the game gets no answer.
        TogetherAd.setPublicProviderRatio(linkedMapOf("baidu" to 1))
        invoke(20001, "{\"eval\":\"window.foo.prop\"}")
        assertEquals(0.0, balance(DAY_PLAY_VIDEO_COUNT), 0.0)
        assertTrue(scriptsToGame().isEmpty())

        // The splash at the next start: every provider fails, the game screen opens all the same.
        TogetherAd.addProvider(AdProviderEntity("gromore", BaiduProvider::class.java.name))
        Robolectric.buildActivity(WxLoginActivity::class.java).setup()
        waitFor("the game screen") {
            shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.component?.className == AppActivity::class.java.name
        }
    }
}
