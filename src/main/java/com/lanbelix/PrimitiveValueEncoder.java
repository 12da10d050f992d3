/*
 * ValueEncoder that holds no target and encodes by kind: a String via JsonDataEncoderBuilder.c for
 * kind 0, or a Boolean via JsonDataEncoderBuilder.a for any other kind, into the given context.
 */
package com.lanbelix;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;

public final class PrimitiveValueEncoder implements ValueEncoder {
    public final int switching_field;

    public PrimitiveValueEncoder(int kind) {
        this.switching_field = kind;
    }

    @Override // com.google.firebase.encoders.ValueEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // The value is cast on each call, so registering the encoder for the wrong type fails at
        // encode time. IOException from the encoder passes through.
        switch (this.switching_field) {
            case 0:
                JsonDataEncoderBuilder.c((String) obj, (ValueEncoderContext) obj2);
                return;
            default:
                JsonDataEncoderBuilder.a((Boolean) obj, (ValueEncoderContext) obj2);
                return;
        }
    }
}
