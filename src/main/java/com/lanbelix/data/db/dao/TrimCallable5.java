/*
 * Declares a package-private Callable whose call result is typed as Object.
 */
package com.lanbelix.data.db.dao;

import java.util.concurrent.Callable;

class TrimCallable5 implements Callable<Object> {
  @Override
  public Object call() {
    throw null;
  }
}
