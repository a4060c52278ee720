package com.ralmetro.sdk

import com.ralmetro.sdk.game.RalmetroGameManager
import com.ralmetro.sdk.game.task.dialog.PromptsDialog
import org.cocos2dx.javascript.WxLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class AppStartTest : AppTestCase() {

    @Test
    fun firstLaunchShowsLoginScreenWithPrivacyPrompt() {
        val activity = Robolectric.buildActivity(WxLoginActivity::class.java).setup().get()
        waitFor("the privacy prompt") { shownDialog(PromptsDialog::class.java) != null }

        val manager = RalmetroGameManager.getInstance()!!
        assertEquals(101L, manager.getAppConfig()?.let { manager.getGameVersion() })
        assertNotNull(manager.getH5InfoByType("0"))
        assertTrue(visibleTexts(activity.window.decorView).isNotEmpty())
    }
}
