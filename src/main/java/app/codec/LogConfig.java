package app.codec;

/** How log events are sent: mode 0 is JSON, any other mode protobuf. */
public final class LogConfig {
    private final int mode;

    public LogConfig(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }
}
