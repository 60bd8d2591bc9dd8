/*
 * Binds one discount row. A DiscountItem set as variable 18 supplies a live holder whose Discount
 * fills two text views. debindingFlags is a dirty-bit set shared between the change callbacks and
 * executeBindings, and it is guarded by synchronizing on the binding: bit 1 marks a new or changed
 * item, bit 2 a changed holder value and bit 4 a full invalidation. setVariable and onFieldChange
 * only set bits and schedule a rebind. executeBindings later takes and clears the bits and writes
 * the views.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.Discount;

import app.common.AppUtils;
import app.common.InitialLiveData;
import app.common.MutableInitialLiveData;
import app.item.DiscountItem;

public final class DiscountItemBinding extends AbstractTextBinding {
	public long debindingFlags;
	public final TextView discountText;
	/**
	 * Maps R.id.guide to slot 3 of the array mapBindings fills, which is the slot the constructor
	 * reads the Guideline from.
	 */
	public static final SparseIntArray VIEW_IDS;

	public DiscountItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
		// mapBindings walks the inflated view tree once and returns 4 slots: slot 0 is the
		// ConstraintLayout, slots 1 and 2 are the text views, and slot 3 is the guideline.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, DiscountItemBinding.VIEW_IDS));
	}

	private DiscountItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, ((TextView) bindings[2]));
		Guideline guide = (Guideline) bindings[3];
		this.debindingFlags = -1;
		this.titleView.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.discountText = (TextView) bindings[1];
		this.discountText.setTag(null);
		// Stores this binding on the root view under R.id.dataBinding, so the library can find it
		// from the view later.
		view.setTag(R.id.dataBinding, this);
		this.invalidateAll();
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean handled = true;
		if(18 == variableId) {
			DiscountItem discountItem = (DiscountItem) variable;
			// Observes the item as local field 0, so a later property change on it arrives in
			// onFieldChange with localFieldId 0.
			this.updateRegistration(0, discountItem);
			this.viewModel = discountItem;
			synchronized(this) {
				this.debindingFlags |= 1;
			}

			this.notifyPropertyChanged(18);
			this.requestRebind();
		}
		else {
			handled = false;
		}

		return handled;
	}

	public final boolean onChangeDiscount(int fieldId) {
		switch(fieldId) {
			case 0: {
				synchronized(this) {
					this.debindingFlags |= 2;

					return true;
				}
			}
			default: {
				return false;
			}
		}
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = this.debindingFlags;
			this.debindingFlags = 0;
		}

		DiscountItem discountItem = (DiscountItem) this.viewModel;
		// Mask 7 covers all three bits, so any pending change rewrites both texts; for example, a
		// holder change alone gives 2 & 7 = 2.
		long discountChange = dirtyFlags & 7;
		String price = null;
		String discountName;
		if(discountChange != 0) {
			MutableInitialLiveData discountHolder = null;
			if(discountItem != null) {
				discountHolder = discountItem.discountHolder;
			}

			// Moves the LiveData observer to the current item's holder; a null item passes null,
			// which leaves nothing observed in slot 1.
			this.updateLiveDataRegistration(1, discountHolder);
			Discount discount = discountHolder != null ? (Discount) discountHolder.getValue() : null;
			if(discount != null) {
				discountName = discount.getDiscountName();
				price = discount.getDiscountPrice();
			}
			else {
				discountName = null;
			}

			price = AppUtils.formatNegativeWon(price);
		}
		else {
			discountName = null;
		}

		if(discountChange != 0) {
			TextViewBindingAdapter.setText(this.titleView, price);
			TextViewBindingAdapter.setText(this.discountText, discountName);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			return this.debindingFlags != 0 ? true : false;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// Full-rebind bit only. The constructor calls invalidateAll(), so the first pass always redraws
			// both texts.
			this.debindingFlags = 4;
		}

		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch(localFieldId) {
			case 0: {
				DiscountItem changedItem = (DiscountItem) object;
				if(fieldId != 0) {
					return false;
				}

				synchronized(this) {
					this.debindingFlags |= 1;

					return true;
				}
			}
			case 1: {
				InitialLiveData changedDiscount = (InitialLiveData) object;
				return this.onChangeDiscount(fieldId);
			}
		}

		return false;
	}

	static {
		VIEW_IDS = new SparseIntArray();
		DiscountItemBinding.VIEW_IDS.put(R.id.guide, 3);
	}
}
