/*
 * Abstract ViewDataBinding base that forwards the subclass's observed-field count and adds an
 * untyped observer field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ObservableBinding extends ViewDataBinding {

	public ObservableBinding(int localFieldCount, View root, Object bindingComponent) {
		super(bindingComponent, root, localFieldCount);
	}

	public Object observer;
}
