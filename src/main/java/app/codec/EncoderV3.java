package app.codec;

import descriptors.FieldSteps;
import encoders.EncoderContext;
import encoders.ObjectEncoder;
import java.io.IOException;
import proto.DescriptorBuilder;

public final class EncoderV3 implements ObjectEncoder {
    /**
     * Has no fields, so one instance can be shared by every caller.
     */
    public static final EncoderV3 INSTANCE = new EncoderV3();

    // field descriptors with tags 1 to 3
    static {
        DescriptorBuilder builder = new DescriptorBuilder();
        builder.tag = 1;
        // Each builder is made from the previous descriptor, so this order must be kept.
        DescriptorBuilder builder2 = FieldSteps.next(androidx.fragment.app.p_2.u(ProtoField.class, builder.build()));
        builder2.tag = 2;
        DescriptorBuilder builder3 = FieldSteps.next(androidx.fragment.app.p_2.u(ProtoField.class, builder2.build()));
        builder3.tag = 3;
        androidx.fragment.app.p_2.y(androidx.fragment.app.p_2.u(ProtoField.class, builder3.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // An argument of another type fails here with ClassCastException.
        MessageA7 messageA7 = (MessageA7) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
