package app.codec;

/** A message written by EncoderV3. */
public final class MessageA7 {
}
