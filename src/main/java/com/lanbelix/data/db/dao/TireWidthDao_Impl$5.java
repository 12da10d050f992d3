/*
 * A Callable whose call yields a list of Float values; it holds no fields.
 */
package com.lanbelix.data.db.dao;

import java.util.List;
import java.util.concurrent.Callable;

class TireWidthDao_Impl$5 implements Callable<List<Float>> {
  @Override
  public final List<Float> call() {
    throw null;
  }
}
