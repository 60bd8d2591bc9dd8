/*
 * ObjectEncoder for MemoryUsage values, exposed through INSTANCE. Once INSTANCE is assigned during
 * class initialization, the static block builds three Protobuf annotations with tags 1, 2 and 3 in
 * ascending order.
 */
package app.codec;

import com.google.firebase.encoders.proto.Protobuf;

import com.google.firebase.encoders.proto.AtProtobuf;
import mapping.ActionMoveTypeMapper;
import androidx.fragment.app.p_2;
import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class MemoryUsageEncoder implements ObjectEncoder {
    public static final MemoryUsageEncoder INSTANCE = new MemoryUsageEncoder();

    static {
        AtProtobuf builder = new AtProtobuf();
        builder.tag(1);
        builder = ActionMoveTypeMapper.nextBuilder(p_2.u(Protobuf.class, builder.build()));
        builder.tag(2);
        builder = ActionMoveTypeMapper.nextBuilder(p_2.u(Protobuf.class, builder.build()));
        builder.tag(3);
        p_2.y(p_2.u(Protobuf.class, builder.build()));
    }

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        // A non-null object that is not a MemoryUsage fails this cast with ClassCastException.
        MemoryUsage bundle = (MemoryUsage) obj;
        ObjectEncoderContext enc = (ObjectEncoderContext) obj2;
        throw null;
    }
}
