/*
 * Abstract binding base holding a divider and a RecyclerView, with one observable slot and a
 * setViewModel that the concrete subclass implements to bind a PrepaidTransferViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.ui.prepaid.PrepaidTransferViewModel;

public abstract class PrepaidTransferBinding extends ViewDataBinding {

	public PrepaidTransferBinding(Object bindingComponent, View root, android.view.View divider, androidx.recyclerview.widget.RecyclerView recycler) {
		super(bindingComponent, root, 1);
		this.divider = divider;
		this.recycler = recycler;
	}

	/**
	 * Lets callers set the model through this base type.
	 */
	public abstract void setViewModel(PrepaidTransferViewModel viewModel);

	public final View divider;
	public final RecyclerView recycler;
	public PrepaidTransferViewModel viewModel;
}
