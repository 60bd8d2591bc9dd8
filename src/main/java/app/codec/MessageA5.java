package app.codec;

/** A message written by EncoderS1. */
public final class MessageA5 {
}
