/*
 * Data binding for a spinner row: a clickable LinearLayout holds one TextView that shows a
 * SpinnerItem's title, bold when the item is enabled. setVariable and item change callbacks set
 * bits in dirtyFlags under the object's lock. executeBindings consumes those bits to push the
 * title, the typeface and the click listener into the views. A click on the row posts a DataEvent
 * carrying the item's id to the item's events LiveData.
 */
package app.databinding;

import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.type.MoveType;
import app.common.MoveEvent;
import app.item.SpinnerItem;

public final class MoveSpinnerBinding extends BaseItemBinding implements ClickListener.Listener {
    // bit 0: item changed, bit 1: full rebind
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final ClickListener clickListener;

    public MoveSpinnerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks the data binding runtime for the two views of this layout; index 0 is the root
        // LinearLayout and index 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private MoveSpinnerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        ((TextView) contentView).setTag(null);
        // Tags the root view with this binding so the runtime can find the binding from the view.
        root.setTag(R.id.dataBinding, this);
        // Source id 1 comes back as sourceId in onClick.
        clickListener = new ClickListener(this, 1);
        // Schedules a first full bind, so the click listener is attached even before any item is
        // set.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean changed = false;
        // Only variable id 18 is accepted; any other id returns false and changes nothing.
        if (18 == variableId) {
            SpinnerItem item = (SpinnerItem) variable;
            // Starts observing the item at local field id 0, so its change notifications arrive in
            // onFieldChange.
            updateRegistration(0, item);
            boundData = item;
            synchronized (this) {
                // Bit 0 alone is enough, because executeBindings refreshes the text and typeface
                // when either bit 0 or bit 1 is set.
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(18);
            requestRebind();
            changed = true;
        }
        return changed;
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // The item is read at click time, so a click after the item is replaced reports the new
        // item's id; with no item or no events LiveData the click does nothing.
        SpinnerItem bindingItem = (SpinnerItem) boundData;
        if (bindingItem != null) {
            androidx.lifecycle.MutableLiveData<MoveEvent> events = bindingItem.events;
            if (events != null) {
                // setValue must run on the main thread, which holds for a view click callback.
                events.setValue(new MoveEvent.DataEvent(MoveType.SPINNER, bindingItem.id, null));
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // bind sets fresh bits and causes another pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SpinnerItem bindingItem = (SpinnerItem) boundData;
        int value = 0;
        Typeface typefaceFromStyle = null;
        String title = null;
        if ((dirty & 3L) != 0) {
            if (bindingItem != null) {
                // A disabled or missing item gives 0 and an enabled one gives 1; Typeface style 1
                // is BOLD and 0 is NORMAL, so only an enabled item's title is drawn bold.
                value = bindingItem.getEnabled() ? 1 : 0;
                title = bindingItem.title;
            }
            if ((dirty & 3L) != 0) {
                if (value != 0) {
                    dirty |= 8;
                } else {
                    dirty |= 4;
                }
            }
            // a selected item is shown bold
            typefaceFromStyle = Typeface.defaultFromStyle(value == 0 ? 0 : 1);
        }
        // The click listener is attached only on a full rebind (bit 1), since the same listener
        // serves every item.
        if ((2L & dirty) != 0) {
            rootLayout.setOnClickListener(clickListener);
        }
        if ((dirty & 3L) != 0) {
            // With no item, the title is null and the typeface normal, so the view is cleared
            // rather than left showing an old item.
            TextViewBindingAdapter.setText((TextView) contentView, title);
            ((TextView) contentView).setTypeface(typefaceFromStyle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any pending bits; bit 1 by itself still refreshes every view,
            // because each check tests bit 0 or bit 1.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the SpinnerItem registered in setVariable, the only registered
                // field.
                return onChangeData((SpinnerItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(SpinnerItem data, int fieldId) {
        // Only field id 0, the whole-object change id, marks the item dirty; a change reported
        // under any other property id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

}
