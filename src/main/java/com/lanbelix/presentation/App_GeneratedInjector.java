/*
 * Hilt entry point installed in SingletonComponent and implemented by SingletonC; injectApp fills
 * the injected members of an App instance.
 */
package com.lanbelix.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = App.class
)
public interface App_GeneratedInjector {
  void injectApp(App app);
}
