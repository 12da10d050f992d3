/*
 * A Callable whose call yields a Float; it holds no fields.
 */
package com.lanbelix.data.db.dao;

import java.util.concurrent.Callable;

class TireWidthDao_Impl$6 implements Callable<Float> {
  @Override
  public final Float call() {
    throw null;
  }
}
