/*
 * Package-private Callable that also overrides finalize; the class has no fields, so neither
 * method holds state.
 */
package com.lanbelix.data.db.dao;

import java.util.concurrent.Callable;

class CarModelDao_Impl$8 implements Callable {

   @Override
   public final void finalize() {
      throw null;
   }

   @Override
   public final Object call() {
      throw null;
   }
}
