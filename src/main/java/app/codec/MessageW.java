package app.codec;

/** A message written by EncoderT0. */
public final class MessageW {
}
