package app.codec;

import descriptors.FieldSteps;
import encoders.EncoderContext;
import encoders.ObjectEncoder;
import java.io.IOException;
import proto.DescriptorBuilder;

public final class EncoderR0 implements ObjectEncoder {
    /**
     * Has no fields, so this one instance can be shared by every caller.
     */
    public static final EncoderR0 INSTANCE = new EncoderR0();

    // field descriptors with tags 1 to 4
    static {
        DescriptorBuilder builder = new DescriptorBuilder();
        builder.tag = 1;
        // Each builder is made from the descriptor built before it, so these steps must keep this
        // order.
        DescriptorBuilder builder2 = FieldSteps.next(androidx.fragment.app.p_2.u(ProtoField.class, builder.build()));
        builder2.tag = 2;
        DescriptorBuilder builder3 = FieldSteps.next(androidx.fragment.app.p_2.u(ProtoField.class, builder2.build()));
        builder3.tag = 3;
        DescriptorBuilder builder4 = FieldSteps.next(androidx.fragment.app.p_2.u(ProtoField.class, builder3.build()));
        builder4.tag = 4;
        androidx.fragment.app.p_2.y(androidx.fragment.app.p_2.u(ProtoField.class, builder4.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // An argument of another type fails here with ClassCastException.
        EqualityStubU equalityStubU = (EqualityStubU) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
