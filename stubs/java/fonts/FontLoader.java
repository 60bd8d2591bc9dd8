// Stand-in for the core library's internal font-request callback holder (not public API).
package fonts;

import android.graphics.Typeface;

public final class FontLoader {
    private FontLoader() {
    }

    public interface Callback {
        void onLoaded(Typeface typeface);
    }
}
