/*
 * Stateless ObjectEncoder for ChainRecord2 values, shared through one INSTANCE. The static block
 * runs once at class load and nests three FieldTag.class pairings: field number 1 innermost, then
 * 2, then 3, all with the default integer encoding.
 */
package barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ChainEncoder2 implements ObjectEncoder {
  public static final ChainEncoder2 INSTANCE = new ChainEncoder2();

  static {
    Class<FieldTag> tag1 = FieldTag.class;
    Class<FieldTag> tag2 = FieldTag.class;
    Class<FieldTag> tag3 = FieldTag.class;
    IntegerEncoding encoding = IntegerEncoding.DEFAULT;
    // builds the field tag maps; the result is discarded
    androidx.fragment.app.p_2.y(a0.e.v(tag3,
        a0.e1_2.o(a0.e.v(tag2, a0.e1_2.o(a0.e.v(tag1, new FieldNumber(1, encoding)), 2, encoding)), 3, encoding)));
  }

  @Override
  public final void encode(Object value, Object context) throws IOException {
    // The value must be a ChainRecord2, or this cast throws ClassCastException.
    ChainRecord2 record = (ChainRecord2) value;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    throw null;
  }
}
