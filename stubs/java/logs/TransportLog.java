// Stand-in for the transport runtime's internal logger (not public API): writes to logcat.
package logs;

import android.util.Log;

public final class TransportLog {
    private TransportLog() {
    }

    public static String tagFor(String name) {
        return "TRuntime." + name;
    }

    public static void error(String name, String message, Throwable error) {
        Log.e(tagFor(name), message, error);
    }

    /** Logs format filled with value at info level. */
    public static void info(Object value, String name, String format) {
        String tag = tagFor(name);
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format(format, value));
        }
    }
}
