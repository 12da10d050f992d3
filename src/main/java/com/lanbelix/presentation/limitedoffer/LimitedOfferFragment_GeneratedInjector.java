/*
 * Hilt entry-point interface installed in the fragment component; the generated component
 * implements it to inject the members of a LimitedOfferFragment when inject is called.
 */
package com.lanbelix.presentation.limitedoffer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = LimitedOfferFragment.class
)
public interface LimitedOfferFragment_GeneratedInjector {
  void inject(LimitedOfferFragment limitedOfferFragment);
}
