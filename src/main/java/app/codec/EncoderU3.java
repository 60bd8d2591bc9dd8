/*
 * Declares a Firebase ObjectEncoder for MessageY6 values, with a shared instance kept in INSTANCE.
 * Its static block builds one Protobuf annotation with AtProtobuf and passes it through p_2.u to
 * p_2.y, with no chaining.
 */
package app.codec;

import com.google.firebase.encoders.proto.Protobuf;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import java.io.IOException;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class EncoderU3 implements ObjectEncoder {
    public static final EncoderU3 INSTANCE = new EncoderU3();

    // single field descriptor with tag 1
    static {
        AtProtobuf builder = new AtProtobuf();
        builder.tag(1);
        androidx.fragment.app.p_2.y(androidx.fragment.app.p_2.u(Protobuf.class, builder.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Any argument that is not a MessageY6 throws ClassCastException.
        MessageY6 messageY6 = (MessageY6) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
