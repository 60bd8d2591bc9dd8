/*
 * Supplies a singleton ObjectEncoder for EmptyMarkerI. Its static initializer builds an AtProtobuf
 * tagged 1, obtains a second builder by passing p_2.u of Protobuf.class and that build to
 * ActionMoveTypeMapper.configure, tags it 2, then hands its build to p_2.y.
 */
package app.codec;

import com.google.firebase.encoders.proto.Protobuf;

import androidx.fragment.app.p_2;

import mapping.ActionMoveTypeMapper;

import com.google.firebase.encoders.proto.AtProtobuf;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class TwoFieldEncoderB implements ObjectEncoder<EmptyMarkerI> {
  public static final TwoFieldEncoderB INSTANCE = new TwoFieldEncoderB();

  static {
    AtProtobuf field1 = new AtProtobuf();
    field1.tag(1);
    AtProtobuf field2 = ActionMoveTypeMapper.configure(p_2.u(Protobuf.class, field1.build()));
    field2.tag(2);
    p_2.y(p_2.u(Protobuf.class, field2.build()));
  }

  @Override
  public void encode(EmptyMarkerI model, ObjectEncoderContext ctx) throws IOException {
    throw null;
  }
}
