/*
 * Hilt base activity placed between BaseActivity and AppContainer. The constructor registers a
 * listener that injects the activity when its first context becomes available. generatedComponent
 * lazily creates the ActivityComponentManager under double-checked locking and then asks it for
 * the component. getDefaultViewModelProviderFactory wraps the superclass factory so that Hilt can
 * supply the view models.
 */
package com.lanbelix.presentation.container;

import androidx.lifecycle.ViewModelProvider;

import com.lanbelix.presentation.base.BaseActivity;
import com.lanbelix.presentation.base.BaseMvpView;
import com.lanbelix.presentation.base.BasePresenter;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_AppContainer<V extends BaseMvpView, P extends BasePresenter<V>>
        extends BaseActivity<V, P> implements GeneratedComponentManagerHolder {

    /**
     * Volatile, so a thread that reads it outside the lock in generatedComponent sees a fully
     * constructed manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set by the context listener; it stops injection from running a second time.
     */
    public boolean injected = false;

    public Hilt_AppContainer() {
        super();
        // The cast requires every instance to be an AppContainer; any other subclass would fail
        // here with a ClassCastException.
        addOnContextAvailableListener(new Hilt_AppContainer$1((AppContainer) this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again inside the lock because another thread may have created the
                // manager between the first check and acquiring the lock.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
