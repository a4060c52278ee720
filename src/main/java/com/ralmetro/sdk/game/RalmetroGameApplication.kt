/*
 * Sets up the game SDK when the process starts. The application stores itself in sApplication,
 * initialises RalmetroGameManager and forwards each activity's create, resume, pause and destroy
 * events to that manager. It also registers a process lifecycle observer whose start and stop
 * handlers do nothing beyond the defaults.
 */
package com.ralmetro.sdk.game

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

class RalmetroGameApplication : Application() {

    companion object {
        /**
         * Holds this application from onCreate on; it is null before that, and only this class can
         * set it.
         */
        var sApplication: Application? = null
            private set
    }

    override fun onCreate() {
        super.onCreate()
        sApplication = this
        // Runs before the callbacks are registered, so RalmetroGameManager.instance is already set
        // when the first activity event arrives.
        RalmetroGameManager.init(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(ApplicationLifecycleObserver())
        // Started, stopped and save-state events are received but ignored.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
                RalmetroGameManager.instance?.onCreate(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {
                RalmetroGameManager.instance?.onResume(activity)
            }

            override fun onActivityPaused(activity: Activity) {
                RalmetroGameManager.instance?.onPause(activity)
            }

            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                RalmetroGameManager.instance?.onDestroy(activity)
            }
        })
    }

    /**
     * onStart and onStop only call the default implementations, so the process moving to the
     * foreground or background has no effect here.
     */
    private inner class ApplicationLifecycleObserver : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
        }

        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
        }
    }
}
