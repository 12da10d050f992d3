/*
 * Empty generic marker interface that per-entity DAO classes declare as their supertype.
 */
package com.lanbelix.data.db.dao

interface BaseDao<T>
