package barcode;

import java.io.IOException;
import util.ActionMoveTypeMapper;
import util.ViewUtils;

/**
 * Encoder for ThreeFieldEvent. It has no instance state, so INSTANCE is shared.
 */
public final class ThreeFieldEventEncoder implements encoders.DataEncoder {

  public static final ThreeFieldEventEncoder INSTANCE = new ThreeFieldEventEncoder();

  static {
    // Adds tags 1, 2 and 3, innermost first, each with IntegerEncoding.DEFAULT.
    androidx.fragment.app.p_2.y(ActionMoveTypeMapper.mapOf(FieldTag.class, ViewUtils.putOption(ActionMoveTypeMapper.mapOf(FieldTag.class, ViewUtils.putOption(ActionMoveTypeMapper.mapOf(FieldTag.class, new IntegerOption(1, IntegerEncoding.DEFAULT)), 2, IntegerEncoding.DEFAULT)), 3, IntegerEncoding.DEFAULT)));
  }

  @Override
  public final void encode(Object obj, Object context) throws IOException {
    ThreeFieldEvent data = (ThreeFieldEvent) obj;
    encoders.DataEncoderContext ctx = (encoders.DataEncoderContext) context;
    throw null;
  }
}
