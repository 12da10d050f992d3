/*
 * A Callable whose call yields one ModelDetailDbEntity; it holds no fields of its own.
 */
package com.lanbelix.data.db.dao;

import java.util.concurrent.Callable;

import com.lanbelix.data.db.entity.ModelDetailDbEntity;

class ModelDetailDao_Impl$9 implements Callable<ModelDetailDbEntity> {
  @Override
  public final ModelDetailDbEntity call() {
    throw null;
  }
}
