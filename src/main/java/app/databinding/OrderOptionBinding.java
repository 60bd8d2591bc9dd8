/*
 * Binds an order option row from a FillerItem set as variable 18: a title, a price subtitle, a
 * spinner of choices and a RecyclerView. Each of six observer slots owns one bit in mDirtyFlags.
 * executeBindings uses bit masks to pick which views to refresh, and writes null or zero values
 * into each of them. Root clicks and spinner selections come back through onClick and
 * onItemSelected via callback objects created in the constructor.
 */
package app.databinding;

import callback.ClickListener;
import callback.ItemSelectedListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.AbsSpinnerBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.R;
import app.common.AppUtils;
import app.common.InitialLiveData;
import app.common.MutableInitialLiveData;
import app.common.RecyclerUiUtils;
import app.item.FillerItem;

public final class OrderOptionBinding extends ContentContainerBinding implements ClickListener.Listener, ItemSelectedListener.Listener {
    
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 slot 0, 2 slot 1 (title), 4 slot 2 and the variable, 8 slot 3 (price), 16 slot 4
     * (category), 32 slot 5 (count), 64 full invalidation.
     */
    public long mDirtyFlags;
    public final TextView titleText;
    public final TextView subtitleText;
    public final AppCompatSpinner optionSpinner;
    public final ClickListener mClickCallback;
    public final ItemSelectedListener mItemSelectedCallback;
    
    public OrderOptionBinding(DataBindingComponent bindingComponent, View view) {
        // 7 slots: 0 the root, 1 rootLayout, 2 and 3 the title and subtitle, 4 the spinner, 5 the
        // content RecyclerView, and 6 the guideline from sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }
    
    private OrderOptionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, ((ConstraintLayout)(bindings[1])), ((RecyclerView)(bindings[5])));
        final Guideline guideline = (Guideline)bindings[6];
        this.mDirtyFlags = -1L;
        // Clearing tags removes the markers mapBindings used to find these views.
        this.rootLayout.setTag(null);
        final ConstraintLayout constraintLayout;
        constraintLayout = (ConstraintLayout)bindings[0];
        constraintLayout.setTag(null);
        final TextView textView;
        textView = (TextView)bindings[2];
        textView.setTag(null);
        this.titleText = textView;
        final TextView textView_0;
        textView_0 = (TextView)bindings[3];
        textView_0.setTag(null);
        this.subtitleText = textView_0;
        final AppCompatSpinner appCompatSpinner;
        appCompatSpinner = (AppCompatSpinner)bindings[4];
        appCompatSpinner.setTag(null);
        this.optionSpinner = appCompatSpinner;
        ((RecyclerView)this.contentView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 are what each callback object is given. Both are attached to their views
        // only on a full rebind.
        this.mClickCallback = new ClickListener(this, 1);
        this.mItemSelectedCallback = new ItemSelectedListener(this, 2);
        this.invalidateAll();
    }
    
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if(
            18 == variableId ) {
            final FillerItem bindingRef = (FillerItem)variable;
            // Registering the item in slot 2 makes its own change notifications reach
            // onChangeSelectedOption, which sets the same bit 4 as this call.
            this.updateRegistration(2, bindingRef);
            this.bindingRef = bindingRef;
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }
            this.notifyPropertyChanged(18);
            this.requestRebind();
        }else {
            return false;
        }
        return true;
    }
    
    /**
     * Each onChange method below accepts only field id 0, meaning the whole observed object
     * changed, and returns false for any other field.
     */
    public final boolean onChangeSelectedOption(int fieldId) {
        if(
            fieldId == 0 ) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    
    public final boolean onChangeCountViewModelOptions(int fieldId) {
        if(
            fieldId == 0 ) {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }
    
    public final boolean onChangeTitleViewModelOptions1(int fieldId) {
        if(
            fieldId == 0 ) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    
    public final boolean onChangePriceViewModelOptions(int fieldId) {
        if(
            fieldId == 0 ) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
    
    public final boolean onChangeCategoryViewModelOptions(int fieldId) {
        if(
            fieldId == 0 ) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public final void onClick(final View view, final int position) {
        final FillerItem bindingRef;
        bindingRef = (FillerItem)this.bindingRef;
        // a click on a bound item has no effect
    }
    
    @Override
    public final void onItemSelected(final int view, final int selectedPosition) {
        final FillerItem bindingRef;
        bindingRef = (FillerItem)this.bindingRef;
        if(
            (bindingRef != null) ) {
            // selecting an option on a bound item always fails with a NullPointerException
            throw null;
        }
    }
    
    @Override
    public final void executeBindings() {
        int position = 0;
        long dirtyFlags = 0;
        final long dirtyFlags2;
        synchronized(this) {
            dirtyFlags2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            dirtyFlags = dirtyFlags2;
        }
        final long dirtyValue;
        // 127 covers all seven bits, so any flagged change enters the block below.
        dirtyValue = (dirtyFlags2 & 127L);
        String priceViewModelOptionsGetValue;
        // every value bound in this layout is null
        if(
            dirtyValue != 0L ) {
            if(
                (dirtyFlags2 & 69L) != 0L ) {
                // Registering null drops whatever observer slot 0 held.
                this.updateLiveDataRegistration(0, null);
            }
            if(
                (dirtyFlags2 & 70L) != 0L ) {
                this.updateLiveDataRegistration(1, null);
                // safeUnbox of null yields 0, so the spinner goes to its first position.
                position = ViewDataBinding.safeUnbox((Integer) null);
            }
            if(
                (dirtyFlags2 & 76L) != 0L ) {
                // 76 is 64|8|4: full invalidation, the item, or a price change.
                this.updateLiveDataRegistration(3, null);
                priceViewModelOptionsGetValue = AppUtils.formatPositiveWon(null);
            }else {
                priceViewModelOptionsGetValue = null;
            }
            // 84 is 64|16|4 and 100 is 64|32|4, for category and count changes respectively.
            if(
                (dirtyFlags2 & 84L) != 0L ) {
                this.updateLiveDataRegistration(4, null);
            }
            if(
                (dirtyFlags2 & 100L) != 0L ) {
                this.updateLiveDataRegistration(5, null);
            }
        }else {
            priceViewModelOptionsGetValue = null;
        }
        if(
            (dirtyFlags & 64L) != 0 ) {
            this.rootLayout.setOnClickListener(this.mClickCallback);
            // The two nulls are the nothing-selected callback and the attribute change listener,
            // so only the item-selected callback is installed.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.optionSpinner, this.mItemSelectedCallback, null, null);
        }
        if(
            (dirtyFlags2 & 69L) != 0 ) {
            TextViewBindingAdapter.setText(this.titleText, null);
            this.optionSpinner.setPrompt(null);
        }
        if(
            (dirtyFlags2 & 76L) != 0 ) {
            TextViewBindingAdapter.setText(this.subtitleText, priceViewModelOptionsGetValue);
        }
        if(
            (dirtyFlags2 & 100L) != 0 ) {
            AbsSpinnerBindingAdapter.setEntries(this.optionSpinner, (java.util.List<String>) null);
        }
        // Runs after setEntries, so a position is applied against the entries just set.
        if(
            (dirtyFlags2 & 70L) != 0 ) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.optionSpinner, position);
        }
        if(
            (dirtyFlags2 & 84L) != 0 ) {
            RecyclerUiUtils.setItems((RecyclerView)this.contentView, null);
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
            // Only bit 64 is set, and every mask in executeBindings contains 64, so the next pass
            // refreshes every view and reattaches the listeners.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slots 0 to 5 map to bits 1, 2, 4, 8, 16 and 32 in that order. Slot 2 is the bound
        // FillerItem itself.
        switch(localFieldId) {
            case 0 : {
                final MutableInitialLiveData options = (MutableInitialLiveData)object;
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
                final MutableInitialLiveData options1 = (MutableInitialLiveData)object;
                return onChangeTitleViewModelOptions1(fieldId);
            }
            
            case 2 : {
                final FillerItem selectedOption = (FillerItem)object;
                return onChangeSelectedOption(fieldId);
            }
            
            case 3 : {
                final MutableInitialLiveData priceOptions = (MutableInitialLiveData)object;
                return onChangePriceViewModelOptions(fieldId);
            }
            
            case 4 : {
                final androidx.lifecycle.MutableLiveData categoryOptions = (androidx.lifecycle.MutableLiveData)object;
                return onChangeCategoryViewModelOptions(fieldId);
            }
            
            case 5 : {
                final InitialLiveData countOptions = (InitialLiveData)object;
                return onChangeCountViewModelOptions(fieldId);
            }
        }
        return false;
    }
    
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the guideline needs an id lookup; the other bound views are found by their binding
        // tags.
        sViewsWithIds.put(R.id.guide_line_start, 6);
    }
}
