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

    public static boolean isContextFixDisabled(Context context) {
        return check(context);
    }

    public static boolean isUnderActivity(Context context) {
        return check(context);
    }

    public static boolean isGetContextFixDisabled(Context context) {
        return check(context);
    }

    public static boolean hasComponentContext(Context context) {
        return check(context);
    }

    public static boolean isHiltContext(Context context) {
        return check(context);
    }

    public static boolean isContextValid(Context context) {
        return check(context);
    }
}
