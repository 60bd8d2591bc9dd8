// Stands in for data binding's TextViewBindingAdapter under the name the binding classes import from app.adapter (adapters.TextBindingAdapter).
package app.adapter;

public class TextBindingAdapter extends adapters.TextBindingAdapter {
}
