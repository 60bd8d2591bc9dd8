/*
 * Stateless ObjectEncoder for ItemRecordOne values, shared through one INSTANCE. The static block
 * runs once at class load and pairs FieldTag.class with FieldNumber 1 and the default integer
 * encoding.
 */
package barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ChainEncoder1 implements ObjectEncoder {
  public static final ChainEncoder1 INSTANCE = new ChainEncoder1();

  static {
    Class<FieldTag> tag1 = FieldTag.class;
    IntegerEncoding encoding = IntegerEncoding.DEFAULT;
    // builds the field tag map; the result is discarded
    androidx.fragment.app.p_2.y(a0.e.v(tag1, new FieldNumber(1, encoding)));
  }

  @Override
  public final void encode(Object value, Object context) throws IOException {
    // A value of any other type fails this cast.
    ItemRecordOne record = (ItemRecordOne) value;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    throw null;
  }
}
