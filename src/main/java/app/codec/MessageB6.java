package app.codec;

/** A message written by EncoderT2. */
public final class MessageB6 {
}
