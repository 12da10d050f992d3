/*
 * Hilt entry point for StatefulNavHostFragment, installed in FragmentComponent, with no methods.
 */
package com.lanbelix.presentation.navigation.sherpa.utils;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for Hilt.
 */
@InstallIn({
		// The fragment component implements it, but there is no inject method to call.
		FragmentComponent.class})
@OriginatingElement(
		topLevelClass = StatefulNavHostFragment.class)
@GeneratedEntryPoint
public interface StatefulNavHostFragment_GeneratedInjector {
}
