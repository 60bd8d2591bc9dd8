/*
 * Firebase ObjectEncoder singleton for TwoFieldEvent. Its static initializer nests a call for
 * field 1 inside a call for field 2, both with DEFAULT encoding.
 */
package barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class TwoFieldEventEncoder implements ObjectEncoder {

  public static final TwoFieldEventEncoder INSTANCE = new TwoFieldEventEncoder();

  static {
    androidx.fragment.app.p_2.y(a0.e.v(FieldTag.class, a0.e1_2.o(a0.e.v(FieldTag.class, new FieldNumber(1, IntegerEncoding.DEFAULT)), 2, IntegerEncoding.DEFAULT)));
  }

  @Override
  public final void encode(Object obj, Object context) throws IOException {
    // These casts throw ClassCastException for objects of any other type.
    TwoFieldEvent data = (TwoFieldEvent) obj;
    ObjectEncoderContext ctx = (ObjectEncoderContext) context;
    throw null;
  }
}
