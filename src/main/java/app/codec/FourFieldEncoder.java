/*
 * Provides a singleton ObjectEncoder for EmptyMarkerC whose static initializer runs once, after
 * INSTANCE is created, and builds four AtProtobuf configurations tagged 1 to 4. Each builder after
 * the first comes from ActionMoveTypeMapper.configure applied to p_2.u of Protobuf.class and the
 * previous build, and the fourth build is passed to p_2.y.
 */
package app.codec;

import com.google.firebase.encoders.proto.Protobuf;

import androidx.fragment.app.p_2;

import mapping.ActionMoveTypeMapper;

import com.google.firebase.encoders.proto.AtProtobuf;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class FourFieldEncoder implements ObjectEncoder<EmptyMarkerC> {
  public static final FourFieldEncoder INSTANCE = new FourFieldEncoder();

  static {
    AtProtobuf field1 = new AtProtobuf();
    field1.tag(1);
    AtProtobuf field2 = ActionMoveTypeMapper.configure(p_2.u(Protobuf.class, field1.build()));
    field2.tag(2);
    AtProtobuf field3 = ActionMoveTypeMapper.configure(p_2.u(Protobuf.class, field2.build()));
    field3.tag(3);
    AtProtobuf field4 = ActionMoveTypeMapper.configure(p_2.u(Protobuf.class, field3.build()));
    field4.tag(4);
    p_2.y(p_2.u(Protobuf.class, field4.build()));
  }

  @Override
  public void encode(EmptyMarkerC model, ObjectEncoderContext ctx) throws IOException {
    throw null;
  }
}
