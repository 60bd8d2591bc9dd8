/*
 * Firebase ObjectEncoder singleton for SixFieldEvent. Its static initializer nests calls that pair
 * FieldTag with field numbers 1 through 6, all using IntegerEncoding.DEFAULT.
 */
package barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class SixFieldEventEncoder implements ObjectEncoder {

  public static final SixFieldEventEncoder INSTANCE = new SixFieldEventEncoder();

  static {
    // Field 1 sits innermost and each enclosing call adds the next number, up to 6.
    androidx.fragment.app.p_2.y(a0.e.v(FieldTag.class, a0.e1_2.o(a0.e.v(FieldTag.class, a0.e1_2.o(a0.e.v(FieldTag.class, a0.e1_2.o(a0.e.v(FieldTag.class, a0.e1_2.o(a0.e.v(FieldTag.class, a0.e1_2.o(a0.e.v(FieldTag.class, new FieldNumber(1, IntegerEncoding.DEFAULT)), 2, IntegerEncoding.DEFAULT)), 3, IntegerEncoding.DEFAULT)), 4, IntegerEncoding.DEFAULT)), 5, IntegerEncoding.DEFAULT)), 6, IntegerEncoding.DEFAULT)));
  }

  @Override
  public final void encode(Object obj, Object context) throws IOException {
    // Both casts throw ClassCastException when given any other type.
    SixFieldEvent data = (SixFieldEvent) obj;
    ObjectEncoderContext ctx = (ObjectEncoderContext) context;
    throw null;
  }
}
