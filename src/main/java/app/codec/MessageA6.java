package app.codec;

/** A message written by EncoderR2. */
public final class MessageA6 {
}
