package barcode;

import java.io.IOException;
import util.ActionMoveTypeMapper;
import util.ViewUtils;

/**
 * Encoder for ThreeFieldMessage. It has no instance state, so INSTANCE is shared.
 */
public final class ThreeFieldMessageEncoder implements encoders.DataEncoder {

  public static final ThreeFieldMessageEncoder INSTANCE = new ThreeFieldMessageEncoder();

  static {
    // Adds tags 1, 2 and 3, innermost first, all with IntegerEncoding.DEFAULT.
    androidx.fragment.app.p_2.y(ActionMoveTypeMapper.mapOf(FieldTag.class, ViewUtils.putOption(ActionMoveTypeMapper.mapOf(FieldTag.class, ViewUtils.putOption(ActionMoveTypeMapper.mapOf(FieldTag.class, new IntegerOption(1, IntegerEncoding.DEFAULT)), 2, IntegerEncoding.DEFAULT)), 3, IntegerEncoding.DEFAULT)));
  }

  @Override
  public final void encode(Object obj, Object context) throws IOException {
    // Throws ClassCastException unless obj is a ThreeFieldMessage.
    ThreeFieldMessage data = (ThreeFieldMessage) obj;
    encoders.DataEncoderContext ctx = (encoders.DataEncoderContext) context;
    throw null;
  }
}
