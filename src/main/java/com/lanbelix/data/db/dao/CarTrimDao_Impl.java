/*
 * Declares a final, empty concrete subclass of CarTrimDao that adds no members.
 */
package com.lanbelix.data.db.dao;

public final class CarTrimDao_Impl extends CarTrimDao {}
