package com.lanbelix

import org.junit.Assert.assertEquals
import org.junit.Test

class DispatchingCallableTest {

    /** Kind 17 tracks the model details' activation and returns its shows count. */
    @Test
    fun activationReturnsTheShowsCount() {
        assertEquals(3, DispatchingCallable(3, 17).call())
    }
}
