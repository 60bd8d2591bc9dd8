package app.codec;

/** A message written by TwoFieldEncoderB. */
public final class EmptyMarkerI {
}
