/*
 * Runnable that pairs a Firestore GrpcCallProvider with a gRPC ManagedChannel and, when run,
 * passes both to one of five static GrpcCallProvider methods chosen by mode.
 */
package com.lanbelix;

import com.google.firebase.firestore.remote.GrpcCallProvider;

import io.grpc.ManagedChannel;

public final class GrpcCallProviderTask implements Runnable {
   // Selects which GrpcCallProvider callback is run.
   public final int mode;
   public final GrpcCallProvider grpcCallProvider;
   public final ManagedChannel managedChannel;

   public GrpcCallProviderTask(GrpcCallProvider grpcCallProvider, ManagedChannel managedChannel, int mode) {
      this.mode = mode;
      this.grpcCallProvider = grpcCallProvider;
      this.managedChannel = managedChannel;
   }

   @Override
   public final void run() {
      // Modes 0 to 3 map to e, c, d and a in that order; any other value, including 4 or a
      // negative, runs b.
      switch(this.mode) {
      case 0:
         GrpcCallProvider.e(this.grpcCallProvider, this.managedChannel);
         return;
      case 1:
         GrpcCallProvider.c(this.grpcCallProvider, this.managedChannel);
         return;
      case 2:
         GrpcCallProvider.d(this.grpcCallProvider, this.managedChannel);
         return;
      case 3:
         GrpcCallProvider.a(this.grpcCallProvider, this.managedChannel);
         return;
      default:
         GrpcCallProvider.b(this.grpcCallProvider, this.managedChannel);
      }
   }
}
