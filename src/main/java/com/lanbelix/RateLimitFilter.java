/*
 * Function and Predicate for reactive rate limit chains that pass the stored client and rate
 * limit, plus the incoming counter or proto rate limit, to static RateLimiterClient methods.
 */
package com.lanbelix;

import com.google.firebase.inappmessaging.internal.RateLimitProto;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;
import com.google.firebase.inappmessaging.model.RateLimit;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public final class RateLimitFilter implements Function, Predicate {
    public final int mode;
    public final RateLimiterClient client;
    public final RateLimit rateLimit;

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        // The mode tests differ between the two methods: test sends only mode 1 to d, while apply
        // sends only mode 0 to h. So mode 0 uses b and h, mode 1 uses d and i, and mode 2 uses b
        // and i.
        return this.mode != 1 ? RateLimiterClient.b(this.client, this.rateLimit, (RateLimitProto.Counter) obj) : RateLimiterClient.d(this.client, this.rateLimit, (RateLimitProto.Counter) obj);
    }

    public RateLimitFilter(RateLimiterClient rateLimiterClient, RateLimit rateLimit, int i) {
        this.mode = i;
        this.client = rateLimiterClient;
        this.rateLimit = rateLimit;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        return this.mode != 0 ? RateLimiterClient.i(this.client, this.rateLimit, (RateLimitProto.RateLimit) obj) : RateLimiterClient.h(this.client, this.rateLimit, (RateLimitProto.RateLimit) obj);
    }
}
