/*
 * Groups the Hilt modules for UserAgreementViewModel; both nested modules are installed in the
 * ViewModel component, so their bindings live as long as a single view model.
 */
package com.lanbelix.presentation.profile.agreement;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = UserAgreementViewModel.class
)
public final class UserAgreementViewModel_HiltModules {
  /**
   * Private, so the outer class only namespaces its nested modules and is never instantiated.
   */
  private UserAgreementViewModel_HiltModules() {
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
