// Stands in for data binding's TextViewBindingAdapter under the name the binding classes import from app.adapters (adapters.TextBindingAdapter).
package app.adapters;

public class TextBindingAdapter extends adapters.TextBindingAdapter {
}
