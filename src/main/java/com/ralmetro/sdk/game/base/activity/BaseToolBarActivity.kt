/*
 * Activity base that always uses the shared toolbar layout and puts the subclass's layout inside
 * its container. onCreate runs in a fixed order: base setup, then the toolbar becomes the action
 * bar with an optional back arrow that finishes the activity, then the child layout is inflated,
 * and only then init() runs.
 */
package com.ralmetro.sdk.game.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import com.ralmetro.sdk.R

abstract class BaseToolBarActivity(@LayoutRes val layoutResId: Int) :
    BaseActivity(R.layout.activity_base_toolbar) {

    protected var toolbar: Toolbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbarView()
        // Passing the container as root attaches the inflated layout to it directly, so init() can
        // already find the child views.
        LayoutInflater.from(this).inflate(layoutResId, findViewById<ViewGroup>(R.id.container))
        init()
    }

    protected abstract fun init()

    private fun initToolbarView() {
        toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        showBackArrow(isShowBackArrow())
        toolbar?.setNavigationOnClickListener { finish() }
    }

    private fun showBackArrow(isShow: Boolean) {
        supportActionBar?.setHomeButtonEnabled(isShow)
        supportActionBar?.setDisplayHomeAsUpEnabled(isShow)
    }

    protected open fun isShowBackArrow(): Boolean {
        return true
    }
}
