/*
 * Component factory that builds an instance from one of three registrars: Crashlytics, in-app
 * messaging display or in-app messaging. It passes the registrar and the container to the static a
 * method of that registrar's class.
 */
package com.lanbelix;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar;

public final class RegistrarComponentFactory implements ComponentFactory {
    public final int type;
    public final ComponentRegistrar registrar;

    public RegistrarComponentFactory(ComponentRegistrar componentRegistrar, int i) {
        this.type = i;
        this.registrar = componentRegistrar;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Type 0 expects a CrashlyticsRegistrar, type 1 a FirebaseInAppMessagingDisplayRegistrar,
        // and any other type a FirebaseInAppMessagingRegistrar. A registrar of another class makes
        // the cast throw ClassCastException when create runs, not at construction.
        switch (this.type) {
            case 0:
                return CrashlyticsRegistrar.a((CrashlyticsRegistrar) this.registrar, componentContainer);
            case 1:
                return FirebaseInAppMessagingDisplayRegistrar.a((FirebaseInAppMessagingDisplayRegistrar) this.registrar, componentContainer);
            default:
                return FirebaseInAppMessagingRegistrar.a((FirebaseInAppMessagingRegistrar) this.registrar, componentContainer);
        }
    }
}
