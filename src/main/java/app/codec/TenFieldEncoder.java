package app.codec;

import androidx.fragment.app.p_2;

import mapping.ActionMoveTypeMapper;

import builders.AnnotationBuilder;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Protobuf encoder for EmptyMarkerB, whose field descriptors carry tags 1 through 10.
 */
public final class TenFieldEncoder implements ObjectEncoder<EmptyMarkerB> {
  public static final TenFieldEncoder INSTANCE = new TenFieldEncoder();

  static {
    // Tags run 1 to 10 in order, one builder per field. They become wire field numbers, so they
    // must stay distinct and unchanged once data exists.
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
    AnnotationBuilder field8 = ActionMoveTypeMapper.configure(p_2.u(ProtoField.class, field7.build()));
    field8.tag = 8;
    AnnotationBuilder field9 = ActionMoveTypeMapper.configure(p_2.u(ProtoField.class, field8.build()));
    field9.tag = 9;
    AnnotationBuilder field10 = ActionMoveTypeMapper.configure(p_2.u(ProtoField.class, field9.build()));
    field10.tag = 10;
    p_2.y(p_2.u(ProtoField.class, field10.build()));
  }

  @Override
  public void encode(EmptyMarkerB model, ObjectEncoderContext ctx) throws IOException {
    throw null;
  }
}
