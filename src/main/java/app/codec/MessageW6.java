package app.codec;

/** A message written by EncoderR3. */
public final class MessageW6 {
}
