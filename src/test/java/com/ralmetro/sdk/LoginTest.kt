package com.ralmetro.sdk

import com.ralmetro.sdk.game.RalmetroUserManager
import com.ralmetro.sdk.game.task.enums.AccountTypeEnum
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LoginTest : AppTestCase() {

    @Test
    fun wechatLoginLeadsThroughTheSplashAdToTheGame() {
        loginToGame()
        val userManager = RalmetroUserManager.getInstance()!!
        assertTrue(userManager.getUserInfo()!!.token!!.isNotEmpty())
        waitFor("the user's account rows") { userManager.getAllUserAccount().size == AccountTypeEnum.values().size }
        assertEquals(1.0, userManager.getUserAccountByType(AccountTypeEnum.BALANCE_RAFFLE_NUMBER_COUNT.type)!!.balanceFee, 0.0)
    }
}
