/*
 * Adds one item per callback to the given list: a container contributes its stored value, and any
 * other callback that is not combined is wrapped in a new adapter.
 */
package app.camera;

import capture.CaptureCallback;
import capture.CombinedCallback;

import java.util.ArrayList;

public final class ItemCollector {
    public static void collect(CaptureCallback e, ArrayList arrayList) {
        if (e instanceof CombinedCallback) {
            ((CombinedCallback) e).getClass();
            throw null;
        } else if (e instanceof CaptureCallbackContainer) {
            arrayList.add(((CaptureCallbackContainer) e).value);
        } else {
            arrayList.add(new CaptureCallbackAdapter(e));
        }
    }
}
