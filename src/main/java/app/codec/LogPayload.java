package app.codec;

import payload.PayloadBuilder;

/** One log event's payload, built from its builder. */
public final class LogPayload {
    public final PayloadBuilder builder;

    public LogPayload(PayloadBuilder builder) {
        this.builder = builder;
    }
}
