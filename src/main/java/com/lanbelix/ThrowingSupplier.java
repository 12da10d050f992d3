/*
 * Supplier whose get throws IllegalStateException without a message, so it never yields a value.
 */
package com.lanbelix;

import com.google.common.base.Supplier;

public final class ThrowingSupplier implements Supplier {
    @Override // com.google.common.base.Supplier
    public final Object get() {
        throw new IllegalStateException();
    }
}
