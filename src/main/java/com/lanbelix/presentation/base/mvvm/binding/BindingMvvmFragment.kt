/*
 * Base fragment that pairs a view binding with a view model, like
 * BindingMvvmBottomSheetDialogFragment but without sheet sizing. The binding comes from
 * onCreateBinding through a BindingDelegate and is cleared in onDestroyView. The view model stays
 * subscribed until onDestroy.
 */
package com.lanbelix.presentation.base.mvvm.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.lifecycle.LiveData
import androidx.viewbinding.ViewBinding
import com.google.android.material.snackbar.Snackbar
import com.lanbelix.presentation.base.mvvm.BaseFragment
import com.lanbelix.presentation.base.mvvm.BaseViewModel
import com.lanbelix.presentation.navigation.BackButtonListener
import timber.log.Timber

abstract class BindingMvvmFragment<B : ViewBinding, VM : BaseViewModel>
    : BaseFragment(), BindingScreen<B>, BackButtonListener {

    private val delegate = BindingDelegate<B>(this)

    abstract val viewModel: VM
    abstract fun bind(viewModel: VM)

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    val binding: B get() = delegate.binding!!

    @CallSuper
    override fun onBackButtonPressed(): Boolean {
        viewModel.onReady()
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            delegate.bindView(onCreateBinding(inflater, container, savedInstanceState))

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onLoad runs only for the call that flips clearing to true; a view recreated after
        // onDestroyView goes straight to onStart and bind.
        if (viewModel.clearing.compareAndSet(false, true)) {
            Timber.d("onCreated")
            viewModel.onLoad()
        }
        Timber.d("onSubscribed: %s -> %s", this, viewModel.subscriberCount.incrementAndGet())
        viewModel.onStart()
        bind(viewModel)
        observeDefaultData()
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared here because the fragment can outlive its view; otherwise the old view tree
        // would stay referenced until ON_DESTROY.
        delegate.binding = null
    }

    @CallSuper
    override fun onDestroy() {
        viewModel.unsubscribe(this)
        super.onDestroy()
    }

    private fun observeDefaultData() {
        viewModel.messages.observeDefault { (message, res) ->
            activity?.let { Snackbar.make(it.findViewById<View>(android.R.id.content)!!, message, res).show() }
            viewModel.messages.consumed.compareAndSet(false, true)
        }
    }

    fun <T> LiveData<T>.observeDefault(observer: androidx.lifecycle.Observer<T>) {
        observe(viewLifecycleOwner, observer)
    }

}
