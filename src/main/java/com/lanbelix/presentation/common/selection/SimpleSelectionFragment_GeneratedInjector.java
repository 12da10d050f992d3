/*
 * Hilt entry-point interface tied to SimpleSelectionFragment and installed in the fragment
 * component; its body declares no methods.
 */
package com.lanbelix.presentation.common.selection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SimpleSelectionFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface SimpleSelectionFragment_GeneratedInjector {
}
