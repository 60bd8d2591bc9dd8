package app.codec;

/** A message written by EncoderT3. */
public final class MessageZ6 {
}
