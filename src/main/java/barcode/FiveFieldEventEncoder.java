package barcode;

import java.io.IOException;
import util.ActionMoveTypeMapper;
import util.ViewUtils;

/**
 * Encoder for FiveFieldEvent. It has no instance state, so INSTANCE is shared.
 */
public final class FiveFieldEventEncoder implements encoders.DataEncoder {

  public static final FiveFieldEventEncoder INSTANCE = new FiveFieldEventEncoder();

  static {
    // Adds tags 1 through 5, innermost first, each with IntegerEncoding.DEFAULT.
    androidx.fragment.app.p_2.y(ActionMoveTypeMapper.mapOf(FieldTag.class, ViewUtils.putOption(ActionMoveTypeMapper.mapOf(FieldTag.class, ViewUtils.putOption(ActionMoveTypeMapper.mapOf(FieldTag.class, ViewUtils.putOption(ActionMoveTypeMapper.mapOf(FieldTag.class, ViewUtils.putOption(ActionMoveTypeMapper.mapOf(FieldTag.class, new IntegerOption(1, IntegerEncoding.DEFAULT)), 2, IntegerEncoding.DEFAULT)), 3, IntegerEncoding.DEFAULT)), 4, IntegerEncoding.DEFAULT)), 5, IntegerEncoding.DEFAULT)));
  }

  @Override
  public final void encode(Object obj, Object context) throws IOException {
    // Throws ClassCastException unless obj is a FiveFieldEvent and context a DataEncoderContext.
    FiveFieldEvent data = (FiveFieldEvent) obj;
    encoders.DataEncoderContext ctx = (encoders.DataEncoderContext) context;
    throw null;
  }
}
