/*
 * Groups the Hilt modules for SearchByModelViewModel; both nested modules are installed in the
 * ViewModel component, so their bindings live as long as a single view model.
 */
package com.lanbelix.presentation.search.bymodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SearchByModelViewModel.class
)
public final class SearchByModelViewModel_HiltModules {
  /**
   * Private, so the outer class only namespaces its nested modules and is never instantiated.
   */
  private SearchByModelViewModel_HiltModules() {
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
