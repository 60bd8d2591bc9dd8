package app.codec;

import encoders.EncoderContext;
import encoders.ObjectEncoder;
import java.io.IOException;
import proto.DescriptorBuilder;

public final class EncoderU3 implements ObjectEncoder {
    /**
     * Has no fields, so one instance can be shared by every caller.
     */
    public static final EncoderU3 INSTANCE = new EncoderU3();

    // single field descriptor with tag 1
    static {
        DescriptorBuilder builder = new DescriptorBuilder();
        builder.tag = 1;
        androidx.fragment.app.p_2.y(androidx.fragment.app.p_2.u(ProtoField.class, builder.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // An argument of another type fails here with ClassCastException.
        MessageY6 messageY6 = (MessageY6) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
