/*
 * Declares a package-private Callable typed to Object that also overrides finalize.
 */
package com.lanbelix.data.db.dao;

import java.util.concurrent.Callable;

class YearCallable8 implements Callable<Object> {
  @Override
  public void finalize() {
    throw null;
  }

  @Override
  public Object call() {
    throw null;
  }
}
