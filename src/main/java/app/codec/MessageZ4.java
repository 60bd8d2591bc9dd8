package app.codec;

/** A message written by EncoderR1. */
public final class MessageZ4 {
}
