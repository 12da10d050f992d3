/*
 * Bridges two Firebase callback interfaces to one FirebaseAppCheckTokenProvider. A
 * deferred-provider hand-off and each App Check token change are forwarded to a static method on
 * that class, together with the stored provider instance.
 */
package com.lanbelix;

import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.appcheck.interop.AppCheckTokenListener;
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class AppCheckTokenAdapter implements AppCheckTokenListener, Deferred.DeferredHandler {
   /**
    * Fixed at construction; both callbacks are routed to this one instance.
    */
   public final FirebaseAppCheckTokenProvider tokenProvider;

   public AppCheckTokenAdapter(FirebaseAppCheckTokenProvider tokenProvider) {
      this.tokenProvider = tokenProvider;
   }

   @Override
   public void handle(Provider provider) {
      FirebaseAppCheckTokenProvider.a(this.tokenProvider, provider);
   }

   @Override
   public void onAppCheckTokenChanged(AppCheckTokenResult appCheckTokenResult) {
      FirebaseAppCheckTokenProvider.b(this.tokenProvider, appCheckTokenResult);
   }
}
