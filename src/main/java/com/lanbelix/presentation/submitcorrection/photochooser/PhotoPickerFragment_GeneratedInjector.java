/*
 * Hilt entry point in FragmentComponent, traced back to PhotoPickerFragment by OriginatingElement;
 * the interface declares no methods of its own.
 */
package com.lanbelix.presentation.submitcorrection.photochooser;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PhotoPickerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PhotoPickerFragment_GeneratedInjector {
}
