/*
 * Groups the Hilt modules for SubscriptionViewModel; both nested modules are installed in the
 * ViewModel component, so their bindings live as long as a single view model.
 */
package com.lanbelix.presentation.profile.subscription;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SubscriptionViewModel.class
)
public final class SubscriptionViewModel_HiltModules {
  /**
   * Private, so the outer class only namespaces its nested modules and is never instantiated.
   */
  private SubscriptionViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }
  }

  /**
   * Abstract and empty: it is installed but declares no bindings of its own.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
