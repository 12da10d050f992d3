/*
 * Component factory that holds only an int. On each create call it passes the container to one
 * static factory method among the Firebase registrars: A/B testing, user agent, executors,
 * installations, performance, sessions, Firestore and transport. One class stands in for many
 * factories, so the component built depends entirely on the number given when the instance is
 * made. Nothing else is stored, and the container goes through unchanged.
 */
package com.lanbelix;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.firestore.FirestoreRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

public final class RegistrarFactory implements ComponentFactory {
    public final int type;

    public RegistrarFactory(int i) {
        this.type = i;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // 0 is AbtRegistrar, 1 DefaultUserAgentPublisher, 2 to 5 ExecutorsRegistrar, 6
        // installations, 7 performance, 8 to 13 FirebaseSessionsRegistrar, 14 Firestore, and 15
        // and 16 TransportRegistrar. Any other value, including 17 or a negative, falls to
        // TransportRegistrar.a, so an out-of-range type builds that component instead of failing.
        switch (this.type) {
            case 0:
                return AbtRegistrar.a(componentContainer);
            case 1:
                return DefaultUserAgentPublisher.a(componentContainer);
            case 2:
                // Types 2 to 5 call the executors methods g, e, a and d, in that order.
                return ExecutorsRegistrar.g(componentContainer);
            case 3:
                return ExecutorsRegistrar.e(componentContainer);
            case 4:
                return ExecutorsRegistrar.a(componentContainer);
            case 5:
                return ExecutorsRegistrar.d(componentContainer);
            case 6:
                return FirebaseInstallationsRegistrar.a(componentContainer);
            case 7:
                return FirebasePerfRegistrar.a(componentContainer);
            case 8:
                return FirebaseSessionsRegistrar.f(componentContainer);
            case 9:
                // Types 8 to 13 call the sessions methods f, e, d, c, a and b, in that order.
                return FirebaseSessionsRegistrar.e(componentContainer);
            case 10:
                return FirebaseSessionsRegistrar.d(componentContainer);
            case 11:
                return FirebaseSessionsRegistrar.c(componentContainer);
            case 12:
                return FirebaseSessionsRegistrar.a(componentContainer);
            case 13:
                return FirebaseSessionsRegistrar.b(componentContainer);
            case 14:
                return FirestoreRegistrar.a(componentContainer);
            case 15:
                return TransportRegistrar.c(componentContainer);
            case 16:
                return TransportRegistrar.b(componentContainer);
            default:
                return TransportRegistrar.a(componentContainer);
        }
    }
}
