package barcode;

import java.io.IOException;
import java.util.HashMap;
import util.ActionMoveTypeMapper;

public final class ErrorCodeEncoder implements encoders.DataEncoder {

  public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();

  /**
   * Built once during class initialisation and reused by every encode call.
   */
  public static final encoders.FieldDescriptor ERROR_CODE_FIELD_DESCRIPTOR;

  static {
    // Tag 1 with IntegerEncoding.DEFAULT gives the only field, "errorCode".
    HashMap map = ActionMoveTypeMapper.mapOf(FieldTag.class, new IntegerOption(1, IntegerEncoding.DEFAULT));
    ERROR_CODE_FIELD_DESCRIPTOR = new encoders.FieldDescriptor("errorCode", androidx.fragment.app.p_2.w(map));
  }

  @Override
  public final void encode(Object obj, Object context) throws IOException {
    // obj must be a ConfigurationData. Its errorCode is written under the shared descriptor.
    ConfigurationData data = (ConfigurationData) obj;
    encoders.DataEncoderContext ctx = (encoders.DataEncoderContext) context;
    ctx.add(ERROR_CODE_FIELD_DESCRIPTOR, data.errorCode);
  }
}
