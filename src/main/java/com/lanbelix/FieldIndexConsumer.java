/*
 * Consumer bound to one IndexManager that adds or deletes each FieldIndex it receives.
 */
package com.lanbelix;

import com.google.firebase.firestore.local.IndexManager;
import com.google.firebase.firestore.model.FieldIndex;
import com.google.firebase.firestore.util.Consumer;

public final class FieldIndexConsumer implements Consumer {
    public final int type;
    public final IndexManager indexManager;

    public FieldIndexConsumer(IndexManager indexManager, int i) {
        this.type = i;
        this.indexManager = indexManager;
    }

    @Override
    public final void accept(Object obj) {
        // Type 0 adds; any other value deletes. Each accepted object must be a FieldIndex, or the
        // cast throws ClassCastException.
        switch (this.type) {
            case 0:
                this.indexManager.addFieldIndex((FieldIndex) obj);
                return;
            default:
                this.indexManager.deleteFieldIndex((FieldIndex) obj);
                return;
        }
    }
}
