/*
 * A Callable yielding a string list that also overrides finalize, which the garbage collector may
 * run.
 */
package com.lanbelix.data.db.dao;

import java.util.List;
import java.util.concurrent.Callable;

class TireWidthDao_Impl$8 implements Callable<List<String>> {
  @Override
  public final List<String> call() {
    throw null;
  }

  @Override
  public final void finalize() {
    throw null;
  }
}
