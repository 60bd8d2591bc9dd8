package barcode;

import java.io.IOException;
import util.ActionMoveTypeMapper;
import util.ViewUtils;

/**
 * Encoder for SixFieldMessage. It has no instance state, so the single INSTANCE is shared.
 */
public final class SixFieldMessageEncoder implements encoders.DataEncoder {

  public static final SixFieldMessageEncoder INSTANCE = new SixFieldMessageEncoder();

  static {
    // Adds tags 1 through 6, innermost first, each with IntegerEncoding.DEFAULT.
    androidx.fragment.app.p_2.y(ActionMoveTypeMapper.mapOf(FieldTag.class, ViewUtils.putOption(ActionMoveTypeMapper.mapOf(FieldTag.class, ViewUtils.putOption(ActionMoveTypeMapper.mapOf(FieldTag.class, ViewUtils.putOption(ActionMoveTypeMapper.mapOf(FieldTag.class, ViewUtils.putOption(ActionMoveTypeMapper.mapOf(FieldTag.class, ViewUtils.putOption(ActionMoveTypeMapper.mapOf(FieldTag.class, new IntegerOption(1, IntegerEncoding.DEFAULT)), 2, IntegerEncoding.DEFAULT)), 3, IntegerEncoding.DEFAULT)), 4, IntegerEncoding.DEFAULT)), 5, IntegerEncoding.DEFAULT)), 6, IntegerEncoding.DEFAULT)));
  }

  @Override
  public final void encode(Object obj, Object context) throws IOException {
    // Throws ClassCastException unless obj is a SixFieldMessage and context a DataEncoderContext.
    SixFieldMessage data = (SixFieldMessage) obj;
    encoders.DataEncoderContext ctx = (encoders.DataEncoderContext) context;
    throw null;
  }
}
