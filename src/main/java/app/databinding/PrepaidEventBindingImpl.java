/*
 * Drives a prepaid-card notice screen from a PrepaidEventViewModel, using an included scrolling
 * app bar and an included single bottom button. Setting the view model marks bit 0x10.
 * executeBindings then points observer slot 0 at the view model's toastMessages LiveData, which
 * becomes the app bar title, and slot 1 at its prepaidCard LiveData. Later emissions reach
 * onFieldChange, which marks 0x1 or 0x2 so that only the matching views are refreshed. The card's
 * image code decides which of two texts is visible. The app bar menu and the bottom button both
 * reach finishNavigator through onClick, and lifecycle owner, invalidation, pending checks and
 * binding passes are all forwarded to the two included bindings.
 */
package app.databinding;

import callback.ClickListener;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.PrepaidCard;
import com.weldetec.purpleorder.ui.prepaid.PrepaidEventViewModel;
import app.codec.VisibilityUtils;

public final class PrepaidEventBindingImpl extends PrepaidEventBinding implements ClickListener.Listener {

    /**
     * Describes the two included layouts and the three id-only views. Together with the tagged
     * views they fill the eight slots that mapBindings returns.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // dirty bits: 0x1 title, 0x2 prepaidCard, 0x4 appBar, 0x8 actionItemBinding, 0x10 view model, 0x20 one-time bindings
    public long mdirtyFlags = -1L;
    /**
     * Click callbacks built with source ids 1 and 2, which are the ids onClick switches on.
     */
    public final ClickListener mCallback5;
    public final ClickListener mCallback6;

    static {
        // Size 8 matches the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        String[] includeLayouts = { "include_appbar_scroll_title_black", "include_bottom_button_one",  };
        // Include ids 3 and 4 are the slots the constructor casts to CollapsingAppBarBinding and
        // BottomButtonOneBinding2, so a change here needs those casts changed too.
        int[] includeIds = { 3, 4,  };
        int[] layouts = {com.weldetec.purpleorder.R.layout.include_appbar_scroll_title_black, com.weldetec.purpleorder.R.layout.include_bottom_button_one,  };
        // Index 0 places both includes inside the root container.
        sIncludes.setIncludes(0, includeLayouts, includeIds, layouts);
        // Slots 5 to 7 are found by id only and are not kept as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_message, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.prepaid_lost_info, 7);
    }

    public PrepaidEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                   View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PrepaidEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (CoordinatorLayout) bindings[0]
                , (BottomButtonOneBinding2) bindings[4]
                , (CollapsingAppBarBinding) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                );
        this.container.setTag(null);
        // Registers each included binding as a child of this one. The null checks skip a slot the
        // layout did not fill.
        ViewDataBinding actionItemBinding = this.actionItem;
        if (actionItemBinding != null) {
            setContainedBinding(actionItemBinding);
        }
        ViewDataBinding appBar = this.appBar;
        if (appBar != null) {
            setContainedBinding(appBar);
        }
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        root.setTag(com.weldetec.purpleorder.R.id.dataBinding, this);
        // Both callbacks are built before invalidateAll(), so the first pass hands non-null
        // listeners to the includes.
        this.mCallback5 = new ClickListener(this, 1);
        this.mCallback6 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both includes, so their LiveData observers follow this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.appBar.setLifecycleOwner(lifecycleOwner);
        this.actionItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 33 is accepted. Bit 0x10 makes the next pass re-read both LiveData fields of the
        // new view model.
        if (33 == variableId) {
            this.prepaidEventViewModel = (PrepaidEventViewModel) variable;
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
        // localFieldId is the slot given to updateLiveDataRegistration, and a true result makes
        // the base class request a rebind. Example: when the prepaidCard LiveData (slot 1) emits,
        // 0x2 is marked and only the card reads and the visibility block run on the next pass.
        switch (localFieldId) {
            case 0 :
                // Only fieldId 0, the change of the LiveData value itself, is handled. Other ids
                // return false.
                if (fieldId == 0) {
                    synchronized(this) {
                        mdirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeLiveData(fieldId);
            case 2 :
                return onChangeAppBarTitleBlack(fieldId);
            case 3 :
                return onChangeBottomButton(fieldId);
        }
        return false;
    }
    public final boolean onChangeLiveData(int fieldId) {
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
    public final boolean onChangeAppBarTitleBlack(int fieldId) {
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
    public final boolean onChangeBottomButton(int fieldId) {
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

    @Override
    public final void executeBindings() {
        boolean androidxDatabindingViewDataBindingSafeUnboxPrepaidCardGetCardImageCodeEqualsLong2PrepaidCardIsCardImageLost = false;
        long dirtyFlags = 0;
        String androidxDatabindingViewDataBindingSafeUnboxPrepaidEventViewModelTitleGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPrepaidCardGetCardImageCodeEqualsLong2PrepaidCardIsCardImageComplete = false;
        // Takes and clears the bits in one locked step, so an emission during this pass marks a
        // bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mdirtyFlags;
            this.mdirtyFlags = 0;
        }
        PrepaidCard prepaidEventViewModelPrepaidCardGet = null;
        PrepaidEventViewModel prepaidEventViewModel = this.prepaidEventViewModel;
        LiveData prepaidEventViewModelTitle = null;
        String cardImageCode = null;
        LiveData prepaidEventViewModelPrepaidCard = null;

        // Mask 0x33 covers the title bit, the card bit, the view model bit and the one-time bit.
        if ((dirtyFlags & 0x33L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (prepaidEventViewModel != null) {
                        // read prepaidEventViewModel.title
                        prepaidEventViewModelTitle = prepaidEventViewModel.toastMessages;
                    }
                    // Re-pointing slot 0 on each pass moves the observer to whatever LiveData the
                    // current view model holds, or drops it when the view model is null.
                    this.updateLiveDataRegistration(0, prepaidEventViewModelTitle);


                    if (prepaidEventViewModelTitle != null) {
                        // read prepaidEventViewModel.title.get()
                        androidxDatabindingViewDataBindingSafeUnboxPrepaidEventViewModelTitleGet = (String) prepaidEventViewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (prepaidEventViewModel != null) {
                        // read prepaidEventViewModel.prepaidCard
                        prepaidEventViewModelPrepaidCard = prepaidEventViewModel.prepaidCard;
                    }
                    // Slot 1 is re-pointed the same way for the card LiveData.
                    this.updateLiveDataRegistration(1, prepaidEventViewModelPrepaidCard);


                    if (prepaidEventViewModelPrepaidCard != null) {
                        // read prepaidEventViewModel.prepaidCard.get()
                        prepaidEventViewModelPrepaidCardGet = (PrepaidCard) prepaidEventViewModelPrepaidCard.getValue();
                    }


                    // A null view model, an unset value, a null card or a null code leaves both
                    // visibility flags false.
                    if (prepaidEventViewModelPrepaidCardGet != null) {
                        // read prepaidEventViewModel.prepaidCard.get().cardImageCode
                        cardImageCode = prepaidEventViewModelPrepaidCardGet.getCardImageCode();
                    }


                    // titleText depends only on a match with the first literal and descriptionText
                    // only on the second. A code matching neither gives both texts
                    // toVisibility(false).
                    if (cardImageCode != null) {
                        // read prepaidEventViewModel.prepaidCard.get().getCardImageCode().equals("436")
                        androidxDatabindingViewDataBindingSafeUnboxPrepaidCardGetCardImageCodeEqualsLong2PrepaidCardIsCardImageLost = cardImageCode.equals("436");
                        // read prepaidEventViewModel.prepaidCard.get().getCardImageCode().equals("439")
                        androidxDatabindingViewDataBindingSafeUnboxPrepaidCardGetCardImageCodeEqualsLong2PrepaidCardIsCardImageComplete = cardImageCode.equals("439");
                    }
            }
        }
        // Listeners and the confirm text are set only when 0x20 is pending, which means the first
        // pass or the pass after invalidateAll().
        if ((dirtyFlags & 0x20L) != 0) {

            // mCallback6 (source id 2) goes to the bottom button and mCallback5 (source id 1) to
            // the app bar menu. Both are set only on the one-time pass, because they never change.
            this.actionItem.setClickListener(mCallback6);
            // The button label is read from string resources through the root's Resources.
            this.actionItem.setText(getRoot().getResources().getString(com.weldetec.purpleorder.R.string.confirm));
            this.appBar.setMenuClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // With no view model or no value, the app bar title is set to null.
            this.appBar.setTitle(androidxDatabindingViewDataBindingSafeUnboxPrepaidEventViewModelTitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.titleText.setVisibility(VisibilityUtils.toVisibility(androidxDatabindingViewDataBindingSafeUnboxPrepaidCardGetCardImageCodeEqualsLong2PrepaidCardIsCardImageLost));
            this.descriptionText.setVisibility(VisibilityUtils.toVisibility(androidxDatabindingViewDataBindingSafeUnboxPrepaidCardGetCardImageCodeEqualsLong2PrepaidCardIsCardImageComplete));
        }
        // Runs the included bindings after they receive the values set above, so their views
        // update in this same pass.
        executeBindingsOn(this.appBar);
        executeBindingsOn(this.actionItem);
    }

    @Override
    public final void onClick(android.view.View callbackArg_0, int sourceId) {
        // Both source ids end in finishNavigator. A click while no view model is set does nothing.
        switch(sourceId) {
            case 1: {
                PrepaidEventViewModel prepaidEventViewModel = this.prepaidEventViewModel;
                boolean prepaidEventViewModelJavaLangObjectNull = false;



                prepaidEventViewModelJavaLangObjectNull = (prepaidEventViewModel) != (null);
                if (prepaidEventViewModelJavaLangObjectNull) {




                    prepaidEventViewModel.finishNavigator();
                }
                break;
            }
            case 2: {
                boolean prepaidEventViewModelJavaLangObjectNull = false;
                PrepaidEventViewModel prepaidEventViewModel = this.prepaidEventViewModel;



                prepaidEventViewModelJavaLangObjectNull = (prepaidEventViewModel) != (null);
                if (prepaidEventViewModelJavaLangObjectNull) {




                    prepaidEventViewModel.finishNavigator();
                }
                break;
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mdirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, so a check on this binding does not miss
        // changes in a child.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (actionItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 alone still reaches every block, because each read mask (0x31, 0x32, 0x33)
                // includes it.
                mdirtyFlags = 0x20L;
        }
        // The includes are invalidated too, so their next pass also reapplies everything.
        appBar.invalidateAll();
        actionItem.invalidateAll();
        super.requestRebind();
    }
}
