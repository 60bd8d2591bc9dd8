// Stands in for data binding's TextViewBindingAdapter under the name TextBinding the recovered classes import from binding (adapters.TextBindingAdapter).
package binding;

public class TextBinding extends adapters.TextBindingAdapter {
}
