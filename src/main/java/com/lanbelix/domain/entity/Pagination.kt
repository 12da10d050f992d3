/*
 * Empty marker class with no fields or behavior of its own.
 */
package com.lanbelix.domain.entity

class Pagination
