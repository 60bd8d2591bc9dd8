/*
 * Binds one contact row. The item's status LiveData drives the status text and its colour, and the
 * contact LiveData drives the two date texts and the title. A click on layoutRoot posts a move
 * event to the item. setVariable and the change callbacks only OR bits into dirtyFlags and request
 * a rebind; executeBindings later takes and clears those bits under the lock and refreshes only
 * the views whose masks they hit. onFieldChange routes by registration slot: 0 is the item itself,
 * 1 the status holder and 2 the contact holder, and executeBindings re-registers the holders each
 * time it reads them.
 */
package app.databinding;

import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.common.InitialLiveData;
import app.common.MoveEvent;
import app.item.ContactItem;
import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.ContactListResult;
import com.weldetec.purpleorder.data.type.ContactStatusType;
import com.weldetec.purpleorder.data.type.MoveType;

public final class ContactDetailBinding extends BaseRecordBinding implements ClickListener.Listener {

    // Dirty bits: 1 = item, 2 = status, 4 = contact, 8 = initial bind.
    public long dirtyFlags = -1;
    public final ConstraintLayout layoutRoot;
    public final ClickListener mCallback2;

    public ContactDetailBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 6, null, null));
    }

    private ContactDetailBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The super constructor receives the views at indices 5, 3, 4 and 2. Index 0 is the root
        // and index 1 is layoutRoot, which together fill the six slots given to mapBindings.
        super(component, view, (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
        ((TextView) this.dateText).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[1];
        this.layoutRoot.setTag(null);
        ((TextView) this.recyclerView).setTag(null);
        ((TextView) this.lineStartView).setTag(null);
        ((TextView) this.lineEndView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // onClick ignores source id 1 and reads only the bound item.
        this.mCallback2 = new ClickListener(this, 1);
        // invalidateAll replaces the field's -1 start value with 8, so the first pass refreshes
        // every view and attaches the click listener.
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = false;
        // Only variable id 18 is accepted. The item is kept in bindingComponent and registered in
        // slot 0, so a whole-item change sets bit 1, which both the status and contact masks
        // include.
        if (18 == variableId) {
            ContactItem item = (ContactItem) value;
            this.updateRegistration(0, item);
            bindingComponent = item;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(18);
            this.requestRebind();
            handled = true;
        }
        return handled;
    }

    public final boolean onChangeContactDetail(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeContactStatus(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // Does nothing without a bound item or without its events LiveData.
        ContactItem item = (ContactItem) this.bindingComponent;
        boolean hasItem = item != null;
        if (hasItem) {
            androidx.lifecycle.MutableLiveData<MoveEvent> events = item.events;
            if (events != null) {
                MoveEvent event;
                // A contact whose status maps to WAIT opens the modify screen, and any other
                // status opens the answer screen; both events carry the contact code.
                if (ContactStatusType.WAIT == ContactStatusType.Companion.toType(item.contact.getStatus())) {
                    event = new MoveEvent.CodeEvent(MoveType.CONTACT_MODIFY, item.contact.getContactCode());
                } else {
                    event = new MoveEvent.CodeEvent(MoveType.CONTACT_ANSWER, item.contact.getContactCode());
                }
                // The idle event follows at once, so active observers get the move once and a
                // later observer receives idle as the current value instead of replaying the move.
                events.setValue(event);
                events.setValue(MoveEvent.IdleEvent.INSTANCE);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Bits are copied and reset together under the lock, so a change arriving during this pass
        // marks a new pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ContactItem item = (ContactItem) this.bindingComponent;
        String answerDate = null;
        String statusText = null;
        int statusColor = 0;
        String title = null;
        String regDate = null;
        // Mask 15 covers every input bit; with none set, all values keep their null and zero
        // defaults and no view is touched.
        if ((dirty & 15L) != 0L) {
            // Mask 11 (item, status, initial) selects the status work. For example, dirty 2 reads
            // only the status, dirty 4 skips it, and dirty 1 or 8 reads both status and contact.
            long statusDirty = dirty & 11L;
            if (statusDirty != 0L) {
                InitialLiveData statusHolder = null;
                if (item != null) {
                    statusHolder = item.statusHolder;
                }
                // Registration is redone on each pass, so slot 1 follows the current item's holder
                // or stops observing when the item or holder is null.
                this.updateLiveDataRegistration(1, statusHolder);
                ContactStatusType status = (ContactStatusType) (statusHolder != null ? statusHolder.getValue() : null);
                statusText = status != null ? status.getValue() : null;
                boolean waiting = status == ContactStatusType.WAIT;
                if (statusDirty != 0L) {
                    if (waiting) {
                        dirty |= 32L;
                    } else {
                        dirty |= 16L;
                    }
                }
                // WAIT shows in gray; every other status, and a missing one, shows in ice.
                statusColor = getColorFromResource((TextView) this.lineStartView, waiting ? R.color.gray : R.color.ice);
            }
            // Mask 13 (item, contact, initial) selects the contact work. With no contact value,
            // the three texts are set to null.
            if ((dirty & 13L) != 0L) {
                InitialLiveData contactHolder = null;
                if (item != null) {
                    contactHolder = item.contactHolder;
                }
                this.updateLiveDataRegistration(2, contactHolder);
                ContactListResult contact = (ContactListResult) (contactHolder != null ? contactHolder.getValue() : null);
                if (contact != null) {
                    regDate = contact.getRegDate();
                    answerDate = contact.getAnswerDate();
                    title = contact.getTitle();
                }
            }
        }

        if ((dirty & 13L) != 0L) {
            TextViewBindingAdapter.setText((TextView) this.dateText, answerDate);
            TextViewBindingAdapter.setText((TextView) this.recyclerView, regDate);
            TextViewBindingAdapter.setText((TextView) this.lineEndView, title);
        }
        // Bit 8 is set only by invalidateAll, so the listener is attached at the initial bind and
        // after a full invalidation.
        if ((8L & dirty) != 0L) {
            this.layoutRoot.setOnClickListener(this.mCallback2);
        }

        if ((dirty & 11L) != 0L) {
            TextViewBindingAdapter.setText((TextView) this.lineStartView, statusText);
            ((TextView) this.lineStartView).setTextColor(statusColor);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 8 instead of OR-ing is enough because bit 8 lies inside every mask that
            // executeBindings tests.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // In every slot, only fieldId 0, a change of the whole observed object, is acted
                // on.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            case 1:
                return this.onChangeContactStatus(fieldId);
            case 2:
                return this.onChangeContactDetail(fieldId);
            default:
                return false;
        }
    }

}
