package app.codec;

import descriptors.FieldSteps;
import encoders.EncoderContext;
import encoders.ObjectEncoder;
import java.io.IOException;
import proto.DescriptorBuilder;

public final class EncoderT3 implements ObjectEncoder {
    /**
     * Has no fields, so this one instance can be shared by every caller.
     */
    public static final EncoderT3 INSTANCE = new EncoderT3();

    // field descriptors with tags 1 to 5
    static {
        DescriptorBuilder builder = new DescriptorBuilder();
        builder.tag = 1;
        // Each builder is made from the descriptor built before it, so these five steps must keep
        // this order.
        DescriptorBuilder builder2 = FieldSteps.next(androidx.fragment.app.p_2.u(ProtoField.class, builder.build()));
        builder2.tag = 2;
        DescriptorBuilder builder3 = FieldSteps.next(androidx.fragment.app.p_2.u(ProtoField.class, builder2.build()));
        builder3.tag = 3;
        DescriptorBuilder builder4 = FieldSteps.next(androidx.fragment.app.p_2.u(ProtoField.class, builder3.build()));
        builder4.tag = 4;
        DescriptorBuilder builder5 = FieldSteps.next(androidx.fragment.app.p_2.u(ProtoField.class, builder4.build()));
        builder5.tag = 5;
        androidx.fragment.app.p_2.y(androidx.fragment.app.p_2.u(ProtoField.class, builder5.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // An argument of another type fails here with ClassCastException.
        MessageZ6 messageZ6 = (MessageZ6) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
