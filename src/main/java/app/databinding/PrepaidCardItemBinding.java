/*
 * Binds one prepaid-card row to a PrepaidItem. The card held in prepaidHolder fills the expiry,
 * number, balance, nickname, image and a favorite icon. The selected flag picks the border shape,
 * and the input LiveData fills the name text. The item object is observed too, so its notifyChange
 * re-reads every source. A tap toggles the selection, emits a select event then an idle event, and
 * notifies the item; as elsewhere, changes set bits that executeBindings applies by group.
 */
package app.databinding;

import callback.ClickListener;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.PrepaidCard;
import com.weldetec.purpleorder.data.type.MoveType;
import app.common.AppUtils;
import app.common.BindingUtils;
import app.common.InitialLiveData;
import app.common.MoveEvent;
import app.common.MutableInitialLiveData;
import app.item.PrepaidItem;

public final class PrepaidCardItemBinding extends ProfileBinding implements ClickListener.Listener {

    /**
     * Ids of the two views without binding expressions, mapped to slots 9 and 10.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending work bits: 0x1 prepaidHolder, 0x2 item replaced or notified, 0x4 selected, 0x8
     * input, 0x10 full rebind including the click listener.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout layoutCard;
    @NonNull
    public final TextView name;
    @NonNull
    public final ConstraintLayout layoutDetails;
    @NonNull
    public final TextView cardNumberText;
    /**
     * Carries id 1 and is attached to layoutCard; onClick does not look at the id.
     */
    @Nullable
    public final ClickListener clickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.top, 9);
        sparseIntArray.put(R.id.register, 10);
    }

    public PrepaidCardItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, PrepaidCardItemBinding.sViewsWithIds));
    }

    private PrepaidCardItemBinding(final DataBindingComponent bindingComponent, final View view, final Object[] objects) {
        // Five views go to fields of the parent class, and the other four bound views become
        // fields here.
        super(bindingComponent, view, (TextView) objects[7], (ImageView) objects[4], (ImageView) objects[5], (TextView) objects[6], (TextView) objects[3]);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.thumbnailImage.setTag(null);
        this.layoutCard = (ConstraintLayout) objects[0];
        this.layoutCard.setTag(null);
        this.name = (TextView) objects[1];
        this.name.setTag(null);
        this.layoutDetails = (ConstraintLayout) objects[2];
        this.layoutDetails.setTag(null);
        this.cardNumberText = (TextView) objects[8];
        this.cardNumberText.setTag(null);
        this.priceText.setTag(null);
        this.subtitleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickListener(this, 1);
        // The first pass runs with only 0x10, which every mask in executeBindings contains.
        this.invalidateAll();
    }

    /**
     * Variable id 18 is the item. updateRegistration(1, item) observes the item object itself in
     * slot 1, so its notifyChange reaches onFieldChange case 1 and sets 0x2, the bit that all
     * three data masks share.
     */
    @Override
    public final boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = false;
        if (18 == n) {
            final PrepaidItem item = (PrepaidItem) o;
            b = true;
            this.updateRegistration(1, item);
            this.viewModel = item;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(18);
            this.requestRebind();
        }
        return b;
    }

    /**
     * Slot 1 handler for the item object: 0x2 re-reads the card, the selection and the input on
     * the next pass.
     */
    public final boolean onChangeCardState(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
            return true;
        }
    }

    /**
     * Slot 3 handler for the input LiveData: 0x8 only refreshes the name text.
     */
    public final boolean onChangeCardNumber(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
            return true;
        }
    }

    /**
     * Slot 2 handler for the selected LiveData: 0x4 only refreshes the row background.
     */
    public final boolean onChangeCardNickname(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
            return true;
        }
    }

    /**
     * A null item makes the tap do nothing.
     */
    @Override
    public final void onClick(final View view, final int n) {
        final PrepaidItem item = this.viewModel;
        if (item != null) {
            final MutableInitialLiveData<Boolean> selected = item.selected;
            // Unboxes the current value, so selected must hold a Boolean. A tap on an unselected
            // row stores true, which returns as a slot 2 change and switches the border to the
            // purple shape.
            selected.setValue(!selected.getValue().booleanValue());
            final MutableLiveData<MoveEvent> event = item.event;
            if (event != null) {
                // setValue hands each value to active observers at once, so they receive the
                // select event carrying this item and then the idle event. The LiveData is left
                // holding idle, so an observer attached later does not get the select event again.
                event.setValue(new MoveEvent.ViewModelEvent(MoveType.PREPAID_SELECT, item));
                event.setValue(MoveEvent.IdleEvent.instance);
            }
            // Fires the slot 1 registration, which sets 0x2 so the next pass re-reads every
            // source.
            item.notifyChange();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the bits under the lock lets a change during the pass set fresh
        // bits and schedule another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        final PrepaidItem viewModel = this.viewModel;
        String cardImage;
        String formattedNumber;
        Drawable favoriteDrawable;
        Drawable backgroundDrawable;
        String inputText;
        String formattedBalance;
        String nickName;
        String formattedExpiry;
        // 0x1F covers all five bits. The sub-masks pair one LiveData bit with 0x2 and 0x10: 0x13
        // for the card, 0x16 for the selection and 0x1A for the input.
        if ((0x1FL & dirtyFlags) != 0x0L) {
            if ((dirtyFlags & 0x13L) != 0x0L) {
                final InitialLiveData prepaidHolder;
                if (viewModel != null) {
                    prepaidHolder = viewModel.prepaidHolder;
                } else {
                    prepaidHolder = null;
                }
                // Slot 0 registration, moving the observer to the current item's card holder.
                this.updateLiveDataRegistration(0, prepaidHolder);
                final PrepaidCard card;
                if (prepaidHolder != null) {
                    card = (PrepaidCard) prepaidHolder.getValue();
                } else {
                    card = null;
                }
                String mainCard;
                String cardBalance;
                String expiredDate;
                String cardNumber;
                // Without a card the six raw values are null and still go through the formatters
                // and isYes.
                if (card != null) {
                    cardImage = card.getCardImage();
                    mainCard = card.isMainCard();
                    cardBalance = card.getCardBalance();
                    nickName = card.getNickName();
                    expiredDate = card.getExpiredDate();
                    cardNumber = card.getCardNumber();
                } else {
                    cardNumber = null;
                    cardImage = null;
                    mainCard = null;
                    cardBalance = null;
                    nickName = null;
                    expiredDate = null;
                }
                // isYes on the main-card value picks the icon: true loads ic_checkbox_favorite_on,
                // anything else ic_checkbox_favorite_off.
                final boolean yes = AppUtils.isYes(mainCard);
                formattedBalance = AppUtils.formatWonIfNotBlank(cardBalance);
                formattedExpiry = AppUtils.formatExpiryDate(expiredDate);
                formattedNumber = AppUtils.formatCardNumber(cardNumber);
                if ((dirtyFlags & 0x13L) != 0x0L) {
                    if (yes) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if (yes) {
                    favoriteDrawable = AppCompatResources.getDrawable(this.iconImage.getContext(), R.drawable.ic_checkbox_favorite_on);
                }
                else {
                    favoriteDrawable = AppCompatResources.getDrawable(this.iconImage.getContext(), R.drawable.ic_checkbox_favorite_off);
                }
            } else {
                favoriteDrawable = null;
                formattedNumber = null;
                cardImage = null;
                formattedBalance = null;
                nickName = null;
                formattedExpiry = null;
            }
            if ((dirtyFlags & 0x16L) != 0x0L) {
                final InitialLiveData selected;
                if (viewModel != null) {
                    selected = viewModel.selected;
                } else {
                    selected = null;
                }
                this.updateLiveDataRegistration(2, selected);
                // safeUnbox turns a null Boolean into false, so a missing selected LiveData or
                // value gives the gray border.
                final boolean isSelected = ViewDataBinding.safeUnbox(selected != null ? (Boolean) selected.getValue() : null);
                if ((dirtyFlags & 0x16L) != 0x0L) {
                    if (isSelected) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if (isSelected) {
                    backgroundDrawable = AppCompatResources.getDrawable(this.layoutDetails.getContext(), R.drawable.shape_24_white_stroke_purple);
                }
                else {
                    backgroundDrawable = AppCompatResources.getDrawable(this.layoutDetails.getContext(), R.drawable.shape_24_white_stroke_gray);
                }
            } else {
                backgroundDrawable = null;
            }
            if ((0x1AL & dirtyFlags) != 0x0L) {
                final InitialLiveData input;
                if (viewModel != null) {
                    input = viewModel.input;
                } else {
                    input = null;
                }
                // Slot 3 registration; the value goes straight to the name text.
                this.updateLiveDataRegistration(3, input);
                if (input != null) {
                    inputText = (String) input.getValue();
                } else {
                    inputText = null;
                }
            } else {
                inputText = null;
            }
        } else {
            formattedBalance = null;
            favoriteDrawable = null;
            nickName = null;
            inputText = null;
            formattedExpiry = null;
            formattedNumber = null;
            cardImage = null;
            backgroundDrawable = null;
        }
        // All six card views update together under 0x13, even when only one card field changed.
        if ((dirtyFlags & 0x13L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, formattedExpiry);
            this.iconImage.setImageDrawable(favoriteDrawable);
            BindingUtils.loadRoundedImage128(this.thumbnailImage, cardImage);
            TextViewBindingAdapter.setText(this.cardNumberText, formattedNumber);
            TextViewBindingAdapter.setText(this.priceText, formattedBalance);
            TextViewBindingAdapter.setText(this.subtitleText, nickName);
        }
        // The row click listener does not depend on data, so it is set only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0x0L) {
            this.layoutCard.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x1AL) != 0x0L) {
            TextViewBindingAdapter.setText(this.name, inputText);
        }
        if ((dirtyFlags & 0x16L) != 0x0L) {
            // The selection shape is applied as the background of layoutDetails, not of the
            // clickable layoutCard.
            this.layoutDetails.setBackground(backgroundDrawable);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 3: {
                return this.onChangeCardNumber(n2);
            }
            case 2: {
                return this.onChangeCardNickname(n2);
            }
            case 1: {
                return this.onChangeCardState(n2);
            }
            case 0: {
                boolean changed = false;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
    }
}
