package app.codec;

/** A message written by FourFieldEncoderB. */
public final class EmptyMarkerK {
}
