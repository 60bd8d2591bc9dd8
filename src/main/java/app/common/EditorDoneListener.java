/*
 * Handles IME actions from an EditText. On every action it hides the soft keyboard and clears the
 * field's focus. Only on the search action does it also run the stored store-filter handler. It
 * tells the TextView whether the action was consumed.
 */
package app.common;

import android.content.Context;
import android.os.IBinder;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import app.databinding.StoreSearchBinding;
import kotlin.jvm.internal.Intrinsics;

public final class EditorDoneListener implements TextView.OnEditorActionListener {
    /**
     * Holds the handler passed to the constructor; it may be null, and the search branch checks
     * for that.
     */
    public final kotlin.jvm.functions.Function0<?> callback;
    public final EditText editText;

    public EditorDoneListener(EditText editText, StoreSearchBinding.StoreFilterHandler storeFilterHandler) {
        this.editText = editText;
        this.callback = storeFilterHandler;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        EditText editText = this.editText;
        Intrinsics.checkNotNullParameter(editText, "$view");
        AppUtils appUtils = AppUtils.INSTANCE;
        // The context comes from the stored EditText, but the window token comes from the view
        // that raised the action.
        Context context = editText.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        IBinder windowToken = view.getWindowToken();
        appUtils.getClass();
        AppUtils.hideKeyboard(context, windowToken);
        // Keyboard hiding and focus clearing happen before the action check, so they run even for
        // actions this listener then reports as unhandled.
        editText.clearFocus();
        // 3 is the search action, 6 the done action
        if (actionId != 3) {
            // Returning false for anything other than search or done leaves the TextView to apply
            // its default handling.
            return actionId == 6;
        }
        kotlin.jvm.functions.Function0<?> callback = this.callback;
        if (callback != null) {
            callback.invoke();
            return true;
        }
        // Search is reported as consumed even when no handler was supplied.
        return true;
    }
}
