package app.codec;

/** Loads the encoder classes once, before a configurator registers them. */
public final class EncoderSetup {
    private static boolean loaded;

    private EncoderSetup() {
    }

    public static synchronized void ensureLoaded() {
        if (!loaded) {
            loaded = MapEntryEncoder.INSTANCE != null;
        }
    }
}
