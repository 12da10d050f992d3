/*
 * Base for ad rows: keeps the ad object and makes subclasses release it.
 */
package com.lanbelix.presentation.modeldetails.wheels.adapter

abstract class BaseAdItem<T> : WheelsBaseItem() {

    open var ad: Any? = null

    abstract fun destroy()
}
