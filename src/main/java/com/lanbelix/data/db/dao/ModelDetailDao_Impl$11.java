/*
 * A Callable whose call yields an Integer; it holds no fields.
 */
package com.lanbelix.data.db.dao;

import java.util.concurrent.Callable;

class ModelDetailDao_Impl$11 implements Callable<Integer> {
  @Override
  public final Integer call() {
    throw null;
  }
}
