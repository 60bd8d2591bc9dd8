package app.codec;

/** A message written by EncoderU2. */
public final class MessageC6 {
}
