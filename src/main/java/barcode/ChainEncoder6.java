/*
 * Stateless ObjectEncoder for ChainRecord6 values, shared through one INSTANCE. The static block
 * runs once at class load and nests seven FieldTag.class pairings. Each level wraps the previous
 * result, so the field number passed grows by one per level, from 1 innermost to 7 outermost,
 * always with the default integer encoding.
 */
package barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ChainEncoder6 implements ObjectEncoder {
    public static final ChainEncoder6 INSTANCE = new ChainEncoder6();

    static {
        Class<FieldTag> tag1 = FieldTag.class;
        Class<FieldTag> tag2 = FieldTag.class;
        Class<FieldTag> tag3 = FieldTag.class;
        Class<FieldTag> tag4 = FieldTag.class;
        Class<FieldTag> tag5 = FieldTag.class;
        Class<FieldTag> tag6 = FieldTag.class;
        Class<FieldTag> tag7 = FieldTag.class;
        IntegerEncoding encoding = IntegerEncoding.DEFAULT;
        // builds the field tag maps; the result is discarded
        androidx.fragment.app.p_2.y(a0.e.v(tag7,
                a0.e1_2.o(a0.e.v(tag6,
                a0.e1_2.o(a0.e.v(tag5,
                a0.e1_2.o(a0.e.v(tag4,
                a0.e1_2.o(a0.e.v(tag3, a0.e1_2.o(a0.e.v(tag2, a0.e1_2.o(a0.e.v(tag1, new FieldNumber(1, encoding)), 2, encoding)), 3, encoding)), 4,
                encoding)), 5, encoding)), 6, encoding)), 7, encoding)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The value must be a ChainRecord6, and the context a Firebase ObjectEncoderContext;
        // either wrong type throws ClassCastException.
        ChainRecord6 record = (ChainRecord6) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
