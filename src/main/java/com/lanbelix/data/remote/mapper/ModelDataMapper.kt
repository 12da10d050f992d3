/*
 * Declares a class with no body, holding no state and no methods.
 */
package com.lanbelix.data.remote.mapper

class ModelDataMapper
