/*
 * Hilt entry point for CompareChooserFragment2, installed in FragmentComponent.
 */
package com.lanbelix.presentation.modeldetails.wheels.compare;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for Hilt.
 */
@InstallIn({
		// It declares no members, so Hilt_CompareChooserFragment2 only casts the component to it
		// on attach.
		FragmentComponent.class})
@OriginatingElement(
		topLevelClass = CompareChooserFragment2.class)
@GeneratedEntryPoint
public interface CompareChooserFragment2_GeneratedInjector {
}
