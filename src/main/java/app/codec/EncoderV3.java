/*
 * Declares a Firebase ObjectEncoder for MessageA7 values, with a shared instance kept in INSTANCE.
 * When the class initializes, its static block builds one Protobuf annotation per tag with
 * AtProtobuf, chaining each next builder from the previous tag's result.
 */
package app.codec;

import com.google.firebase.encoders.proto.Protobuf;

import mapping.ActionMoveTypeMapper;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import java.io.IOException;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class EncoderV3 implements ObjectEncoder {
    public static final EncoderV3 INSTANCE = new EncoderV3();

    // field descriptors with tags 1 to 3
    static {
        AtProtobuf builder = new AtProtobuf();
        builder.tag(1);
        AtProtobuf builder2 = ActionMoveTypeMapper.nextBuilder(androidx.fragment.app.p_2.u(Protobuf.class, builder.build()));
        builder2.tag(2);
        AtProtobuf builder3 = ActionMoveTypeMapper.nextBuilder(androidx.fragment.app.p_2.u(Protobuf.class, builder2.build()));
        builder3.tag(3);
        androidx.fragment.app.p_2.y(androidx.fragment.app.p_2.u(Protobuf.class, builder3.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // ObjectEncoder is implemented raw, so both parameters arrive as Object and are cast here;
        // an argument of any other type throws ClassCastException.
        MessageA7 messageA7 = (MessageA7) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
