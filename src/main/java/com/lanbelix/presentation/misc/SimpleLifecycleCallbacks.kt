package com.lanbelix.presentation.misc

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Declares no members of its own beyond the Android callbacks, each an empty default, so a user
 * overrides only those it needs.
 */
interface SimpleLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
