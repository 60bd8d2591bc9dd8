/*
 * Provides a singleton ObjectEncoder for EmptyMarkerA. Its static initializer, run once after
 * INSTANCE is assigned, builds seven AtProtobuf configurations tagged 1 to 7 in a chain: each
 * builder after the first comes from ActionMoveTypeMapper.configure applied to p_2.u of
 * Protobuf.class and the previous build. Each tag is set before its build, and the seventh build
 * is passed to p_2.y.
 */
package app.codec;

import com.google.firebase.encoders.proto.Protobuf;

import androidx.fragment.app.p_2;

import mapping.ActionMoveTypeMapper;

import com.google.firebase.encoders.proto.AtProtobuf;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class SevenFieldEncoder implements ObjectEncoder<EmptyMarkerA> {
  public static final SevenFieldEncoder INSTANCE = new SevenFieldEncoder();

  static {
    AtProtobuf field1 = new AtProtobuf();
    field1.tag(1);
    AtProtobuf field2 = ActionMoveTypeMapper.configure(p_2.u(Protobuf.class, field1.build()));
    field2.tag(2);
    AtProtobuf field3 = ActionMoveTypeMapper.configure(p_2.u(Protobuf.class, field2.build()));
    field3.tag(3);
    AtProtobuf field4 = ActionMoveTypeMapper.configure(p_2.u(Protobuf.class, field3.build()));
    field4.tag(4);
    AtProtobuf field5 = ActionMoveTypeMapper.configure(p_2.u(Protobuf.class, field4.build()));
    field5.tag(5);
    AtProtobuf field6 = ActionMoveTypeMapper.configure(p_2.u(Protobuf.class, field5.build()));
    field6.tag(6);
    AtProtobuf field7 = ActionMoveTypeMapper.configure(p_2.u(Protobuf.class, field6.build()));
    field7.tag(7);
    p_2.y(p_2.u(Protobuf.class, field7.build()));
  }

  @Override
  public void encode(EmptyMarkerA model, ObjectEncoderContext ctx) throws IOException {
    throw null;
  }
}
