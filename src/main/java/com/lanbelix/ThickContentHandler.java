/*
 * Binds one ThickContent to RxJava callbacks: as a Consumer it always passes the content and the
 * Boolean to G, and as a Function it passes them to o or C, chosen by the type code.
 */
package com.lanbelix;

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class ThickContentHandler implements Consumer, Function {
    public final int type;
    public final CampaignProto.ThickContent content;

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        InAppMessageStreamManager.G(this.content, (Boolean) obj);
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // Only type 1 selects o; type 0 and every other value select C.
        switch (this.type) {
            case 1:
                return InAppMessageStreamManager.o(this.content, (Boolean) obj);
            default:
                return InAppMessageStreamManager.C(this.content, (Boolean) obj);
        }
    }

    public ThickContentHandler(CampaignProto.ThickContent thickContent, int i) {
        this.type = i;
        this.content = thickContent;
    }
}
