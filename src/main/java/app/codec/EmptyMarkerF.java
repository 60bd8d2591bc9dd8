package app.codec;

/** A message written by ThreeFieldEncoder. */
public final class EmptyMarkerF {
}
