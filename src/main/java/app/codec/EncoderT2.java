package app.codec;

import descriptors.FieldSteps;
import encoders.EncoderContext;
import encoders.ObjectEncoder;
import java.io.IOException;
import proto.DescriptorBuilder;

public final class EncoderT2 implements ObjectEncoder {
    /**
     * Has no fields, so one instance can be shared by every caller.
     */
    public static final EncoderT2 INSTANCE = new EncoderT2();

    // field descriptors with tags 1 and 2
    static {
        DescriptorBuilder builder = new DescriptorBuilder();
        builder.tag = 1;
        // The second builder is made from the first descriptor, so their order must be kept.
        DescriptorBuilder builder2 = FieldSteps.next(androidx.fragment.app.p_2.u(ProtoField.class, builder.build()));
        builder2.tag = 2;
        androidx.fragment.app.p_2.y(androidx.fragment.app.p_2.u(ProtoField.class, builder2.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // An argument of another type fails here with ClassCastException.
        MessageB6 messageB6 = (MessageB6) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
