/*
 * Writes one map entry as a two-field message, the key under ProtoWriter.keyDescriptor and the
 * value under ProtoWriter.valueDescriptor; ProtoWriter.encodeValue runs it through encodeNested
 * for each entry of a Map value.
 */
package app.codec;

import java.io.IOException;
import java.util.Map;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** A {@link Map.Entry} encoder. */
public final class MapEntryEncoder implements ObjectEncoder<Map.Entry<Object, Object>> {
  public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();

  @Override
  public void encode(Map.Entry<Object, Object> value, ObjectEncoderContext ctx)
      throws IOException {
    Object key = value.getKey();
    ctx.add(ProtoWriter.keyDescriptor, key);
    ctx.add(ProtoWriter.valueDescriptor, value.getValue());
  }
}
