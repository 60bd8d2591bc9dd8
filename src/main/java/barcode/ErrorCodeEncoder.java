/*
 * Firebase ObjectEncoder singleton that writes one field, the errorCode of a ConfigurationData.
 */
package barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.FieldDescriptor;
import mapping.ActionMoveTypeMapper;

import java.io.IOException;
import java.util.HashMap;

public final class ErrorCodeEncoder implements ObjectEncoder {

  public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();

  /**
   * Descriptor named "errorCode", built once in the static block from a FieldTag entry holding
   * FieldNumber(1, DEFAULT).
   */
  public static final FieldDescriptor ERROR_CODE_FIELD_DESCRIPTOR;

  static {
    HashMap map = a0.e.v(FieldTag.class, new FieldNumber(1, IntegerEncoding.DEFAULT));
    ERROR_CODE_FIELD_DESCRIPTOR = ActionMoveTypeMapper.descriptor("errorCode", androidx.fragment.app.p_2.w(map));
  }

  @Override
  public final void encode(Object obj, Object context) throws IOException {
    ConfigurationData data = (ConfigurationData) obj;
    ObjectEncoderContext ctx = (ObjectEncoderContext) context;
    // Exactly one field is written per object; obj must be a ConfigurationData or the cast above
    // throws.
    ctx.add(ERROR_CODE_FIELD_DESCRIPTOR, data.errorCode);
  }
}
