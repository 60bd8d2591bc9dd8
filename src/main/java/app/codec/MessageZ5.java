package app.codec;

/** A message written by EncoderS2. */
public final class MessageZ5 {
}
