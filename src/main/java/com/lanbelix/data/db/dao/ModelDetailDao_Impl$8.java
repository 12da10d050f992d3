/*
 * A Callable typed to Void, so any result it returns is null.
 */
package com.lanbelix.data.db.dao;

import java.util.concurrent.Callable;

class ModelDetailDao_Impl$8 implements Callable<Void> {
  @Override
  public final Void call() {
    throw null;
  }
}
