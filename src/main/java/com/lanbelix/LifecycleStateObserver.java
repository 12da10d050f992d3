/*
 * Lifecycle observer that forwards each owner and event to one of two static handlers. Kind 0
 * feeds a MutableStateFlow target through Lifecycle.a; any other kind feeds a SavedStateRegistry
 * through SavedStateRegistry.a.
 */
package com.lanbelix;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class LifecycleStateObserver implements LifecycleEventObserver {
    public final int switching_field;
    /**
     * Cast on every event, so a target of the wrong type fails at the first lifecycle change, not
     * at construction.
     */
    public final Object target;

    public LifecycleStateObserver(Object target, int kind) {
        this.switching_field = kind;
        this.target = target;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.switching_field) {
            case 0:
                Lifecycle.a((MutableStateFlow) this.target, lifecycleOwner, event);
                return;
            default:
                SavedStateRegistry.a((SavedStateRegistry) this.target, lifecycleOwner, event);
                return;
        }
    }
}
