// Stands in for data binding's TextViewBindingAdapter under the name the binding classes import from app.binding (adapters.TextBindingAdapter).
package app.binding;

public class TextBindingAdapter extends adapters.TextBindingAdapter {
}
