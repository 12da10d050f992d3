/*
 * Final concrete subclass of ModelDetailDao that declares no members of its own.
 */
package com.lanbelix.data.db.dao;

public final class ModelDetailDao_Impl extends ModelDetailDao {
}
