/*
 * Supplies a Kotlin Sequence as a java.util.stream.Stream; each get() wraps the same sequence
 * again, so repeated calls need a sequence that can be iterated more than once.
 */
package com.lanbelix;

import java.util.function.Supplier;

import kotlin.sequences.Sequence;
import kotlin.streams.jdk8.StreamsKt;

public final class SequenceSupplier implements Supplier {
    public final Sequence sequence;

    public SequenceSupplier(Sequence sequence) {
        this.sequence = sequence;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        return StreamsKt.asStream(this.sequence);
    }
}
