package com.lanbelix.presentation.misc

import android.app.Application

/**
 * Declares no members of its own beyond the Android callbacks.
 */
interface SimpleLifecycleCallbacks : Application.ActivityLifecycleCallbacks
