/*
 * Stateless ObjectEncoder for ChainRecord4 values, shared through one INSTANCE. The static block
 * runs once at class load and nests two FieldTag.class pairings, field number 1 inside 2, with the
 * default integer encoding.
 */
package barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ChainEncoder4 implements ObjectEncoder {
  public static final ChainEncoder4 INSTANCE = new ChainEncoder4();

  static {
    Class<FieldTag> tag1 = FieldTag.class;
    Class<FieldTag> tag2 = FieldTag.class;
    IntegerEncoding encoding = IntegerEncoding.DEFAULT;
    // builds the field tag maps; the result is discarded
    androidx.fragment.app.p_2.y(a0.e.v(tag2, a0.e1_2.o(a0.e.v(tag1, new FieldNumber(1, encoding)), 2, encoding)));
  }

  @Override
  public final void encode(Object value, Object context) throws IOException {
    // Any value that is not a ChainRecord4 fails this cast.
    ChainRecord4 record = (ChainRecord4) value;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    throw null;
  }
}
