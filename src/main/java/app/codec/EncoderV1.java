/*
 * Declares a Firebase ObjectEncoder for MessageD5 values, with a shared instance kept in INSTANCE.
 * When the class initializes, its static block builds a Protobuf annotation for each tag with
 * AtProtobuf, deriving the second builder from the first tag's result.
 */
package app.codec;

import com.google.firebase.encoders.proto.Protobuf;

import mapping.ActionMoveTypeMapper;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import java.io.IOException;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class EncoderV1 implements ObjectEncoder {
    public static final EncoderV1 INSTANCE = new EncoderV1();

    // field descriptors with tags 1 and 2
    static {
        AtProtobuf builder = new AtProtobuf();
        builder.tag(1);
        AtProtobuf builder2 = ActionMoveTypeMapper.nextBuilder(androidx.fragment.app.p_2.u(Protobuf.class, builder.build()));
        builder2.tag(2);
        // With only two tags, tag 2's result goes straight to p_2.y and no further builder is
        // made.
        androidx.fragment.app.p_2.y(androidx.fragment.app.p_2.u(Protobuf.class, builder2.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        MessageD5 messageD5 = (MessageD5) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
