// Stands in for Hilt's FragmentGetContextFix under the name ContextChecks the recovered classes import from contexts.
package contexts;

import android.content.Context;
import dagger.hilt.android.flags.FragmentGetContextFix;

public class ContextChecks {
    protected ContextChecks() {
    }

    public static boolean check(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
