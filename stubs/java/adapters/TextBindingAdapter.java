// Stands in for data binding's androidx.databinding.adapters.TextViewBindingAdapter under the name the binding classes import from adapters.
package adapters;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/** TextViewBindingAdapter's static adapters (setText, getTextString, setTextWatcher), inherited. */
public class TextBindingAdapter extends TextViewBindingAdapter {

    /** getTextString under the name the binding classes call. */
    public static String getText(TextView view) {
        return getTextString(view);
    }
}
