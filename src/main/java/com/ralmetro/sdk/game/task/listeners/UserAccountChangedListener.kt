/*
 * Delivers an integer-keyed map of user accounts when the accounts change.
 */
package com.ralmetro.sdk.game.task.listeners

import com.ralmetro.sdk.game.task.database.entity.UserAccount
import java.util.HashMap

/**
 * 功能：用户账号发生改变监听
 */
interface UserAccountChangedListener {
    fun onAccountChanged(userAccounts: HashMap<Int, UserAccount>)
}
