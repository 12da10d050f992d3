/*
 * Component factory that passes a stored target and the container to one of five Component static
 * methods, chosen by type each time create is called.
 */
package com.lanbelix;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ComponentFactoryDelegate implements ComponentFactory {
    public final int type;
    public final Object target;

    public ComponentFactoryDelegate(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Types 0 to 3 map to c, e, d and b; every other value uses a. The target is stored
        // untyped, so the type it needs depends on the method chosen.
        switch (this.type) {
            case 0:
                return Component.c(this.target, componentContainer);
            case 1:
                return Component.e(this.target, componentContainer);
            case 2:
                return Component.d(this.target, componentContainer);
            case 3:
                return Component.b(this.target, componentContainer);
            default:
                return Component.a(this.target, componentContainer);
        }
    }
}
