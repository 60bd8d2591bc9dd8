package app.codec;

/** A message written by EncoderU3. */
public final class MessageY6 {
}
