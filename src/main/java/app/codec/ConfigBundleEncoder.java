/*
 * ObjectEncoder for ConfigBundle values, used through the INSTANCE singleton. Its static block
 * runs once at class initialization, after INSTANCE is assigned, and builds nine Protobuf
 * annotations with tags 1 through 9.
 */
package app.codec;

import com.google.firebase.encoders.proto.Protobuf;

import com.google.firebase.encoders.proto.AtProtobuf;
import mapping.ActionMoveTypeMapper;
import androidx.fragment.app.p_2;
import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ConfigBundleEncoder implements ObjectEncoder {
    public static final ConfigBundleEncoder INSTANCE = new ConfigBundleEncoder();

    static {
        AtProtobuf builder = new AtProtobuf();
        builder.tag(1);
        // The order is the same for every tag: set the tag, build, pass the annotation with
        // Protobuf.class to p_2.u, then continue with the builder that nextBuilder returns.
        builder = ActionMoveTypeMapper.nextBuilder(p_2.u(Protobuf.class, builder.build()));
        builder.tag(2);
        builder = ActionMoveTypeMapper.nextBuilder(p_2.u(Protobuf.class, builder.build()));
        builder.tag(3);
        builder = ActionMoveTypeMapper.nextBuilder(p_2.u(Protobuf.class, builder.build()));
        builder.tag(4);
        builder = ActionMoveTypeMapper.nextBuilder(p_2.u(Protobuf.class, builder.build()));
        builder.tag(5);
        builder = ActionMoveTypeMapper.nextBuilder(p_2.u(Protobuf.class, builder.build()));
        builder.tag(6);
        builder = ActionMoveTypeMapper.nextBuilder(p_2.u(Protobuf.class, builder.build()));
        builder.tag(7);
        builder = ActionMoveTypeMapper.nextBuilder(p_2.u(Protobuf.class, builder.build()));
        builder.tag(8);
        builder = ActionMoveTypeMapper.nextBuilder(p_2.u(Protobuf.class, builder.build()));
        builder.tag(9);
        p_2.y(p_2.u(Protobuf.class, builder.build()));
    }

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        // These casts fix the accepted types: a non-null value that is not a ConfigBundle, or a
        // context of another type, fails here with ClassCastException.
        ConfigBundle bundle = (ConfigBundle) obj;
        ObjectEncoderContext enc = (ObjectEncoderContext) obj2;
        throw null;
    }
}
