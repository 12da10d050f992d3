/*
 * Encodes objects for Firebase encoders through one ObjectEncoder class. Each object and its
 * context go to a JSON or protobuf helper chosen by mode.
 */
package com.lanbelix;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.google.firebase.encoders.proto.ProtobufEncoder;

public final class SwitchingObjectEncoder implements ObjectEncoder {

  // 0 selects the JSON encoder, anything else the protobuf encoder.
  public final int mode;

  public SwitchingObjectEncoder(int i) {
    this.mode = i;
  }

  @Override
  public final void encode(Object obj, Object encoderContext) {
    int mode = this.mode;
    // The context must be an ObjectEncoderContext; any other type throws ClassCastException before
    // encoding starts.
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
    switch (mode) {
      case 0:
        JsonDataEncoderBuilder.b(obj, objectEncoderContext);
        return;
      default:
        ProtobufEncoder.Builder.a(obj, objectEncoderContext);
        return;
    }
  }
}
