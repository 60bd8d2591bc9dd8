/*
 * Firebase ObjectEncoder singleton for ThreeFieldEvent. Its static initializer nests calls that
 * pair FieldTag with field numbers 1 through 3, each using DEFAULT encoding.
 */
package barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ThreeFieldEventEncoder implements ObjectEncoder {

  public static final ThreeFieldEventEncoder INSTANCE = new ThreeFieldEventEncoder();

  static {
    // Field 1 sits innermost and field 3 outermost.
    androidx.fragment.app.p_2.y(a0.e.v(FieldTag.class, a0.e1_2.o(a0.e.v(FieldTag.class, a0.e1_2.o(a0.e.v(FieldTag.class, new FieldNumber(1, IntegerEncoding.DEFAULT)), 2, IntegerEncoding.DEFAULT)), 3, IntegerEncoding.DEFAULT)));
  }

  @Override
  public final void encode(Object obj, Object context) throws IOException {
    // Either cast throws ClassCastException on any other type.
    ThreeFieldEvent data = (ThreeFieldEvent) obj;
    ObjectEncoderContext ctx = (ObjectEncoderContext) context;
    throw null;
  }
}
