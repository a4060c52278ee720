/*
 * Checks login through RalmetroUserManager: after loginToGame the user has a non-empty token and
 * one account row per AccountTypeEnum value. A second userLogin replaces the user, token and rows.
 * The second test then registers an account listener and changes a row in Room from a background
 * thread. Every notification must carry only the second user's rows.
 */
package com.ralmetro.sdk

import com.ralmetro.sdk.game.RalmetroUserManager
import com.ralmetro.sdk.game.base.database.room.RalmetroRoomDataBase
import com.ralmetro.sdk.game.task.database.entity.UserAccount
import com.ralmetro.sdk.game.task.enums.AccountTypeEnum
import com.ralmetro.sdk.game.task.listeners.UserAccountChangedListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.concurrent.thread

class LoginTest : AppTestCase() {

    @Test
    fun wechatLoginLeadsThroughTheSplashAdToTheGame() {
        loginToGame()
        val userManager = RalmetroUserManager.getInstance()!!
        assertTrue(userManager.getUserInfo()!!.token!!.isNotEmpty())
        // The rows load asynchronously, so this polls until the map holds one entry per
        // AccountTypeEnum value.
        waitFor("the user's account rows") { userManager.getAllUserAccount().size == AccountTypeEnum.values().size }
        assertEquals(1.0, userManager.getUserAccountByType(AccountTypeEnum.BALANCE_RAFFLE_NUMBER_COUNT.type)!!.balanceFee, 0.0)
    }

    @Test
    fun anotherAccountsLoginTakesItsOwnTokenAndAccounts() {
        loginToGame()
        val userManager = RalmetroUserManager.getInstance()!!
        waitFor("the user's account rows") { userManager.getAllUserAccount().size == AccountTypeEnum.values().size }
        val first = userManager.getUserInfo()!!
        userManager.userLogin("another-wechat-code", null)
        // userLogin returns before the switch is done, so this polls until the user id differs
        // from the first one.
        waitFor("the second user") { userManager.getUserInfo()!!.userid != first.userid }
        val second = userManager.getUserInfo()!!
        assertNotEquals(first.token, second.token)
        waitFor("the second user's account rows") {
            // Every row's userId must be the second user's; a leftover row of the first user or a
            // missing row makes the lists differ.
            userManager.getAllUserAccount().values.map { it.userId } == List(AccountTypeEnum.values().size) { second.userid }
        }
        // A change of the accounts reaches the app with the second user's rows only.
        val seen = mutableListOf<Set<String>>()
        userManager.addUserAccountChangedListener(object : UserAccountChangedListener {
            override fun onAccountChanged(userAccounts: HashMap<Int, UserAccount>) { seen += userAccounts.values.map { it.userId }.toSet() }
        })
        val account = userManager.getUserAccountByType(AccountTypeEnum.FREES_BONUS.type)!!.also { it.balanceFee = 1.0 }
        // The Room write runs on its own thread and is joined, because Room refuses queries on the
        // main thread by default.
        thread { RalmetroRoomDataBase.getInstance()!!.userAccountDao().updateUserAccount(account) }.join()
        waitFor("the change") { seen.isNotEmpty() }
        // Twenty rounds of a 20 ms sleep and idle give any further notification time to land in
        // seen before the check.
        repeat(20) { Thread.sleep(20); idle() }
        assertEquals(setOf(setOf(second.userid)), seen.toSet())
    }
}
