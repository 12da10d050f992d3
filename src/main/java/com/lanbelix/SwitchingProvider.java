/*
 * Provider that builds its value from two untyped fields on each get call, with the integer field
 * choosing the factory. Value 0 uses ComponentRuntime.a with a runtime and a component, 1 uses
 * DefaultHeartBeatController.b with a context and a string, and any other value uses FirebaseApp.b
 * with an app and a context.
 */
package com.lanbelix;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.inject.Provider;

public final class SwitchingProvider implements Provider {
    public final int switchingField;
    public final Object switchingField2;
    public final Object switchingField3;

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        int i = this.switchingField;
        // Nothing is cached here, and the field types must match the chosen branch or the casts
        // fail.
        return i == 0 ? ComponentRuntime.a((ComponentRuntime) this.switchingField2, (Component) this.switchingField3) : i == 1 ? DefaultHeartBeatController.b((Context) this.switchingField2, (String) this.switchingField3) : FirebaseApp.b((FirebaseApp) this.switchingField2, (Context) this.switchingField3);
    }

    public SwitchingProvider(int type, Object obj, Object obj2) {
        this.switchingField = type;
        this.switchingField2 = obj;
        this.switchingField3 = obj2;
    }
}
