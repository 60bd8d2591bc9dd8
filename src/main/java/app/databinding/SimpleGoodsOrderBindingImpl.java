/*
 * Binds a SimpleGoodsOrderViewModel to a screen that holds an included toolbar binding and a
 * RecyclerView of goods. Setting the view model marks bit 0x10. executeBindings then registers
 * observers on three of its LiveData fields in slots 0, 1 and 3. Their later emissions return
 * through onFieldChange, which marks the matching bit so only that part is redone on the next
 * pass. Values are pushed into the toolbar binding through its setters, and executeBindingsOn runs
 * it in the same pass. The single click callback ends the screen through the view model.
 */
package app.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.core.content.ContextCompat;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickListener;
import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.ui.goods.SimpleGoodsOrderViewModel;
import app.common.InitialLiveData;
import app.common.RecyclerUiUtils;

import java.util.List;

public final class SimpleGoodsOrderBindingImpl extends SimpleGoodsOrderBinding implements ClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // dirty bits: 0x1 textColor, 0x2 title, 0x4 toolbarBinding, 0x8 categoryItems, 0x10 view model, 0x20 one-time bindings
    public long mdirtyFlags = -1L;
    /**
     * Declared here rather than in the superclass, and assigned from slot 1 in the constructor.
     */
    public final RecyclerView orderList;
    /**
     * The only click callback. onClick does not check its source id.
     */
    public final ClickListener mCallback1;

    static {
        // Four slots: the root, the list, the included toolbar at 2 and the scroll view at 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        String[] includeLayouts = { "include_appbar_scroll_title_long",  };
        int[] includeIds = { 2,  };
        int[] layouts = {com.weldetec.purpleorder.R.layout.include_appbar_scroll_title_long,  };
        sIncludes.setIncludes(0, includeLayouts, includeIds, layouts);
        sViewsWithIds = new SparseIntArray();
        // The scroll view is found by id and is not kept as a field.
        sViewsWithIds.put(R.id.scrollView, 3);
    }

    public SimpleGoodsOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                       View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SimpleGoodsOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (CoordinatorLayout) bindings[0]
                , (CollapsingToolbarBinding) bindings[2]
                );
        getRoot().setTag(null);
        ViewDataBinding toolbar = this.toolbar;
        if (toolbar != null) {
            // Registers the included toolbar binding as a child of this one. The null check skips
            // an unfilled slot.
            setContainedBinding(toolbar);
        }
        this.orderList = (RecyclerView) bindings[1];
        this.orderList.setTag(null);
        root.setTag(com.weldetec.purpleorder.R.id.dataBinding, this);
        // Built before invalidateAll(), so the first pass hands a non-null listener to the
        // toolbar.
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Gives the toolbar binding the same owner, so its observers follow this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 33 is accepted. Bit 0x10 makes the next pass re-read all three LiveData fields.
        if (33 == variableId) {
            this.simpleGoodsOrderViewModel = (SimpleGoodsOrderViewModel) variable;
            synchronized(this) {
                mdirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(33);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 is textColor, 1 is the title
        // LiveData, 3 is categoryItems. A true result makes the base class request a rebind.
        // Example: when categoryItems emits, 0x8 is marked and only the list is rebound.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mdirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeTitle(fieldId);
            case 2 :
                return onChangeAppBarTitle(fieldId);
            case 3 :
                return onChangeGoodsList(fieldId);
        }
        return false;
    }
    public final boolean onChangeGoodsList(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mdirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeTitle(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mdirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeAppBarTitle(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mdirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        int androidxDatabindingViewDataBindingSafeUnboxColorHelperResolveOrphanEnd0 = 0;
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so an emission during this pass marks a
        // bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mdirtyFlags;
            this.mdirtyFlags = 0;
        }
        InitialLiveData androidxDatabindingViewDataBindingSafeUnboxSimpleGoodsOrderViewModelGoodsList = null;
        List simpleGoodsOrderViewModelGoodsListGet = null;
        SimpleGoodsOrderViewModel simpleGoodsOrderViewModel = this.simpleGoodsOrderViewModel;
        LiveData simpleGoodsOrderViewModelTitle = null;
        String androidxDatabindingViewDataBindingSafeUnboxSimpleGoodsOrderViewModelTitleGet = null;
        InitialLiveData androidxDatabindingViewDataBindingSafeUnboxSimpleGoodsOrderViewModelTextColor = null;
        int androidxDatabindingViewDataBindingSafeUnboxComWeldetecPurpleorderCommonColorHelperResolveSimpleGoodsOrderViewModelTextColorGet = 0;

        // 0x3b is the union of the three read masks 0x31, 0x32 and 0x38.
        if ((dirtyFlags & 0x3bL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (simpleGoodsOrderViewModel != null) {
                        // read simpleGoodsOrderViewModel.textColor
                        androidxDatabindingViewDataBindingSafeUnboxSimpleGoodsOrderViewModelTextColor = simpleGoodsOrderViewModel.textColor;
                    }
                    // Re-points slot 0 at the current view model's textColor, or drops the
                    // observer when the view model is null.
                    this.updateLiveDataRegistration(0, androidxDatabindingViewDataBindingSafeUnboxSimpleGoodsOrderViewModelTextColor);


                    // A null view model, null LiveData or null value unboxes to 0.
                    androidxDatabindingViewDataBindingSafeUnboxColorHelperResolveOrphanEnd0 = safeUnbox(androidxDatabindingViewDataBindingSafeUnboxSimpleGoodsOrderViewModelTextColor != null ? (Integer) androidxDatabindingViewDataBindingSafeUnboxSimpleGoodsOrderViewModelTextColor.getValue() : null);
                    Context context = getRoot().getContext();
                    // The value is used as a color resource id. Zero skips ContextCompat.getColor
                    // and leaves the resolved color at 0. Otherwise, for example, R.color.line
                    // resolves to that color's ARGB int.
                    if (androidxDatabindingViewDataBindingSafeUnboxColorHelperResolveOrphanEnd0 != 0) {
                        androidxDatabindingViewDataBindingSafeUnboxComWeldetecPurpleorderCommonColorHelperResolveSimpleGoodsOrderViewModelTextColorGet = ContextCompat.getColor(context, androidxDatabindingViewDataBindingSafeUnboxColorHelperResolveOrphanEnd0);
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (simpleGoodsOrderViewModel != null) {
                        // read simpleGoodsOrderViewModel.title
                        simpleGoodsOrderViewModelTitle = simpleGoodsOrderViewModel.toastMessages;
                    }
                    // Slot 1 follows the view model's toastMessages LiveData, whose value becomes
                    // the toolbar title.
                    this.updateLiveDataRegistration(1, simpleGoodsOrderViewModelTitle);


                    if (simpleGoodsOrderViewModelTitle != null) {
                        // read simpleGoodsOrderViewModel.title.get()
                        androidxDatabindingViewDataBindingSafeUnboxSimpleGoodsOrderViewModelTitleGet = (String) simpleGoodsOrderViewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (simpleGoodsOrderViewModel != null) {
                        // read simpleGoodsOrderViewModel.categoryItems
                        androidxDatabindingViewDataBindingSafeUnboxSimpleGoodsOrderViewModelGoodsList = simpleGoodsOrderViewModel.categoryItems;
                    }
                    // Slot 3 follows categoryItems. The list stays null when the view model, the
                    // LiveData or its value is missing.
                    this.updateLiveDataRegistration(3, androidxDatabindingViewDataBindingSafeUnboxSimpleGoodsOrderViewModelGoodsList);


                    if (androidxDatabindingViewDataBindingSafeUnboxSimpleGoodsOrderViewModelGoodsList != null) {
                        // read simpleGoodsOrderViewModel.categoryItems.get()
                        simpleGoodsOrderViewModelGoodsListGet = (List) androidxDatabindingViewDataBindingSafeUnboxSimpleGoodsOrderViewModelGoodsList.getValue();
                    }
            }
        }
        // Set only on the one-time pass, because the callback never changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.toolbar.setClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A missing view model or value passes a null title to the toolbar binding.
            this.toolbar.setTitle(androidxDatabindingViewDataBindingSafeUnboxSimpleGoodsOrderViewModelTitleGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs for textColor, view model or one-time changes. The resolved int, possibly 0, is
            // handed to the toolbar binding's toolbarElevation variable.
            this.toolbar.setToolbarElevation(androidxDatabindingViewDataBindingSafeUnboxComWeldetecPurpleorderCommonColorHelperResolveSimpleGoodsOrderViewModelTextColorGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Hands the list, which may be null, to RecyclerUiUtils.setItems.
            RecyclerUiUtils.setItems(this.orderList, simpleGoodsOrderViewModelGoodsListGet);
        }
        // Runs the toolbar binding after it receives the values above, so its views update in this
        // same pass.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final void onClick(android.view.View callbackArg_0, int sourceId) {
        // sourceId is ignored, since mCallback1 is the only callback. With no view model, the
        // click does nothing.
        SimpleGoodsOrderViewModel simpleGoodsOrderViewModel = this.simpleGoodsOrderViewModel;
        boolean simpleGoodsOrderViewModelJavaLangObjectNull = false;



        simpleGoodsOrderViewModelJavaLangObjectNull = (simpleGoodsOrderViewModel) != (null);
        if (simpleGoodsOrderViewModelJavaLangObjectNull) {




            simpleGoodsOrderViewModel.finishNavigator();
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mdirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of 0x31, 0x32 and 0x38, so the next pass re-reads all three
                // LiveData fields and resets the click callback. The toolbar binding is
                // invalidated as well.
                mdirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        super.requestRebind();
    }
}
