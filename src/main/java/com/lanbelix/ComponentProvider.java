/*
 * Defers a ComponentRegistrar call until the Provider is asked for its value: get() hands the
 * registrar to ComponentRuntime.c for type 0 and to ComponentRuntime.Builder.a for any other type.
 */
package com.lanbelix;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;

public final class ComponentProvider implements Provider {
    public final int type;
    public final ComponentRegistrar registrar;

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        switch (this.type) {
            case 0:
                return ComponentRuntime.c(this.registrar);
            default:
                return ComponentRuntime.Builder.a(this.registrar);
        }
    }

    public ComponentProvider(ComponentRegistrar componentRegistrar, int i) {
        this.type = i;
        this.registrar = componentRegistrar;
    }
}
