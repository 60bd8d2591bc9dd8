package app.codec;

/** A message written by EncoderU1. */
public final class MessageC5 {
}
