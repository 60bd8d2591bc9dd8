/*
 * ObjectEncoder for SessionInfo values, used through INSTANCE. During class initialization, after
 * INSTANCE is assigned, the static block builds four Protobuf annotations tagged 1 through 4.
 */
package app.codec;

import com.google.firebase.encoders.proto.Protobuf;

import com.google.firebase.encoders.proto.AtProtobuf;
import mapping.ActionMoveTypeMapper;
import androidx.fragment.app.p_2;
import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SessionInfoEncoder implements ObjectEncoder {
    public static final SessionInfoEncoder INSTANCE = new SessionInfoEncoder();

    static {
        AtProtobuf builder = new AtProtobuf();
        builder.tag(1);
        // Tags 1 to 3 each continue with the builder that nextBuilder returns, while tag 4 goes
        // through p_2.u and p_2.y instead.
        builder = ActionMoveTypeMapper.nextBuilder(p_2.u(Protobuf.class, builder.build()));
        builder.tag(2);
        builder = ActionMoveTypeMapper.nextBuilder(p_2.u(Protobuf.class, builder.build()));
        builder.tag(3);
        builder = ActionMoveTypeMapper.nextBuilder(p_2.u(Protobuf.class, builder.build()));
        builder.tag(4);
        p_2.y(p_2.u(Protobuf.class, builder.build()));
    }

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        // Arguments of any other non-null type fail here with ClassCastException.
        SessionInfo bundle = (SessionInfo) obj;
        ObjectEncoderContext enc = (ObjectEncoderContext) obj2;
        throw null;
    }
}
