// Stand-in for the crash reporter's internal logger (not public API; the shrunk name the code uses
// is kept): y is the shared instance, o logs at debug and z at warning level.
package ya;

import android.util.Log;

public final class b_2 {
    public static final b_2 y = new b_2();

    public void o(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    public void z(String message, Throwable error) {
        Log.w("FirebaseCrashlytics", message, error);
    }
}
