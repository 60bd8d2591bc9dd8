/*
 * Holds the root CoordinatorLayout of the permission screen and a PermissionViewModel slot, for a
 * concrete binding subclass to fill. inflate lets the data binding library build that subclass for
 * the layout.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.activity.permission.PermissionViewModel;

public abstract class PermissionBaseBinding extends ViewDataBinding {
	
	public final CoordinatorLayout rootLayout;
	public PermissionViewModel viewModel;
	
	public PermissionBaseBinding(Object bindingComponent, View view,
		CoordinatorLayout rootLayout) {
		// 0 observer slots, so this layout observes nothing of its own.
		super(bindingComponent, view, 0);
		this.rootLayout = rootLayout;
		}

    /** Inflates activity_permission and binds it; the mapper builds the concrete binding. */
    public static PermissionBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.activity_permission, root, attachToRoot, null);
    }
}
