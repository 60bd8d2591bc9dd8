package app.codec;

/** A message written by EncoderV2. */
public final class MessageN7 {
}
