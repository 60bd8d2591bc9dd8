/*
 * Firebase ObjectEncoder singleton for ThreeFieldMessage. Its static initializer nests calls that
 * pair FieldTag with field numbers 1 through 3, all using IntegerEncoding.DEFAULT.
 */
package barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ThreeFieldMessageEncoder implements ObjectEncoder {

  public static final ThreeFieldMessageEncoder INSTANCE = new ThreeFieldMessageEncoder();

  static {
    // Nesting runs from field 1 innermost to field 3 outermost.
    androidx.fragment.app.p_2.y(a0.e.v(FieldTag.class, a0.e1_2.o(a0.e.v(FieldTag.class, a0.e1_2.o(a0.e.v(FieldTag.class, new FieldNumber(1, IntegerEncoding.DEFAULT)), 2, IntegerEncoding.DEFAULT)), 3, IntegerEncoding.DEFAULT)));
  }

  @Override
  public final void encode(Object obj, Object context) throws IOException {
    // Either cast throws ClassCastException when given another type.
    ThreeFieldMessage data = (ThreeFieldMessage) obj;
    ObjectEncoderContext ctx = (ObjectEncoderContext) context;
    throw null;
  }
}
