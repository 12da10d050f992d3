/*
 * Adapts two factory helpers to ComponentFactory: create() passes the stored name, the stored
 * object and the container to either ComponentMonitor.a or LibraryVersionComponent.a, chosen by
 * the type code.
 */
package com.lanbelix;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

public final class ComponentFactoryAdapter implements ComponentFactory {
    public final int type;
    public final Object target;
    public final String name;

    /**
     * The object comes first and the name last, unlike the field order; target must be a Component
     * for type 0 and a VersionExtractor for any other type.
     */
    public ComponentFactoryAdapter(Object obj, int i, String str) {
        this.type = i;
        this.name = str;
        this.target = obj;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        switch (this.type) {
            case 0:
                return ComponentMonitor.a(this.name, (Component) this.target, componentContainer);
            default:
                return LibraryVersionComponent.a(this.name, (LibraryVersionComponent.VersionExtractor) this.target, componentContainer);
        }
    }
}
