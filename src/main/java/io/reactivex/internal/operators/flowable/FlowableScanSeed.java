/*
 * Defines a Flowable operator whose ScanSeedSubscriber sits between the upstream source and a
 * downstream Subscriber, acting as subscriber on one side and Subscription on the other. Its
 * inherited AtomicInteger counts pending drain requests so the loop in a() runs on one thread at a
 * time. The volatile flag c records that a terminal signal arrived; onError and onComplete set it
 * and then call a() so the drain loop can deliver the end.
 */
package io.reactivex.internal.operators.flowable;

import io.reactivex.FlowableSubscriber;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.subscriptions.EmptySubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicInteger;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class FlowableScanSeed<T, R> extends AbstractFlowableWithUpstream<T, R> {

    public static final class ScanSeedSubscriber<T, R> extends AtomicInteger implements FlowableSubscriber<T>, Subscription {

        @Override
        public void request(long n) {
            if (SubscriptionHelper.validate(n)) {
                BackpressureHelper.a(null, n);
                throw null;
            }
        }

        public void a() {
            // Only the caller that moves the counter from 0 enters the loop; a second call while
            // draining takes it from 1 to 2 and returns at once, leaving the running loop to do
            // the work.
            if (getAndIncrement() != 0) {
                return;
            }

            for (;;) {
                throw null;
            }
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(u, s)) {
                this.u = s;
                throw null;
            }
        }

        @Override
        public void onNext(T t) {
            // Items that arrive after a terminal signal are dropped.
            if (c) {
                return;
            }

            try {
                throw null;
            } catch (Throwable ex) {
                Exceptions.a(ex);
                // Upstream is cancelled before the error is signalled so no further items are
                // pushed; onError then sets c and drains.
                u.cancel();
                onError(ex);
                return;
            }
        }

        @Override
        public void onError(Throwable t) {
            // An error after termination cannot go downstream a second time, so it is handed to
            // RxJavaPlugins.b instead.
            if (c) {
                RxJavaPlugins.b(t);
                return;
            }
            c = true;
            a();
        }

        @Override
        public void onComplete() {
            if (c) {
                return;
            }
            c = true;
            a();
        }

        @Override
        public void cancel() {
            // Upstream is cancelled first; the counter check then acts only when no drain loop is
            // running, as in a().
            u.cancel();
            if (getAndIncrement() == 0) {
                throw null;
            }
        }

        public Subscription u;

        public volatile boolean c;
    }

    protected FlowableScanSeed() {
        super(null);
    }

    @Override
    public final void h(Subscriber<? super R> s) {
        try {
            throw null;
        } catch (Throwable ex) {
            Exceptions.a(ex);
            EmptySubscription.error(ex, s);
            return;
        }
    }
}
