/*
 * Declares a Firebase ObjectEncoder for MessageW values, with a shared instance kept in INSTANCE.
 * When the class initializes, its static block builds one Protobuf annotation per tag with
 * AtProtobuf, and each builder after the first is derived from the previous tag's result, so five
 * builders are used in all.
 */
package app.codec;

import com.google.firebase.encoders.proto.Protobuf;

import mapping.ActionMoveTypeMapper;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import java.io.IOException;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class EncoderT0 implements ObjectEncoder {
    public static final EncoderT0 INSTANCE = new EncoderT0();

    // field descriptors with tags 1 to 5
    static {
        AtProtobuf builder = new AtProtobuf();
        builder.tag(1);
        // The next builder is derived from tag 1's built annotation via p_2.u and
        // ActionMoveTypeMapper.nextBuilder; the same step repeats for tags 3 to 5, so the order is
        // fixed.
        AtProtobuf builder2 = ActionMoveTypeMapper.nextBuilder(androidx.fragment.app.p_2.u(Protobuf.class, builder.build()));
        builder2.tag(2);
        AtProtobuf builder3 = ActionMoveTypeMapper.nextBuilder(androidx.fragment.app.p_2.u(Protobuf.class, builder2.build()));
        builder3.tag(3);
        AtProtobuf builder4 = ActionMoveTypeMapper.nextBuilder(androidx.fragment.app.p_2.u(Protobuf.class, builder3.build()));
        builder4.tag(4);
        AtProtobuf builder5 = ActionMoveTypeMapper.nextBuilder(androidx.fragment.app.p_2.u(Protobuf.class, builder4.build()));
        builder5.tag(5);
        // Only tag 5's result is passed to p_2.y instead of starting another builder.
        androidx.fragment.app.p_2.y(androidx.fragment.app.p_2.u(Protobuf.class, builder5.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        MessageW messageW = (MessageW) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
