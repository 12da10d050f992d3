/*
 * Comparator that wraps a stored comparator in one of three ways, chosen by mode: documents
 * through DocumentSet.f, the peeked heads of two iterators, or map entries through Util.c.
 */
package com.lanbelix;

import com.google.common.collect.PeekingIterator;
import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.model.DocumentSet;
import com.google.firebase.firestore.util.Util;

import java.util.Comparator;
import java.util.Map;

public final class SwitchingComparator implements Comparator {
    public final int mode;
    public final Comparator comparator;

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return DocumentSet.f(this.comparator, (Document) obj, (Document) obj2);
            case 1:
                // Peek reads each iterator's next element without advancing it, so both iterators
                // must still have an element.
                return this.comparator.compare(((PeekingIterator) obj).peek(), ((PeekingIterator) obj2).peek());
            default:
                return Util.c(this.comparator, (Map.Entry) obj, (Map.Entry) obj2);
        }
    }

    public SwitchingComparator(Comparator comparator, int i) {
        this.mode = i;
        this.comparator = comparator;
    }

    /**
     * Fixes mode 1 and stores no comparator.
     */
    public SwitchingComparator() {
        this.mode = 1;
        this.comparator = null;
    }
}
