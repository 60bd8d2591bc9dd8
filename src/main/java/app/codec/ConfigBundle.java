package app.codec;

/** The configuration a log event carries. */
public final class ConfigBundle {
}
