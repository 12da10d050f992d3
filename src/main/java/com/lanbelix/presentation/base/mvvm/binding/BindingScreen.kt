/*
 * Contract for screens that build their own view binding and expose a lifecycle for
 * BindingDelegate to observe.
 */
package com.lanbelix.presentation.base.mvvm.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

interface BindingScreen<B : ViewBinding> : LifecycleOwner {

    fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): B

}
