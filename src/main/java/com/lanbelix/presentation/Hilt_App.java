/*
 * Builds the app-wide dependency component on demand and injects the App subclass into it once,
 * before Application.onCreate runs. The component comes from a supplier that combines five app
 * modules with a context module bound to this instance. componentManager() returns that manager,
 * and generatedComponent() returns its component.
 */
package com.lanbelix.presentation;

import android.app.Application;

import com.lanbelix.di.AppModule;
import com.lanbelix.di.DataModule;
import com.lanbelix.di.InterceptorsBuildSpecificModule;
import com.lanbelix.di.InterceptorsModule;
import com.lanbelix.di.NavigationModule;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_App extends Application implements GeneratedComponentManagerHolder {
  /**
   * Set before injecting, so onCreate injects at most once; because the field is public, any code
   * that sets it true first skips injection.
   */
  public boolean injected = false;

  /**
   * The supplier runs only when the manager asks for the component, not while this field is set
   * up, so Hilt_App.this is usable by then.
   */
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          DaggerApp_HiltComponents_SingletonC.Builder builder =
            new DaggerApp_HiltComponents_SingletonC.Builder();
          ApplicationContextModule applicationContextModule = new ApplicationContextModule(Hilt_App.this);
          // Modules not supplied to the builder fall back to default instances
          if (builder.appModule == null) {
            builder.appModule = new AppModule();
          }
          if (builder.dataModule == null) {
            builder.dataModule = new DataModule();
          }
          if (builder.interceptorsBuildSpecificModule == null) {
            builder.interceptorsBuildSpecificModule = new InterceptorsBuildSpecificModule();
          }
          if (builder.interceptorsModule == null) {
            builder.interceptorsModule = new InterceptorsModule();
          }
          if (builder.navigationModule == null) {
            builder.navigationModule = new NavigationModule();
          }
          
          // Arguments follow the constructor's parameter order, with the context module placed
          // second.
          return new DaggerApp_HiltComponents_SingletonC.SingletonCImpl(builder.appModule, applicationContextModule,
              builder.dataModule, builder.interceptorsBuildSpecificModule, builder.interceptorsModule,
              builder.navigationModule);
        }
      });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injection comes before super.onCreate(), so members are set before the framework callback
    // completes; the cast assumes this instance is an App and throws ClassCastException otherwise.
    if (!injected) {
      injected = true;
      ((App_GeneratedInjector) componentManager.generatedComponent()).injectApp((App) this);
    }
    super.onCreate();
  }
}
