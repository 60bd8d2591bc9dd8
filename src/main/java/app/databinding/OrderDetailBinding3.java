/*
 * Binds an order detail layout whose only bound value is a list of selected option items from an
 * OrderDetailViewModel, pushed into a RecyclerView through RecyclerUiUtils.setItems. setVariable
 * and LiveData changes set bits in mDirtyFlags. executeBindings takes and clears them,
 * re-registers the LiveData observer and passes the current list on.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.ui.order.OrderDetailViewModel;
import app.common.InitialLiveData;
import app.common.RecyclerUiUtils;

import java.util.List;

public final class OrderDetailBinding3 extends StatusItemBinding {
	
	public static final SparseIntArray sViewsWithIds;
	/**
	 * Bits: 1 the selectedOptionItems LiveData, 2 a new view model, 4 full invalidation.
	 * executeBindings acts when any of them (mask 7) is set.
	 */
	public long mDirtyFlags;
	
	public OrderDetailBinding3(DataBindingComponent bindingComponent, View view) {
		// 7 slots: 0 and 1 are the tagged root and RecyclerView, and 2 to 6 come from
		// sViewsWithIds.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
	}
	
	private OrderDetailBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, ((ConstraintLayout)(bindings[0])), ((ImageView)(bindings[3])),
			((View)(bindings[6])), ((View)(bindings[5])), ((RecyclerView)(bindings[1])),
			((TextView)(bindings[4])));
		final View closeView = (View)bindings[2];
		// Replaced by 4 when invalidateAll runs at the end of the constructor.
		this.mDirtyFlags = -1L;
		((ConstraintLayout)this.titleView).setTag(null);
		((RecyclerView)this.footerView).setTag(null);
		view.setTag(R.id.dataBinding, this);
		this.invalidateAll();
	}
	
	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if(
			33 == variableId ) {
			// The cast makes any object that is not an OrderDetailViewModel fail here with
			// ClassCastException.
			this.boundData = (OrderDetailViewModel)variable;
			synchronized(this) {
				this.mDirtyFlags |= 2L;
			}
			this.notifyPropertyChanged(33);
			this.requestRebind();
		}else {
			variableSet = false;
		}
		return variableSet;
	}
	
	@Override
	public final void executeBindings() {
		final long dirtyFlags;
		synchronized(this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		final OrderDetailViewModel boundData;
		boundData = (OrderDetailViewModel)this.boundData;
		final long dirtyValue;
		InitialLiveData boundDataSelectedOptionItems;
		dirtyValue = (dirtyFlags & 7L);
		List boundDataSelectedOptionItemsValue;
		boundDataSelectedOptionItems = null;
		boundDataSelectedOptionItemsValue = null;
		if(
			dirtyValue != 0L ) {
			if(
				boundData != null ) {
				boundDataSelectedOptionItems = boundData.selectedOptionItems;
			}
			// With no view model the slot is registered with null, so no LiveData is observed and
			// a null list is passed to the RecyclerView.
			this.updateLiveDataRegistration(0, boundDataSelectedOptionItems);
			if(
				boundDataSelectedOptionItems != null ) {
				boundDataSelectedOptionItemsValue = (List)boundDataSelectedOptionItems.getValue();
			}
		}
		if(
			dirtyValue != 0L ) {
			// Example: a list change sets bit 1, and 1&7 is nonzero, so the latest value reaches
			// the RecyclerView.
			RecyclerUiUtils.setItems((RecyclerView)this.footerView, boundDataSelectedOptionItemsValue);
		}
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if(this.mDirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}
	
	@Override
	public final void invalidateAll() {
	    synchronized(this) {
	        this.mDirtyFlags = 4L;
	    }
	    requestRebind();
	}
	
	@Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// Slot 0 is the only slot this class registers, and field id 0 means the LiveData's value
		// changed.
		switch(localFieldId) {
			case 0 : {
				final InitialLiveData selectedOptionItems = (InitialLiveData)object;
				boolean changed = false;
				if(
					fieldId == 0 ) {
			    synchronized(this) {
			        this.mDirtyFlags |= 1L;
			        changed = true;
			    }
				}
				return changed;
			}
		}
		return false;
	}
	
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.close, 2);
		sViewsWithIds.put(R.id.icon, 3);
		sViewsWithIds.put(R.id.title, 4);
		sViewsWithIds.put(R.id.line_top, 5);
		sViewsWithIds.put(R.id.line, 6);
	}
}
