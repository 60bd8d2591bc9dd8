package app.codec;

/** A message written by ThreeFieldEncoderD. */
public final class EmptyMarkerH {
}
