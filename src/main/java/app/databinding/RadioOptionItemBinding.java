/*
 * Concrete binding for a selectable option row made of a radio image, the option name and a
 * formatted price. The PersonalOptionSelectItem set through setVariable() is observed in slot 0,
 * its selected LiveData in slot 1 and its optionHolder LiveData in slot 2, and each sets its own
 * dirty bit. executeBindings() snapshots those bits and updates only the views whose inputs
 * changed. A click on the row posts an option event through the item's event LiveData.
 */
package app.databinding;

import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.Option;
import com.weldetec.purpleorder.data.type.MoveType;

import app.common.AppUtils;
import app.common.InitialLiveData;
import app.common.MoveEvent;
import app.codec.VisibilityUtils;
import app.item.PersonalOptionSelectItem;

public final class RadioOptionItemBinding extends ContentContainerBinding implements ClickListener.Listener {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 means the item was set or changed, 2 that selected changed, 4 that optionHolder
     * changed and 8 a full rebind. The field starts all-ones until the constructor's
     * invalidateAll() sets it to 8.
     */
    public long mDirtyFlags = -1L;
    public final TextView optionNameView;
    public final TextView priceView;
    public final ClickListener clickListener;

    static {
        sViewsWithIds = new SparseIntArray();
        // guide_line_start has an id but no expression, and it takes binding slot 5.
        sViewsWithIds.put(R.id.guide_line_start, 5);
    }

    public RadioOptionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 6-slot array: slots 0 to 4 are bound views, and slot 5 is the
        // guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // bindings holds the views mapped from the layout, indexed by their binding position
    private RadioOptionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the radio image, which the superclass keeps as contentView; slot 1 is the
        // clickable ConstraintLayout, kept as rootLayout; slot 0 is the outer layout.
        super(bindingComponent, root, (ImageView) bindings[3], (ConstraintLayout) bindings[1]);

        ((ImageView) contentView).setTag(null);
        rootLayout.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        optionNameView = (TextView) bindings[2];
        optionNameView.setTag(null);
        priceView = (TextView) bindings[4];
        priceView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Created before invalidateAll(), so the first pass can attach it to rootLayout.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any pending bits 1, 2 and 4. Bit 8 lies in both 0xb and 0xd, so
            // the radio, the texts and the listener all refresh.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Slots map to bits as follows: slot 0, the item, sets 1; slot 1, selected, sets 2; slot
        // 2, optionHolder, sets 4. fieldId 0 marks a whole-object change, and other ids are
        // ignored.
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
            return false;
        } else if (localFieldId == 1) {
            return onSelectedChanged(fieldId);
        } else if (localFieldId == 2) {
            return onOptionChanged(fieldId);
        }
        return false;
    }

    public final boolean onOptionChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onSelectedChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        if (18 == variableId) {
            PersonalOptionSelectItem item = (PersonalOptionSelectItem) object;
            // Moves slot 0 onto the new item so its changes set bit 1; bindingRef is the
            // superclass field that executeBindings() and onClick() read.
            updateRegistration(0, item);
            bindingRef = item;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(18);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean priceTextGone;
        Option option;
        InitialLiveData viewModelSelected;
        String price;
        String priceText;
        InitialLiveData viewModelOptionHolder;
        Drawable lottie;
        boolean isSelected;
        String optionName;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        optionName = null;
        // The local copy shadows the field, so the whole pass uses one item.
        PersonalOptionSelectItem bindingRef = (PersonalOptionSelectItem) this.bindingRef;
        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xb (bits 1, 2 and 8) means the selection may differ: a new item, a selected change
            // or a full rebind.
            if ((dirtyFlags & 0xbL) != 0L) {

                // read bindingRef.selected
                if (bindingRef != null) {
                    viewModelSelected = bindingRef.selected;
                } else {
                    viewModelSelected = null;
                }
                // Registering on every pass follows the current item's selected LiveData; null
                // unregisters slot 1.
                updateLiveDataRegistration(1, viewModelSelected);

                Boolean selectedBoolean;

                if (viewModelSelected != null) {
                    selectedBoolean = (Boolean) viewModelSelected.getValue();
                } else {
                    selectedBoolean = null;
                }
                // A null at any step gives false; for example, with no item set, the row shows the
                // off radio.
                isSelected = safeUnbox(selectedBoolean);
                if ((dirtyFlags & 0xbL) != 0L) {
                    if (isSelected) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }

                // read (isSelected) ? R.drawable.ic_btn_radio_on : R.drawable.ic_btn_radio_off
                lottie = AppCompatResources.getDrawable(((ImageView) contentView).getContext(), isSelected ? R.drawable.ic_btn_radio_on : R.drawable.ic_btn_radio_off);
            } else {
                lottie = null;
            }
            // 0xd (bits 1, 4 and 8) means the option may differ: a new item, an optionHolder
            // change or a full rebind.
            if ((dirtyFlags & 0xdL) != 0L) {

                // read bindingRef.optionHolder
                if (bindingRef != null) {
                    viewModelOptionHolder = bindingRef.optionHolder;
                } else {
                    viewModelOptionHolder = null;
                }
                updateLiveDataRegistration(2, viewModelOptionHolder);

                if (viewModelOptionHolder != null) {
                    option = (Option) viewModelOptionHolder.getValue();
                } else {
                    option = null;
                }

                price = null;
                if (option != null) {
                    optionName = option.getOptionName();

                    price = option.getOptionPrice();
                }
                // Without an option, price is null and both helpers receive null; the helpers'
                // results set the price text and its visibility through
                // VisibilityUtils.toVisibility.
                priceTextGone = AppUtils.isNonZeroNumber(price);
                priceText = AppUtils.formatPositiveWon(price);
            } else {
                // These defaults never reach a view, because the text write below needs 0xd, which
                // is unset on this branch.
                priceText = null;

                priceTextGone = false;
            }
        } else {
            // With no bit set, every write below is skipped, so these values are never applied.
            lottie = null;
            priceText = null;

            priceTextGone = false;
        }
        // contentView carries the radio state: its background is ic_btn_radio_on when selected and
        // ic_btn_radio_off otherwise.
        if ((dirtyFlags & 0xbL) != 0L) {

            ((ImageView) contentView).setBackground(lottie);
        }
        // Bit 8 is set only by invalidateAll(), so the click listener is attached on the full rebind only.
        if ((dirtyFlags & 0x8L) != 0L) {

            rootLayout.setOnClickListener(clickListener);
        }
        // The name, the price text and the price visibility change together because all three come
        // from the same option snapshot.
        if ((dirtyFlags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(optionNameView, optionName);

            TextViewBindingAdapter.setText(priceView, priceText);

            priceView.setVisibility(VisibilityUtils.toVisibility(priceTextGone));
        }
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // bindingRef is read at click time; a click before any item is set, or with a null event,
        // does nothing.
        PersonalOptionSelectItem bindingRef = (PersonalOptionSelectItem) this.bindingRef;
        if ((bindingRef != null ? true : false)) {
            androidx.lifecycle.MutableLiveData<MoveEvent> event = bindingRef.event;
            if (event != null) {
                // Posts a DataEvent carrying bindingRef.option and then resets to IdleEvent at
                // once. setValue notifies active observers synchronously on the main thread, so
                // each one sees the data event, and an observer that becomes active later gets the
                // idle value instead of a replay.
                event.setValue(new MoveEvent.DataEvent(MoveType.OPTION_PERSONAL, bindingRef.option, null));
                event.setValue(MoveEvent.IdleEvent.instance);
            }
        }
    }
}
