package app.codec;

/** A message written by ThreeFieldEncoderB. */
public final class EmptyMarkerG {
}
