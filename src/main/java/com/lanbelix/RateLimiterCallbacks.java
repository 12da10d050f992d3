/*
 * Consumer and Function around a rate limiter client for reactive chains. accept passes either a
 * proto rate limit or an error to the client, chosen by mode, while apply ignores the mode
 * entirely.
 */
package com.lanbelix;

import com.google.firebase.inappmessaging.internal.RateLimitProto;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class RateLimiterCallbacks implements Consumer, Function {
    public final int mode;
    public final RateLimiterClient client;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int i = this.mode;
        // Mode 0 expects a proto rate limit and calls a; any other mode expects a Throwable and
        // calls c, so a value of the wrong type throws ClassCastException.
        if (i == 0) {
            RateLimiterClient.a(this.client, (RateLimitProto.RateLimit) obj);
        } else {
            RateLimiterClient.c(this.client, (Throwable) obj);
        }
    }

    public RateLimiterCallbacks(RateLimiterClient rateLimiterClient, int i) {
        this.mode = i;
        this.client = rateLimiterClient;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        return RateLimiterClient.g(this.client, (RateLimitProto.RateLimit) obj);
    }
}
