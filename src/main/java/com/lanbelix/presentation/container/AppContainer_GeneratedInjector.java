/*
 * Hilt entry-point interface installed in the activity component, through which the generated
 * component injects an AppContainer activity.
 */
package com.lanbelix.presentation.container;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(
    topLevelClass = AppContainer.class
)
public interface AppContainer_GeneratedInjector {
  void inject(AppContainer appContainer);
}
