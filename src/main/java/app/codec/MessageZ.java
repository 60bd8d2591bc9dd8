package app.codec;

/** A message written by EncoderU0. */
public final class MessageZ {
}
