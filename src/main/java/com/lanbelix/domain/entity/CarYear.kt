/*
 * Stateless empty class; two instances are equal only if identical.
 */
package com.lanbelix.domain.entity

class CarYear
