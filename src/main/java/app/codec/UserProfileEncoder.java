/*
 * ObjectEncoder for PlaceholderU5 values, exposed as INSTANCE. Its static block builds a single
 * Protobuf annotation with tag 1 and passes it through p_2.u and then p_2.y. With no further tags,
 * no nextBuilder step follows.
 */
package app.codec;

import com.google.firebase.encoders.proto.Protobuf;

import com.google.firebase.encoders.proto.AtProtobuf;
import androidx.fragment.app.p_2;
import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class UserProfileEncoder implements ObjectEncoder {
    public static final UserProfileEncoder INSTANCE = new UserProfileEncoder();

    static {
        AtProtobuf builder = new AtProtobuf();
        builder.tag(1);
        p_2.y(p_2.u(Protobuf.class, builder.build()));
    }

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        PlaceholderU5 bundle = (PlaceholderU5) obj;
        ObjectEncoderContext enc = (ObjectEncoderContext) obj2;
        throw null;
    }
}
