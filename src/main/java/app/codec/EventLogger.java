package app.codec;

import androidx.appcompat.widget.k_2;

/** Sends one SDK log event. */
public interface EventLogger {
    void log(k_2 encodeRequest);
}
