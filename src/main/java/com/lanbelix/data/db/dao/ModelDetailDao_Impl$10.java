/*
 * A Callable whose call yields a list of strings; it holds no fields.
 */
package com.lanbelix.data.db.dao;

import java.util.List;
import java.util.concurrent.Callable;

class ModelDetailDao_Impl$10 implements Callable<List<String>> {
  @Override
  public final List<String> call() {
    throw null;
  }
}
