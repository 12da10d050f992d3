/*
 * Connects the correction form fragment to a Hilt fragment component and injects it once during
 * attach. Both attach callbacks first make sure the context wrapper exists. Then, guarded by the
 * injected flag, they cast the generated component to the fragment's injector and inject the
 * concrete fragment. getContext, the cloned layout inflater and the Hilt view model factory all
 * build on that wrapper and on a component manager that is created lazily under a lock. The
 * Activity overload also rejects a second attach to a different activity, because the wrapper is
 * never rebuilt.
 */
package com.lanbelix.presentation.submitcorrection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.lanbelix.presentation.base.mvvm.BaseViewModel;
import com.lanbelix.presentation.base.mvvm.binding.BindingMvvmFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base class for the @AndroidEntryPoint fragment {@link SubmitCorrectionFragment}.
 */
public abstract class Hilt_SubmitCorrectionFragment<B extends ViewBinding, VM extends BaseViewModel>
    extends BindingMvvmFragment<B, VM> implements GeneratedComponentManagerHolder {
  /**
   * The ViewComponentManager$FragmentContextWrapper for this Fragment.
   */
  public ContextWrapper contextWrapper;

  /**
   * Holds the result of isFragmentGetContextFixDisabled; while it is false, getContext returns
   * null once the fragment loses its context.
   */
  public boolean contextFixed;

  /**
   * Volatile so the unsynchronized null check in generatedComponent sees a manager that was fully
   * constructed by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * A private lock object keeps outside code that synchronizes on the fragment from blocking
   * component creation.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Guards against injecting twice, because both onAttach overloads may run for the same attach.
   */
  public boolean injected = false;

  /**
   * Returns the Hilt component for this @AndroidEntryPoint annotated class.
   */
  @Override
  public final Object generatedComponent() {
    // The manager is created on the first call; attach code calls this only after the wrapper
    // exists.
    return componentManager().generatedComponent();
  }

  /**
   * Creates the single FragmentComponentManager on first use; later calls return the same
   * instance.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the second check inside the lock stops two threads from each
    // creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  /**
   * Returns the ViewComponentManager$FragmentContextWrapper for this Fragment, or null while
   * the fragment has no context and the context fix does not apply.
   */
  @Override
  public final Context getContext() {
    // Before attach, or after detach when the fix flag is false, callers get null instead of a
    // stale wrapper.
    if (super.getContext() == null && !contextFixed) {
      // contextFixed starts false and is set only with the wrapper, so before any attach this
      // always returns null.
      return null;
    }
    // A no-op once either attach has run; it builds the wrapper only if getContext comes first.
    initializeComponentContext();
    // After detach with the flag true, callers keep getting the wrapper from the first attach.
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so ViewModels requested by this fragment can be built through
    // Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Creates the context wrapper once and reads the context fix flag.
   */
  public final void initializeComponentContext() {
    // The wrapper is created only once; later calls keep the first context even after a new
    // attach.
    if (contextWrapper == null) {
      // The wrapper is built from super.getContext(), the raw host context, not from this class's
      // getContext.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read once with the wrapper and never recomputed.
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Initializes the context wrapper before injection, because generatedComponent depends on the
   * attached context.
   */
  @Override
  public final void onAttach(Context context) {
    // The framework attach runs first so the host context is available for the wrapper and the
    // component.
    super.onAttach(context);
    initializeComponentContext();
    // Whichever onAttach overload reaches this point first performs the injection; the other skips
    // it.
    if (!injected) {
      // The flag is set before inject runs, so if inject throws, a later attach does not try
      // again.
      injected = true;
      // The cast succeeds only if the component built for this fragment implements
      // SubmitCorrectionFragment_GeneratedInjector.
      SubmitCorrectionFragment_GeneratedInjector injector = (SubmitCorrectionFragment_GeneratedInjector) generatedComponent();
      // This cast throws ClassCastException for any subclass that is not a
      // SubmitCorrectionFragment.
      SubmitCorrectionFragment fragment = (SubmitCorrectionFragment) this;
      // Attach comes before onCreate, so injected members are set before any later lifecycle
      // callback uses them.
      injector.inject(fragment);
    }
  }

  /**
   * Returns an inflater cloned into a ViewComponentManager$FragmentContextWrapper for this Fragment.
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Inflated views get the fragment's wrapper context, so view-level injection can reach the
    // fragment component.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is made around the inflater on every call, independent of the contextWrapper
    // field.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @SuppressWarnings("deprecation")
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Null on the first attach, so the check below passes and the wrapper is built afterwards.
    Context wrapperContext = contextWrapper;
    // A retained fragment reattached to a different activity would keep the old wrapper; this
    // check fails fast in that case.
    Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // A no-op if onAttach(Context) already created the wrapper.
    initializeComponentContext();
    // The same once-only guard as in onAttach(Context), because either overload may be the first
    // to get here.
    if (!injected) {
      injected = true;
      SubmitCorrectionFragment_GeneratedInjector injector = (SubmitCorrectionFragment_GeneratedInjector) generatedComponent();
      SubmitCorrectionFragment fragment = (SubmitCorrectionFragment) this;
      injector.inject(fragment);
    }
  }
}
