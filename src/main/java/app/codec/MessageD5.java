package app.codec;

/** A message written by EncoderV1. */
public final class MessageD5 {
}
