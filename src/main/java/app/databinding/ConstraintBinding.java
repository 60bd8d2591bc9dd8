/*
 * Abstract ViewDataBinding base with two ways in: one passes the subclass's observed-field count
 * through, the other fixes it at zero and keeps the given layout as guideline.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBinding extends ViewDataBinding {

	public ConstraintBinding(int localFieldCount, View root, Object bindingComponent) {
		super(bindingComponent, root, localFieldCount);
	}

	public ConstraintBinding(Object bindingComponent, View root, ConstraintLayout guideline) {
		super(bindingComponent, root, 0);
		this.guideline = guideline;
	}

	public Object guideline;
}
