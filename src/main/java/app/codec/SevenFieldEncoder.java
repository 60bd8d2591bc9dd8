package app.codec;

import androidx.fragment.app.p_2;

import mapping.ActionMoveTypeMapper;

import builders.AnnotationBuilder;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Protobuf encoder for EmptyMarkerA, whose field descriptors carry tags 1 through 7.
 */
public final class SevenFieldEncoder implements ObjectEncoder<EmptyMarkerA> {
  public static final SevenFieldEncoder INSTANCE = new SevenFieldEncoder();

  static {
    // Tags run 1 to 7 in order, one builder per field. They become field numbers on the wire, so
    // they must stay distinct.
    AnnotationBuilder field1 = new AnnotationBuilder();
    field1.tag = 1;
    AnnotationBuilder field2 = ActionMoveTypeMapper.configure(p_2.u(ProtoField.class, field1.build()));
    field2.tag = 2;
    AnnotationBuilder field3 = ActionMoveTypeMapper.configure(p_2.u(ProtoField.class, field2.build()));
    field3.tag = 3;
    AnnotationBuilder field4 = ActionMoveTypeMapper.configure(p_2.u(ProtoField.class, field3.build()));
    field4.tag = 4;
    AnnotationBuilder field5 = ActionMoveTypeMapper.configure(p_2.u(ProtoField.class, field4.build()));
    field5.tag = 5;
    AnnotationBuilder field6 = ActionMoveTypeMapper.configure(p_2.u(ProtoField.class, field5.build()));
    field6.tag = 6;
    AnnotationBuilder field7 = ActionMoveTypeMapper.configure(p_2.u(ProtoField.class, field6.build()));
    field7.tag = 7;
    p_2.y(p_2.u(ProtoField.class, field7.build()));
  }

  @Override
  public void encode(EmptyMarkerA model, ObjectEncoderContext ctx) throws IOException {
    throw null;
  }
}
