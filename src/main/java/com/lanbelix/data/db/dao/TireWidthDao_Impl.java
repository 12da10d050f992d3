/*
 * Final concrete subclass of TireWidthDao that declares no members of its own.
 */
package com.lanbelix.data.db.dao;

public final class TireWidthDao_Impl extends TireWidthDao {
}
