/*
 * Hilt entry point in FragmentComponent, traced back to ThemeSelectionDialogFragment by
 * OriginatingElement; the interface declares no methods of its own.
 */
package com.lanbelix.presentation.settings.theme;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ThemeSelectionDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ThemeSelectionDialogFragment_GeneratedInjector {
}
