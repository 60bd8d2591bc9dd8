/*
 * ObjectEncoder for DeviceState values, available as INSTANCE. During class initialization, after
 * INSTANCE is set, the static block builds Protobuf annotations for tags 1, 2 and 3 in that order.
 */
package app.codec;

import com.google.firebase.encoders.proto.Protobuf;

import com.google.firebase.encoders.proto.AtProtobuf;
import mapping.ActionMoveTypeMapper;
import androidx.fragment.app.p_2;
import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DeviceStateEncoder implements ObjectEncoder {
    public static final DeviceStateEncoder INSTANCE = new DeviceStateEncoder();

    static {
        AtProtobuf builder = new AtProtobuf();
        builder.tag(1);
        builder = ActionMoveTypeMapper.nextBuilder(p_2.u(Protobuf.class, builder.build()));
        builder.tag(2);
        builder = ActionMoveTypeMapper.nextBuilder(p_2.u(Protobuf.class, builder.build()));
        builder.tag(3);
        // The third annotation ends the sequence, so after p_2.u it goes to p_2.y rather than to
        // nextBuilder.
        p_2.y(p_2.u(Protobuf.class, builder.build()));
    }

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        DeviceState bundle = (DeviceState) obj;
        ObjectEncoderContext enc = (ObjectEncoderContext) obj2;
        throw null;
    }
}
