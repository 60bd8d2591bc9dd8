package app.codec;

/** A message written by EncoderS3. */
public final class MessageX6 {
}
