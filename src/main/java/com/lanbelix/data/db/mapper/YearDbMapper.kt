/*
 * Declares an empty class with no members, no constructor parameters and no supertype.
 */
package com.lanbelix.data.db.mapper

class YearDbMapper
