package com.lanbelix.presentation.profile.aboutus;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for Hilt.
 */
@InstallIn({
		// Hilt merges this into the fragment component, which then exposes inject for
		// AboutUsFragment.
		FragmentComponent.class})
@OriginatingElement(
		topLevelClass = AboutUsFragment.class)
@GeneratedEntryPoint
public interface AboutUsFragment_GeneratedInjector {
	/**
	 * Injects the injectable members of AboutUsFragment.
	 */
	void inject(AboutUsFragment aboutUsFragment);
}
