package com.lanbelix.domain

internal class IncrementModelDetailShowFunction : (Int) -> Any {

    /**
     * Always throws NullPointerException, whatever the value of v.
     */
    override fun invoke(v: Int): Any {
        // This function is not supposed to be called
        throw NullPointerException()
    }
}
