// Stands in for data binding's TextViewBindingAdapter under the name the binding classes import from binding (adapters.TextBindingAdapter).
package binding;

public class TextBindingAdapter extends adapters.TextBindingAdapter {
}
