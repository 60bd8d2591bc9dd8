/*
 * Rejects every object it is given by throwing an EncodingException with the object's canonical
 * class name; LogEventEncoder's protobuf path supplies it as ProtoWriter's fallback encoder.
 */
package app.codec;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class UnsupportedTypeEncoder implements ObjectEncoder<Object> {

  public static final UnsupportedTypeEncoder INSTANCE = new UnsupportedTypeEncoder();

  @Override
  public void encode(Object o, ObjectEncoderContext ctx) {
    // A null o would throw NullPointerException from getClass before the message is built.
    throw new EncodingException(
        "Couldn't find encoder for type " + o.getClass().getCanonicalName());
  }
}
