/*
 * Binds the terms web screen. The title of an included collapsing app bar comes from a String
 * LiveData on the TermsWebViewModel, and the app bar's menu click finishes the screen through the
 * view model. Changes set bits in mDirtyFlags. executeBindings takes and clears them, refreshes
 * the title when needed, then runs the included binding's pending work. The lifecycle owner,
 * invalidation and pending checks are forwarded to the included app bar so both update together.
 */
package app.databinding;

import callback.ClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import ui.base.BaseViewModel;
import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.ui.members.terms.TermsWebViewModel;

public final class TermsWebBinding2 extends TermsWebBinding implements ClickListener.Listener {
	
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	public final ClickListener mCallback;
	/**
	 * Bits: 1 the included app bar, 2 the toastMessages LiveData (slot 1), 4 the view model, 8
	 * full invalidation.
	 */
	public long mDirtyFlags;
	
	@Override
	public final void setLifecycleOwner(LifecycleOwner owner) {
		super.setLifecycleOwner(owner);
		// The included binding needs the same owner for its LiveData observers.
		toolbarInclude.setLifecycleOwner(owner);
	}
	
	public TermsWebBinding2(DataBindingComponent bindingComponent, View view) {
		// 3 slots: 0 the root CoordinatorLayout, 1 the included app bar from sIncludes, 2 the
		// WebView from sViewsWithIds.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
	}
	
	private TermsWebBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, ((CollapsingAppBarBinding)(bindings[1])),
			((WebView)(bindings[2])));
		this.mDirtyFlags = -1L;
		setContainedBinding(this.toolbarInclude);
		final CoordinatorLayout coordinatorLayout;
		coordinatorLayout = (CoordinatorLayout)bindings[0];
		coordinatorLayout.setTag(null);
		view.setTag(R.id.dataBinding, this);
		// Given id 1, and attached to the app bar menu only on a full rebind.
		this.mCallback = new ClickListener(this, 1);
		this.invalidateAll();
	}
	
	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if(
			33 == variableId ) {
			this.viewModel = (TermsWebViewModel)variable;
			synchronized(this) {
				this.mDirtyFlags |= 4L;
			}
			this.notifyPropertyChanged(33);
			this.requestRebind();
		}else {
			variableSet = false;
		}
		return variableSet;
	}
	
	@Override
	public final void onClick(final View view, final int position) {
		final BaseViewModel viewModel;
		viewModel = this.viewModel;
		// The click is ignored until a view model has been set through setVariable.
		if(
			(viewModel != null) ) {
			viewModel.finishNavigator();
		}
	}
	
	public final boolean onChangeLoadingState(int fieldId) {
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
		final long dirtyFlags;
		synchronized(this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		final TermsWebViewModel viewModel;
		viewModel = this.viewModel;
		final long dirtyValue;
		LiveData loadingStateViewModel0LoadingState;
		// 14 is 8|4|2: full invalidation, a new view model or a toastMessages change.
		dirtyValue = (dirtyFlags & 14L);
		String viewModel0LoadingState;
		loadingStateViewModel0LoadingState = null;
		viewModel0LoadingState = null;
		if(
			dirtyValue != 0L ) {
			if(
				viewModel != null ) {
				loadingStateViewModel0LoadingState = viewModel.toastMessages;
			}
			// Moves the slot 1 observer to the current LiveData, or drops it when the view model
			// is null, in which case the title is set to null.
			this.updateLiveDataRegistration(1, loadingStateViewModel0LoadingState);
			if(
				loadingStateViewModel0LoadingState != null ) {
				viewModel0LoadingState = (String)loadingStateViewModel0LoadingState.getValue();
			}
		}
		if(
			(dirtyFlags & 8L) != 0 ) {
			// Only bit 8 attaches the listener, so it is not reset on every title change.
			this.toolbarInclude.setMenuClickListener(this.mCallback);
		}
		if(
			dirtyValue != 0L ) {
			this.toolbarInclude.setTitle(viewModel0LoadingState);
		}
		// Applies the title just set on the include, along with any other pending work it has, in
		// this same pass.
		executeBindingsOn(this.toolbarInclude);
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if(this.mDirtyFlags != 0L) {
				return true;
			}
		}
		if(this.toolbarInclude.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	
	@Override
	public final void invalidateAll() {
	    synchronized(this) {
	        this.mDirtyFlags = 8L;
	    }
	    this.toolbarInclude.invalidateAll();
	    requestRebind();
	}
	
	@Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// Slot 0 is the included app bar and slot 1 the toastMessages LiveData. Only field id 0
		// counts as a change.
		switch(localFieldId) {
			case 0 : {
				final CollapsingAppBarBinding includeBinding = (CollapsingAppBarBinding)object;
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
				final androidx.lifecycle.MutableLiveData loadingState = (androidx.lifecycle.MutableLiveData)object;
				return onChangeLoadingState(fieldId);
			}
		}
		return false;
	}
	
	static {
		final String[] layoutNames;
		layoutNames = new String[1];
		layoutNames[0] = "include_appbar_scroll_title_black";
		sIncludes = new ViewDataBinding.IncludedLayouts(3);
		sIncludes.setIncludes(0, layoutNames, new int[]{1}, new int[]{R.layout.include_appbar_scroll_title_black});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.webView, 2);
	}
}
