package barcode;

import java.io.IOException;
import util.ActionMoveTypeMapper;
import util.ViewUtils;

/**
 * Encoder for TwoFieldEvent. It has no instance state, so INSTANCE is shared.
 */
public final class TwoFieldEventEncoder implements encoders.DataEncoder {

  public static final TwoFieldEventEncoder INSTANCE = new TwoFieldEventEncoder();

  static {
    // Tag 1 sits innermost and tag 2 wraps it; both use IntegerEncoding.DEFAULT.
    androidx.fragment.app.p_2.y(ActionMoveTypeMapper.mapOf(FieldTag.class, ViewUtils.putOption(ActionMoveTypeMapper.mapOf(FieldTag.class, new IntegerOption(1, IntegerEncoding.DEFAULT)), 2, IntegerEncoding.DEFAULT)));
  }

  @Override
  public final void encode(Object obj, Object context) throws IOException {
    TwoFieldEvent data = (TwoFieldEvent) obj;
    encoders.DataEncoderContext ctx = (encoders.DataEncoderContext) context;
    throw null;
  }
}
