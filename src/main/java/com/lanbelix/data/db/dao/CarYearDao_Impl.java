/*
 * Declares a final, empty concrete subclass of CarYearDao that adds no members.
 */
package com.lanbelix.data.db.dao;

public final class CarYearDao_Impl extends CarYearDao {}
