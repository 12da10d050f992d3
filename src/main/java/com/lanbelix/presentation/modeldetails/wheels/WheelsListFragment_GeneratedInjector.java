package com.lanbelix.presentation.modeldetails.wheels;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for Hilt.
 */
@InstallIn({
		// Hilt merges this entry point into the fragment component, so that component gains an
		// inject method for WheelsListFragment.
		FragmentComponent.class})
@OriginatingElement(
		topLevelClass = WheelsListFragment.class)
@GeneratedEntryPoint
public interface WheelsListFragment_GeneratedInjector {
	/**
	 * Injects the injectable members of WheelsListFragment.
	 */
	void inject(WheelsListFragment wheelsListFragment);
}
