/*
 * Hilt entry-point interface bound into the fragment component; the generated component performs
 * member injection on a CategoryFragment through it when inject is called.
 */
package com.lanbelix.presentation.category;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = CategoryFragment.class
)
public interface CategoryFragment_GeneratedInjector {
  void inject(CategoryFragment categoryFragment);
}
