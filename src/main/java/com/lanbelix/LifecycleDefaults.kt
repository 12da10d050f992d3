/*
 * Adds six extension functions to DefaultLifecycleObserver, one per lifecycle event, each taking
 * the LifecycleOwner and returning without any effect.
 */
package com.lanbelix

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

// Default no-op lifecycle callbacks.
fun DefaultLifecycleObserver.onCreate(owner: LifecycleOwner){}
fun DefaultLifecycleObserver.onStart(owner: LifecycleOwner) {}
fun DefaultLifecycleObserver.onResume(owner: LifecycleOwner) {}
fun DefaultLifecycleObserver.onPause(owner: LifecycleOwner) {}
fun DefaultLifecycleObserver.onStop(owner: LifecycleOwner) {}
fun DefaultLifecycleObserver.onDestroy(owner: LifecycleOwner){}
