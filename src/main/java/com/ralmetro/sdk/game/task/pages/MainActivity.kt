/*
 * Toolbar activity showing the activity_home layout, with no back arrow and an empty init.
 */
package com.ralmetro.sdk.game.task.pages

import com.ralmetro.sdk.R
import com.ralmetro.sdk.game.base.activity.BaseToolBarActivity

class MainActivity: BaseToolBarActivity(R.layout.activity_home) {

    override fun isShowBackArrow() = false

    override fun init() {
    }
}
