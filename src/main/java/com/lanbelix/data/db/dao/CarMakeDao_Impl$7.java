/*
 * Package-private Callable in the DAO package, with no fields or constructor.
 */
package com.lanbelix.data.db.dao;

import java.util.concurrent.Callable;

class CarMakeDao_Impl$7 implements Callable {

   @Override
   public final Object call() {
      throw null;
   }
}
