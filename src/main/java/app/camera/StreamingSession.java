package app.camera;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** A session that reports through startStreamingCompleter when streaming starts. */
public final class StreamingSession {
    public CallbackToFutureAdapter.Completer<Void> startStreamingCompleter = null;
}
