/*
 * Empty class with no converter methods, listed in the database's TypeConverters.
 */
package com.lanbelix.data.db.converters

class ModelDetailsConverters
