/*
 * Rx Action that, when run, passes whether the user is pro to Analytics as user properties.
 */
package com.lanbelix;

import com.lanbelix.misc.analytics.Analytics;

import io.reactivex.functions.Action;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class ProStatusAction implements Action {
    public final boolean isPro;

    public ProStatusAction(boolean isPro) {
        this.isPro = isPro;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        boolean pro = this.isPro;
        // With false only pro_now=false is passed; with true both pro_now=true and
        // pro_at_least_once=true are passed. The latter is never passed as false here.
        Map mutableMapOf = MapsKt.mutableMapOf(TuplesKt.to("pro_now", Boolean.valueOf(pro)));
        if (pro) {
            mutableMapOf.put("pro_at_least_once", Boolean.TRUE);
        }
        Analytics.Companion.addUserProperties(mutableMapOf);
    }
}
