// Stands in for data binding's TextViewBindingAdapter under the name the binding classes import from adapter (adapters.TextBindingAdapter).
package adapter;

public class TextBindingAdapter extends adapters.TextBindingAdapter {
}
