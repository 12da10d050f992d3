/*
 * Final concrete CarMakeDao subclass; it declares no members and inherits everything.
 */
package com.lanbelix.data.db.dao;

public final class CarMakeDao_Impl extends CarMakeDao {
}
