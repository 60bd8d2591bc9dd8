package app.codec;

/** A message written by TwoFieldEncoderC. */
public final class EmptyMarkerJ {
}
