package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.activity.permission.PermissionViewModel;

/**
 * Base binding for the permission layout with a PermissionViewModel variable. It observes nothing,
 * so it reserves 0 local slots.
 */
public abstract class PermissionBaseBinding extends ViewDataBinding {
	
	public final CoordinatorLayout rootLayout;
	public PermissionViewModel viewModel;
	
	public PermissionBaseBinding(Object bindingComponent, View view,
		CoordinatorLayout rootLayout) {
		super(bindingComponent, view, 0);
		this.rootLayout = rootLayout;
		}
}
