package app.codec;

/** A message written by EncoderT1. */
public final class MessageB5 {
}
