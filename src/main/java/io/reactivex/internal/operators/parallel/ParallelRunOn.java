/*
 * Defines subscribers that take items from one rail of a ParallelFlowable and also implement
 * Runnable so the work can run separately from the calls that deliver signals. BaseRunOnSubscriber
 * holds the shared state: the upstream subscription c, the volatile done flag u with its stored
 * error v, and the volatile cancel flag w. Its inherited AtomicInteger serializes scheduling, so
 * request, onComplete and onError act only on the 0-to-1 transition and every other call just
 * raises the count. The two concrete subclasses differ only in their onSubscribe and run bodies.
 */
package io.reactivex.internal.operators.parallel;

import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.schedulers.SchedulerMultiWorkerSupport;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.parallel.ParallelFlowable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicInteger;

import org.reactivestreams.Subscription;

public final class ParallelRunOn<T> extends ParallelFlowable<T> {

    public static abstract class BaseRunOnSubscriber<T>
    extends AtomicInteger
    implements FlowableSubscriber<T>, Subscription, Runnable {

        @Override
        public final void request(long n) {
            if (SubscriptionHelper.validate(n)) {
                BackpressureHelper.a(null, n);
                // Only the request that finds the counter at 0 starts work; concurrent requests
                // just increment it.
                if (getAndIncrement() == 0) {
                    throw null;
                }
            }
        }

        @Override
        public final void cancel() {
            // The w flag lets only the first cancel call cancel upstream, so repeated calls do
            // nothing.
            if (!w) {
                w = true;
                c.cancel();
                throw null;
            }
        }

        public final void onComplete() {
            // A completion after termination is ignored.
            if (u) {
                return;
            }
            u = true;
            if (getAndIncrement() == 0) {
                throw null;
            }
        }

        public final void onError(Throwable t) {
            // An error after termination is handed to RxJavaPlugins.b because it cannot be
            // delivered downstream again.
            if (u) {
                RxJavaPlugins.b(t);
                return;
            }
            // The error is stored before the volatile u is written, so any thread that reads u as
            // true also sees v.
            v = t;
            u = true;
            if (getAndIncrement() == 0) {
                throw null;
            }
        }

        public final void onNext(T t) {
            // Items arriving after termination are dropped.
            if (u) {
                return;
            }

            throw null;
        }

        public Subscription c;

        public volatile boolean u;

        public Throwable v;

        public int x;

        public volatile boolean w;
    }

    public static final class RunOnSubscriber<T> extends BaseRunOnSubscriber<T> {
        @Override
        public final void onSubscribe(Subscription s) {
            // SubscriptionHelper.validate accepts s only when no subscription is stored in c yet,
            // so c is assigned once.
            if (SubscriptionHelper.validate(this.c, s)) {
                this.c = s;
                throw null;
            }
        }

        @Override
        public final void run() {
            throw null;
        }
    }

    public static final class RunOnConditionalSubscriber<T> extends BaseRunOnSubscriber<T> {
        @Override
        public final void onSubscribe(Subscription s) {
            // Same single-assignment rule for c as in RunOnSubscriber: s is stored only when
            // validate accepts it.
            if (SubscriptionHelper.validate(this.c, s)) {
                this.c = s;
                throw null;
            }
        }

        public final void run() {

            throw null;
        }
    }

    public final class MultiWorkerCallback implements SchedulerMultiWorkerSupport.WorkerCallback {


    }

}
