/*
 * Dagger Factory for AdsLoader, annotated as generated, with qualifier and scope metadata and no
 * dependencies.
 */
package com.lanbelix.ads.nativead.loading;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class AdsLoader_Factory implements Factory<AdsLoader> {
    @Override
    public final AdsLoader get() {
        throw null;
    }
}
