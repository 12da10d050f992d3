/*
 * Package-private Callable in the DAO package, with no fields or constructor.
 */
package com.lanbelix.data.db.dao;

import java.util.concurrent.Callable;

class CarModelDao_Impl$5 implements Callable {

   @Override
   public final Object call() {
      throw null;
   }
}
