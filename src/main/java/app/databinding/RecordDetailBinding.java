/*
 * Binds one grade history row from a GradeHistoryCountItem. Two LiveData values on it drive the
 * views: the grade type sets a label's text and visibility, and a record detail fills four text
 * fields plus an action button. setVariable and LiveData changes set bits in mDirtyFlags.
 * executeBindings takes and clears them, re-reads only the LiveData whose bits are set, and writes
 * only the matching views.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.codec.VisibilityUtils;
import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.RecordDetail;
import com.weldetec.purpleorder.data.type.GradeRecordType;
import app.common.AppUtils;
import app.item.GradeHistoryCountItem;

public final class RecordDetailBinding extends ListItemBinding {
	
	/**
	 * Bits: 1 the item, 2 gradeType (slot 1), 4 recordHolder (slot 2), 8 full invalidation.
	 */
	public long mDirtyFlags;
	public final AppCompatButton actionButton;
	
	public RecordDetailBinding(DataBindingComponent bindingComponent, View view) {
		// 6 slots with no includes and no id map, so every bound view is found by its binding tag.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, null));
	}
	
	private RecordDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, ((TextView)(bindings[3])), ((TextView)(bindings[4])),
			((TextView)(bindings[1])), ((TextView)(bindings[2])));
		this.mDirtyFlags = -1L;
		final ConstraintLayout constraintLayout;
		constraintLayout = (ConstraintLayout)bindings[0];
		constraintLayout.setTag(null);
		final AppCompatButton appCompatButton;
		appCompatButton = (AppCompatButton)bindings[5];
		this.actionButton = appCompatButton;
		this.actionButton.setTag(null);
		this.labelText.setTag(null);
		((TextView)this.dividerView).setTag(null);
		((TextView)this.separatorView).setTag(null);
		((TextView)this.listView).setTag(null);
		view.setTag(R.id.dataBinding, this);
		this.invalidateAll();
	}
	
	@Override
	public final boolean setVariable(int variableId, Object variable) {
		if(
			18 == variableId ) {
			final GradeHistoryCountItem bindingRef = (GradeHistoryCountItem)variable;
			// Slot 0 observes the item itself, so its own change notifications set bit 1 through
			// onFieldChange.
			this.updateRegistration(0, bindingRef);
			this.bindingRef = bindingRef;
			synchronized(this) {
				this.mDirtyFlags |= 1L;
			}
			this.notifyPropertyChanged(18);
			this.requestRebind();
		}else {
			return false;
		}
		return true;
	}
	
	public final boolean onChangeDetail(int fieldId) {
		if(
			fieldId == 0 ) {
	    synchronized(this) {
	        this.mDirtyFlags |= 4L;
	    }
	    return true;
		}
		return false;
	}
	
	public final boolean onChangeType(int fieldId) {
		if(
			fieldId == 0 ) {
	    synchronized(this) {
	        this.mDirtyFlags |= 2L;
	    }
	    return true;
		}
		return false;
	}
	
	@Override
	public final void executeBindings() {
		String detailOrderName;
		String typeValue;
		long dirtyFlags = 0;
		boolean typeVisible = false;
		String detailBeanCount = null;
		String detailStoreName = null;
		String detailRecordTime = null;
		boolean flag = false;
		final long dirtyFlags2;
		synchronized(this) {
			dirtyFlags2 = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
			dirtyFlags = dirtyFlags2;
		}
		final GradeHistoryCountItem viewModel;
		viewModel = (GradeHistoryCountItem)this.bindingRef;
		final long dirtyValue;
		// 15 covers all four bits. 11 (8|2|1) selects the type path, and 13 (8|4|1) the detail
		// path.
		dirtyValue = (dirtyFlags & 15L);
		if(
			dirtyValue != 0L ) {
			if(
				(dirtyFlags2 & 11L) != 0 ) {
				LiveData viewModelType;
				viewModelType = null;
				if(
					viewModel != null ) {
					viewModelType = viewModel.gradeType;
				}
				// Re-registering moves the slot 1 observer to the current gradeType, or drops it
				// when the item is null.
				this.updateLiveDataRegistration(1, viewModelType);
				GradeRecordType type;
				type = null;
				if(
					viewModelType != null ) {
					type = (GradeRecordType) viewModelType.getValue();
				}
				if(
					type != null ) {
					typeVisible = type.getVisible();
					typeValue = type.getValue();
				}else {
					// A null type leaves the text null and typeVisible false.
					typeValue = null;
				}
			}else {
				typeValue = null;
			}
			if(
				(dirtyFlags2 & 13L) != 0 ) {
				LiveData viewModelDetail;
				viewModelDetail = null;
				if(
					viewModel != null ) {
					viewModelDetail = viewModel.recordHolder;
				}
				this.updateLiveDataRegistration(2, viewModelDetail);
				RecordDetail detail;
				detail = null;
				if(
					viewModelDetail != null ) {
					detail = (RecordDetail) viewModelDetail.getValue();
				}
				if(
					detail != null ) {
					detailOrderName = detail.getOrderName();
					detailBeanCount = detail.getBeanCount();
					detailStoreName = detail.getStoreName();
					detailRecordTime = detail.getRecordTime();
				}else {
					detailOrderName = null;
				}
				final boolean flag2;
				// flag, and so the button's visibility input, is true only when
				// AppUtils.isNonZeroNumber accepts the bean count.
				flag2 = AppUtils.isNonZeroNumber(detailBeanCount);
				if(
					flag2 ) {
					flag = true;
				}
			}else {
				detailOrderName = null;
			}
		}else {
			typeValue = null;
			detailOrderName = null;
		}
		if(
			(dirtyFlags & 13L) != 0 ) {
			// The button shows the bean count itself as its text.
			TextViewBindingAdapter.setText(this.actionButton, detailBeanCount);
			this.actionButton.setVisibility(VisibilityUtils.toVisibility(flag));
			TextViewBindingAdapter.setText(this.labelText, detailOrderName);
			TextViewBindingAdapter.setText((TextView)this.dividerView, detailStoreName);
			TextViewBindingAdapter.setText((TextView)this.separatorView, detailRecordTime);
		}
		if(
			(dirtyFlags & 11L) != 0 ) {
			TextViewBindingAdapter.setText((TextView)this.listView, typeValue);
			((TextView)this.listView).setVisibility(VisibilityUtils.toVisibility(typeVisible));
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
	        // 8 is in both masks 11 and 13, so the next rebind fills every view.
	        this.mDirtyFlags = 8L;
	    }
	    requestRebind();
	}
	
	@Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// Slot 0 is the item, 1 gradeType, 2 recordHolder. Each reports a change only for field id
		// 0.
		switch(localFieldId) {
			case 0 : {
				final GradeHistoryCountItem bindingRef = (GradeHistoryCountItem)object;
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
			
			case 1 : {
				final androidx.lifecycle.MutableLiveData gradeType = (androidx.lifecycle.MutableLiveData)object;
				return onChangeType(fieldId);
			}
			
			case 2 : {
				final androidx.lifecycle.MutableLiveData recordHolder = (androidx.lifecycle.MutableLiveData)object;
				return onChangeDetail(fieldId);
			}
		}
		return false;
	}
}
