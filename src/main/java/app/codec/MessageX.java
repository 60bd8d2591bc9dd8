package app.codec;

/** A message written by EncoderS0. */
public final class MessageX {
}
