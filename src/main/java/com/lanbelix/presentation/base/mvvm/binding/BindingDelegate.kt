package com.lanbelix.presentation.base.mvvm.binding

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

/**
 * Holds the binding between the screen's bindView call and its ON_DESTROY event, so the screen can
 * read it without keeping its own field. Fragments that outlive their view clear it in
 * onDestroyView.
 */
internal class BindingDelegate<B : ViewBinding>(
        screen: BindingScreen<B>
) : LifecycleEventObserver {

    var binding: B? = null

    init {
        // Registers during construction, so the screen's lifecycle must already exist when this
        // delegate is created as a field initializer.
        screen.lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            binding = null
        }
    }

    /**
     * Stores the binding and returns its root, so onCreateView can return this call directly.
     */
    fun bindView(binding: B): View {
        this.binding = binding
        return binding.root
    }
}
