/*
 * ObjectEncoder for PlaceholderV4 values, exposed as INSTANCE. On class initialization the static
 * block builds three Protobuf annotations tagged 1, 2 and 3. The first two pass through p_2.u and
 * nextBuilder, and the last passes through p_2.u and p_2.y.
 */
package app.codec;

import com.google.firebase.encoders.proto.Protobuf;

import com.google.firebase.encoders.proto.AtProtobuf;
import mapping.ActionMoveTypeMapper;
import androidx.fragment.app.p_2;
import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class CrashReportEncoder implements ObjectEncoder {
    public static final CrashReportEncoder INSTANCE = new CrashReportEncoder();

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
        // A non-null argument of any other type fails this cast with ClassCastException.
        PlaceholderV4 bundle = (PlaceholderV4) obj;
        ObjectEncoderContext enc = (ObjectEncoderContext) obj2;
        throw null;
    }
}
