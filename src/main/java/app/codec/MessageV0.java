package app.codec;

/** A message written by EncoderV0. */
public final class MessageV0 {
}
