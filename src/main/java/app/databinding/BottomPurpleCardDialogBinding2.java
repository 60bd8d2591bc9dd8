/*
 * Binds a bottom card dialog layout to its view model. It shows the view model's stamp item list
 * in a paging recycler and routes three clicks to the view model's navigator. Changes come in
 * through setVariable, when the view model is replaced, or through onFieldChange, when the
 * observed stamp LiveData changes. Each ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later reads and clears those bits under the lock and updates only the views they
 * cover. The three ClickListener instances call back into onClick with their own source id.
 */
package app.databinding;

import callback.ClickListener;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.ui.popup.card.BottomPurpleCardDialogViewModel;

import app.common.InitialLiveData;
import app.common.RecyclerUiUtils;
import navigator.PurpleCardNavigator;

import java.util.List;

public final  class BottomPurpleCardDialogBinding2 extends  BottomPurpleCardDialogBinding implements ClickListener.Listener {

      public  BottomPurpleCardDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Collects the layout's views into an 8-slot array: tagged views fill indices 0 to 4 and
        // the ids in sViewsWithIds fill 5 to 7. The array then goes to the private constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
      }
    private  BottomPurpleCardDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[2]
            );
        // Clears the binding tags on each bound view, then tags the root view with this binding
        // under R.id.dataBinding.
        this.rootLayout.setTag(null);
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.closeButton = (AppCompatImageButton) bindings[1];
        this.closeButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // listeners
        mCallback3 = new ClickListener(this, 3);
        // Each listener carries the source id that onClick switches on: 3 for firstLayout, 2 for
        // secondLayout, 1 for closeButton. The following invalidateAll replaces the all-ones
        // initial value of mDirtyFlags with 0x4, so the first executeBindings wires them.
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        // invalidate all
        invalidateAll();
    }
    /**
     * Local field 0 is the stamp item LiveData registered in executeBindings. Any other field id
     * returns false and leaves the binding clean, while true lets the base class schedule a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int localNonFieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStampItems(localNonFieldId, (InitialLiveData) object);
        }
        return false;
    }
    /**
     * Only change id 0 counts. It sets bit 0x1, so the next pass reloads the item list without
     * rewiring the listeners.
     */
    private boolean onChangeViewModelStampItems(int j, InitialLiveData viewModelStampItems) {
        if (j != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    /**
     * Assigns rather than ORs, so any pending bits are replaced by 0x4 alone. Because mask 0x7
     * includes 0x4, both update blocks in executeBindings run on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Id 33 is the only variable accepted. It stores the view model and sets 0x2, so the
            // list block rereads and re-registers the new view model's LiveData. Any other id
            // returns false and changes nothing.
            if (33 == variableId) {
                this.viewModel = (BottomPurpleCardDialogViewModel) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(33);
                requestRebind();
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the same lock the setters use, so bits set while views
        // are being updated stay for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InitialLiveData viewModelStampItems = null;
        BottomPurpleCardDialogViewModel viewModel = this.viewModel;
        List viewModelStampItemsGetValue = null;

        // Example: after setVariable only 0x2 is set. 0x2 & 0x7 is nonzero, so the list is reread,
        // while 0x2 & 0x4 is zero and the listeners are left as they are.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.stampItems
                    viewModelStampItems = viewModel.stampItems;
                }
                // Runs even with a null value: it points local field 0 at the current LiveData so
                // later value changes reach onFieldChange. With no view model it receives null and
                // the list value stays null.
                updateLiveDataRegistration(0, viewModelStampItems);


                if (viewModelStampItems != null) {
                    viewModelStampItemsGetValue = (List) viewModelStampItems.getValue();
                }
        }
        // Bit 0x4 is set only by invalidateAll, so the listeners and pager snap are set once per
        // full invalidation, not on each list change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.firstLayout.setOnClickListener(mCallback3);
            this.secondLayout.setOnClickListener(mCallback2);
            RecyclerUiUtils.setupPagerSnap(this.recyclerView);
            this.closeButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when the view model, its LiveData or the held value is null.
            RecyclerUiUtils.setItems(this.recyclerView, viewModelStampItemsGetValue);
        }
    }

    /**
     * Does nothing when no view model is bound. Sources 3 and 2 first call close() on the
     * navigator, then openStampHistory or openInfo respectively; source 1 only closes. A null
     * navigator skips just that one call.
     */
    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        // localize variables for thread safety
        BottomPurpleCardDialogViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            switch(sourceId) {
                case 3: {

                    if (viewModel != null) {

                        PurpleCardNavigator viewModelGetNavigator = viewModel.getNavigator();
                        if (viewModelGetNavigator!= null) {

                            viewModelGetNavigator.close();
                        }
                    }
                    if (viewModel != null) {

                        PurpleCardNavigator viewModelGetNavigator1 = viewModel.getNavigator();
                        if (viewModelGetNavigator1!= null) {

                            viewModelGetNavigator1.openStampHistory();
                        }
                    }
                    break;
                }
                case 2: {

                    if (viewModel != null) {

                        PurpleCardNavigator viewModelGetNavigator2 = viewModel.getNavigator();
                        if (viewModelGetNavigator2!= null) {

                            viewModelGetNavigator2.close();
                        }
                    }
                    if (viewModel != null) {

                        PurpleCardNavigator viewModelGetNavigator3 = viewModel.getNavigator();
                        if (viewModelGetNavigator3!= null) {

                            viewModelGetNavigator3.openInfo();
                        }
                    }
                    break;
                }
                case 1: {

                    if (viewModel != null) {

                        PurpleCardNavigator viewModelGetNavigator4 = viewModel.getNavigator();
                        if (viewModelGetNavigator4!= null) {

                            viewModelGetNavigator4.close();
                        }
                    }
                    break;
                }
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.stampItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    public static final  android.util.SparseIntArray sViewsWithIds;
    static {
        // These three ids fill slots 5, 6 and 7 of the 8-slot array built in the public
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close, 5);
        sViewsWithIds.put(R.id.icon, 6);
        sViewsWithIds.put(R.id.title, 7);
    }
    // views
    public final AppCompatImageButton closeButton;
    /**
     * Created once in the constructor and attached to their views in executeBindings when bit 0x4
     * is set.
     */
    public final  ClickListener mCallback3;
    public final  ClickListener mCallback2;
    public final  ClickListener mCallback1;
    /* flag mapping
        flag 0 (0x1L): viewModel.stampItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
