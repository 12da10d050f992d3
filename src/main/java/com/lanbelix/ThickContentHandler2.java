/*
 * Function that passes its stream manager, a stored string key and each incoming campaign thick
 * content to a static InAppMessageStreamManager method chosen by mode.
 */
package com.lanbelix;

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;

import io.reactivex.functions.Function;

public final class ThickContentHandler2 implements Function {
    public final int mode;
    public final InAppMessageStreamManager streamManager;
    public final String instanceKey;

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // Mode 0 calls d; any nonzero mode calls p, with the same manager and key either way.
        return this.mode != 0 ? InAppMessageStreamManager.p(this.streamManager, this.instanceKey, (CampaignProto.ThickContent) obj) : InAppMessageStreamManager.d(this.streamManager, this.instanceKey, (CampaignProto.ThickContent) obj);
    }

    public ThickContentHandler2(InAppMessageStreamManager inAppMessageStreamManager, String str, int i) {
        this.mode = i;
        this.streamManager = inAppMessageStreamManager;
        this.instanceKey = str;
    }
}
