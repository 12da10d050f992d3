/*
 * Supplier that asks its local store for a value each time get is called; nothing is cached here.
 */
package com.lanbelix;

import com.google.common.base.Supplier;
import com.google.firebase.firestore.local.LocalStore;

public final class LocalStoreSupplier implements Supplier {
    public final int mode;
    public final LocalStore localStore;

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // Mode 0 returns the index manager; any other mode returns the local documents view.
        return this.mode != 0 ? this.localStore.getLocalDocumentsForCurrentUser() : this.localStore.getIndexManagerForCurrentUser();
    }

    public LocalStoreSupplier(LocalStore localStore, int i) {
        this.mode = i;
        this.localStore = localStore;
    }
}
