/*
 * Hides the soft keyboard when a view is clicked and clears focus across that view's whole window
 * hierarchy. It then runs an optional callback.
 */
package app.common;

import android.content.Context;
import android.os.IBinder;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class HideKeyboardClickListener implements View.OnClickListener {
    public final kotlin.jvm.functions.Function0<?> callback;
    public final View view;

    public HideKeyboardClickListener(View view, kotlin.jvm.functions.Function0<?> callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View boundView = this.view;
        Intrinsics.checkNotNullParameter(boundView, "$view");
        AppUtils appUtils = AppUtils.INSTANCE;
        // Both context and window token come from the clicked view, which can differ from the view
        // stored at construction.
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        IBinder windowToken = view.getWindowToken();
        appUtils.getClass();
        AppUtils.hideKeyboard(context, windowToken);
        // Clearing focus on the root view drops focus from whichever descendant holds it, not only
        // from the bound view.
        boundView.getRootView().clearFocus();
        kotlin.jvm.functions.Function0<?> callback = this.callback;
        // A null callback is allowed; the click then only hides the keyboard and clears focus.
        if (callback != null) {
            callback.invoke();
        }
    }
}
