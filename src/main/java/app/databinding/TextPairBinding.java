/*
 * Binds a label and value pair from a guide item: the label shows the guide's title and the value
 * shows its message after AppUtils.parseHtml. setVariable stores the item and observes it at local
 * field 0. executeBindings observes the item's dataHolder LiveData at slot 1 and reads a Guide
 * from it. Any of the three dirty bits reruns the whole update, because both texts come from the
 * same Guide value.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.R;

import app.common.AppUtils;
import app.common.InitialLiveData;
import app.item.MemberGuideItem;
import app.data.model.Guide;

public final  class TextPairBinding extends  ConstraintBinding {

      public  TextPairBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Three slots, all filled from tagged views, so no id map is needed.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, null));
      }
    private  TextPairBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(2, view, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        this.labelView = (TextView) bindings[1];
        this.labelView.setTag(null);
        this.valueView = (TextView) bindings[2];
        this.valueView.setTag(null);
        // Tags the root with this binding. invalidateAll then replaces the all-ones initial flags
        // with 0x4, so the first pass sets both texts.
        view.setTag(R.id.dataBinding, this);
        // invalidate all
        invalidateAll();
    }
    /**
     * Slot 0 is the item and slot 1 its dataHolder LiveData; any other slot returns false and
     * causes no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int localNonFieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRootDataHolder(localNonFieldId, (MemberGuideItem) object);
            case 1 :
                return onChangeDataHolderValue(localNonFieldId);
        }
        return false;
    }
    /**
     * Only change id 0 counts. It sets 0x1, marking the item itself as changed.
     */
    private boolean onChangeRootDataHolder(int j, MemberGuideItem rootDataHolder) {
        if (j != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Only change id 0 counts. It sets 0x2 when the dataHolder LiveData reports a new value.
     */
    public final boolean onChangeDataHolderValue(int j) {
        if (j != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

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
            // Id 18 is the only variable accepted. The item is kept in the guideline field, which
            // executeBindings reads back as root, and slot 0 is moved to observe it.
            if (18 == variableId) {
                MemberGuideItem rootItem = (MemberGuideItem) variable;
                updateRegistration(0, rootItem);
                this.guideline = rootItem;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(18);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InitialLiveData rootDataHolder = null;
        String dataHolderValueTitle = null;
        MemberGuideItem root = (MemberGuideItem) this.guideline;
        String valueViewAndroidStringTextViewTextAttrNull = null;
        Guide dataHolderValue = null;
        Spanned dataHolderValueMessageAppUtilsParseHtml = null;

        // Mask 0x7 covers the item, holder and full refresh bits, so every rebind rereads both
        // title and message. Example: posting a new Guide to the holder sets 0x2, and both texts
        // are updated.
        if ((dirtyFlags & 0x7L) != 0) {



                if (root != null) {
                    // read root.dataHolder
                    rootDataHolder = root.dataHolder;
                }
                // Points slot 1 at the current holder. With no item it receives null and the Guide
                // stays null.
                updateLiveDataRegistration(1, rootDataHolder);


                if (rootDataHolder != null) {
                    dataHolderValue = (Guide) rootDataHolder.getValue();
                }


                if (dataHolderValue != null) {
                    dataHolderValueTitle = dataHolderValue.getTitle();
                    valueViewAndroidStringTextViewTextAttrNull = dataHolderValue.getMessage();
                }



                // Runs on every pass, including when there is no Guide, in which case it receives
                // null.
                dataHolderValueMessageAppUtilsParseHtml = AppUtils.parseHtml(valueViewAndroidStringTextViewTextAttrNull);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no Guide the title is null and the label shows no text.
            TextViewBindingAdapter.setText(this.labelView, dataHolderValueTitle);
            TextViewBindingAdapter.setText(this.valueView, dataHolderValueMessageAppUtilsParseHtml);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): root
        flag 1 (0x2L): root.dataHolder
        flag 2 (0x4L): null
    flag mapping end*/

    // views
    public final TextView labelView;
    public final TextView valueView;
    /* flag mapping
        flag 0 (0x1L): root
        flag 1 (0x2L): root.dataHolder
        flag 2 (0x4L): null
    flag mapping end*/
}
