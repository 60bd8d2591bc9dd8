package app.codec;

/** Where a device record was made. */
public final class Location2 {
}
