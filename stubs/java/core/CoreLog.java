// Stand-in for the camera library's internal logger (not public API): writes to logcat.
package core;

import android.util.Log;

public final class CoreLog {
    private CoreLog() {
    }

    public static void debug(String tag, String message, Throwable error) {
        Log.d(tag, message, error);
    }
}
