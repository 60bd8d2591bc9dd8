package androidx.databinding;

/**
 * The app's data-binding component. The app's layouts use only static binding adapters, so the
 * component declares no adapter getters; bindings are built with a null component.
 */
public interface DataBindingComponent {
}
