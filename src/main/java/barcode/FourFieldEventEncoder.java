package barcode;

import java.io.IOException;
import util.ActionMoveTypeMapper;
import util.ViewUtils;

/**
 * Encoder for FourFieldEvent. It has no instance state, so INSTANCE is shared.
 */
public final class FourFieldEventEncoder implements encoders.DataEncoder {

  public static final FourFieldEventEncoder INSTANCE = new FourFieldEventEncoder();

  static {
    // Adds tags 1 through 4, innermost first, each with IntegerEncoding.DEFAULT.
    androidx.fragment.app.p_2.y(ActionMoveTypeMapper.mapOf(FieldTag.class, ViewUtils.putOption(ActionMoveTypeMapper.mapOf(FieldTag.class, ViewUtils.putOption(ActionMoveTypeMapper.mapOf(FieldTag.class, ViewUtils.putOption(ActionMoveTypeMapper.mapOf(FieldTag.class, new IntegerOption(1, IntegerEncoding.DEFAULT)), 2, IntegerEncoding.DEFAULT)), 3, IntegerEncoding.DEFAULT)), 4, IntegerEncoding.DEFAULT)));
  }

  @Override
  public final void encode(Object obj, Object context) throws IOException {
    // Throws ClassCastException unless obj is a FourFieldEvent.
    FourFieldEvent data = (FourFieldEvent) obj;
    encoders.DataEncoderContext ctx = (encoders.DataEncoderContext) context;
    throw null;
  }
}
