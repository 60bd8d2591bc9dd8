// Stands in for data binding's androidx.databinding.adapters.TextViewBindingAdapter under the name the binding classes import from adapters.
package adapters;

import androidx.databinding.adapters.TextViewBindingAdapter;

/** TextViewBindingAdapter's static adapters (setText, getTextString, setTextWatcher), inherited. */
public class TextBindingAdapter extends TextViewBindingAdapter {
}
