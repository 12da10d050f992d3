/*
 * Final concrete CarModelDao subclass; it declares no members and inherits everything.
 */
package com.lanbelix.data.db.dao;

public final class CarModelDao_Impl extends CarModelDao {
}
