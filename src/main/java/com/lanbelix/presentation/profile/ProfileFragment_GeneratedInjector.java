package com.lanbelix.presentation.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for Hilt.
 */
@InstallIn({
		// Hilt merges this into the fragment component, which then exposes inject for
		// ProfileFragment.
		FragmentComponent.class})
@OriginatingElement(
		topLevelClass = ProfileFragment.class)
@GeneratedEntryPoint
public interface ProfileFragment_GeneratedInjector {
	/**
	 * Injects the injectable members of ProfileFragment.
	 */
	void inject(ProfileFragment profileFragment);
}
