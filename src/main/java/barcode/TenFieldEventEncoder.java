/*
 * Firebase ObjectEncoder singleton for TenFieldEvent. Its static initializer nests ten calls that
 * pair FieldTag with field numbers 1 through 10, every one using IntegerEncoding.DEFAULT.
 */
package barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class TenFieldEventEncoder implements ObjectEncoder {

  public static final TenFieldEventEncoder INSTANCE = new TenFieldEventEncoder();

  static {
    // Read from the inside out: FieldNumber(1, DEFAULT) is innermost, and each enclosing call adds
    // the next field number until 10 is outermost.
    androidx.fragment.app.p_2.y(a0.e.v(FieldTag.class, a0.e1_2.o(a0.e.v(FieldTag.class, a0.e1_2.o(a0.e.v(FieldTag.class, a0.e1_2.o(a0.e.v(FieldTag.class, a0.e1_2.o(a0.e.v(FieldTag.class, a0.e1_2.o(a0.e.v(FieldTag.class, a0.e1_2.o(a0.e.v(FieldTag.class, a0.e1_2.o(a0.e.v(FieldTag.class, a0.e1_2.o(a0.e.v(FieldTag.class, a0.e1_2.o(a0.e.v(FieldTag.class, new FieldNumber(1, IntegerEncoding.DEFAULT)), 2, IntegerEncoding.DEFAULT)), 3, IntegerEncoding.DEFAULT)), 4, IntegerEncoding.DEFAULT)), 5, IntegerEncoding.DEFAULT)), 6, IntegerEncoding.DEFAULT)), 7, IntegerEncoding.DEFAULT)), 8, IntegerEncoding.DEFAULT)), 9, IntegerEncoding.DEFAULT)), 10, IntegerEncoding.DEFAULT)));
  }

  @Override
  public final void encode(Object obj, Object context) throws IOException {
    // Both casts throw ClassCastException if the object is not a TenFieldEvent or the context is
    // not an ObjectEncoderContext.
    TenFieldEvent data = (TenFieldEvent) obj;
    ObjectEncoderContext ctx = (ObjectEncoderContext) context;
    throw null;
  }
}
