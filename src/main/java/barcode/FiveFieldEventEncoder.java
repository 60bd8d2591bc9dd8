/*
 * Firebase ObjectEncoder singleton for FiveFieldEvent. Its static initializer nests calls that
 * pair FieldTag with field numbers 1 through 5, all using IntegerEncoding.DEFAULT.
 */
package barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class FiveFieldEventEncoder implements ObjectEncoder {

  public static final FiveFieldEventEncoder INSTANCE = new FiveFieldEventEncoder();

  static {
    // Nesting runs from field 1 innermost out to field 5 outermost.
    androidx.fragment.app.p_2.y(a0.e.v(FieldTag.class, a0.e1_2.o(a0.e.v(FieldTag.class, a0.e1_2.o(a0.e.v(FieldTag.class, a0.e1_2.o(a0.e.v(FieldTag.class, a0.e1_2.o(a0.e.v(FieldTag.class, new FieldNumber(1, IntegerEncoding.DEFAULT)), 2, IntegerEncoding.DEFAULT)), 3, IntegerEncoding.DEFAULT)), 4, IntegerEncoding.DEFAULT)), 5, IntegerEncoding.DEFAULT)));
  }

  @Override
  public final void encode(Object obj, Object context) throws IOException {
    // Both casts throw ClassCastException when handed any other type.
    FiveFieldEvent data = (FiveFieldEvent) obj;
    ObjectEncoderContext ctx = (ObjectEncoderContext) context;
    throw null;
  }
}
