/*
 * ObjectEncoder for BatteryStatus values, reached through INSTANCE. When the class initializes,
 * INSTANCE is assigned before the static block runs, and that block builds five Protobuf
 * annotations tagged 1 to 5, one after another.
 */
package app.codec;

import com.google.firebase.encoders.proto.Protobuf;

import com.google.firebase.encoders.proto.AtProtobuf;
import mapping.ActionMoveTypeMapper;
import androidx.fragment.app.p_2;
import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class BatteryStatusEncoder implements ObjectEncoder {
    public static final BatteryStatusEncoder INSTANCE = new BatteryStatusEncoder();

    static {
        AtProtobuf builder = new AtProtobuf();
        builder.tag(1);
        builder = ActionMoveTypeMapper.nextBuilder(p_2.u(Protobuf.class, builder.build()));
        builder.tag(2);
        builder = ActionMoveTypeMapper.nextBuilder(p_2.u(Protobuf.class, builder.build()));
        builder.tag(3);
        builder = ActionMoveTypeMapper.nextBuilder(p_2.u(Protobuf.class, builder.build()));
        builder.tag(4);
        builder = ActionMoveTypeMapper.nextBuilder(p_2.u(Protobuf.class, builder.build()));
        builder.tag(5);
        // Tag 5 is the last, so its annotation goes through p_2.u and then p_2.y instead of
        // nextBuilder, and no further builder is taken.
        p_2.y(p_2.u(Protobuf.class, builder.build()));
    }

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        BatteryStatus bundle = (BatteryStatus) obj;
        ObjectEncoderContext enc = (ObjectEncoderContext) obj2;
        throw null;
    }
}
