/*
 * Gives the gift-code entry screen its views (the included bottom button and toolbar bindings and
 * the code input field) plus a bindable GiftAddViewModel; inflate creates the concrete binding
 * from fragment_gift_add.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.gift.GiftAddViewModel;

public abstract class GiftAddBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    /**
     * actionItem and toolbar are bindings of included layouts, so their own views are reached
     * through them.
     */
    @NonNull
    public final BottomButtonOneBinding2 actionItem;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final EditText codeInput;

    @Bindable
    public GiftAddViewModel giftAddViewModel;

    public GiftAddBinding(Object obj, @NonNull final View view, BottomButtonOneBinding2 actionItemBinding, ToolbarBinding toolbarBinding, @NonNull final EditText editText) {
        // Up to 4 observable registrations are reserved for the concrete binding.
        super(obj, view, 4);
        actionItem = actionItemBinding;
        toolbar = toolbarBinding;
        codeInput = editText;
    }

    /** Inflates fragment_gift_add and binds it; the mapper builds the concrete binding. */
    public static GiftAddBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_gift_add, root, attachToRoot, null);
    }
}
