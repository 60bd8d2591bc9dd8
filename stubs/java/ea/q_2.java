// Stand-in for the transport runtime's internal SQLite event store (not public API; the shrunk
// name the code uses is kept): records events dropped for a reason.
package ea;

import android.util.Log;

import com.google.android.datatransport.Encoding;

public final class q_2 {
    public static final Encoding u = Encoding.of("proto");

    public void a(int count, aa.c_2.a_2 reason, String logSource) {
        Log.d("SQLiteEventStore", count + " events dropped from " + logSource + ": " + reason);
    }

    /** A step run on a query result. */
    public interface a_2 {
        Object apply(Object input);
    }
}
