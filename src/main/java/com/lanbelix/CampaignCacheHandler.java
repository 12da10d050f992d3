/*
 * Adapts CampaignCacheClient static methods to RxJava callbacks. test lets a
 * FetchEligibleCampaignsResponse through or not, based on CampaignCacheClient.c. accept routes
 * either a response or an error, depending on the kind fixed at construction.
 */
package com.lanbelix;

import com.google.firebase.inappmessaging.internal.CampaignCacheClient;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

public final class CampaignCacheHandler implements Consumer, Predicate {
    public final int switching_field;
    public final CampaignCacheClient client;

    public CampaignCacheHandler(CampaignCacheClient client, int kind) {
        this.switching_field = kind;
        this.client = client;
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        // The item must be a FetchEligibleCampaignsResponse, or the cast throws
        // ClassCastException.
        return CampaignCacheClient.c(this.client, (FetchEligibleCampaignsResponse) obj);
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Kind 0 treats the item as a response; every other kind treats it as a Throwable.
        switch (this.switching_field) {
            case 0:
                CampaignCacheClient.b(this.client, (FetchEligibleCampaignsResponse) obj);
                return;
            default:
                CampaignCacheClient.d(this.client, (Throwable) obj);
                return;
        }
    }
}
