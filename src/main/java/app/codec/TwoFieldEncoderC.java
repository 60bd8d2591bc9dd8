package app.codec;

import androidx.fragment.app.p_2;

import mapping.ActionMoveTypeMapper;

import builders.AnnotationBuilder;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Protobuf encoder for EmptyMarkerJ, whose field descriptors carry tags 1 and 2.
 */
public final class TwoFieldEncoderC implements ObjectEncoder<EmptyMarkerJ> {
  public static final TwoFieldEncoderC INSTANCE = new TwoFieldEncoderC();

  static {
    // Tags run 1 and 2, one builder per field. Wire field numbers must stay distinct.
    AnnotationBuilder field1 = new AnnotationBuilder();
    field1.tag = 1;
    AnnotationBuilder field2 = ActionMoveTypeMapper.configure(p_2.u(ProtoField.class, field1.build()));
    field2.tag = 2;
    p_2.y(p_2.u(ProtoField.class, field2.build()));
  }

  @Override
  public void encode(EmptyMarkerJ model, ObjectEncoderContext ctx) throws IOException {
    throw null;
  }
}
