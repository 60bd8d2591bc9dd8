/*
 * Binds a prepaid card item view to a PrepaidCardItem, set as variable 18 and kept in the
 * base-class field bindingComponent. The item is observed as local field 0 (dirty bit 1) and its
 * prepaidState LiveData as local field 1 (bit 2); invalidateAll sets bit 4. executeBindings reads
 * and clears the bits, loads the card image with Glide, draws the barcode, fills the number,
 * nickname and balance text, and shows the line-start view and detail button only while the item
 * is selected. The toggle button flips that selection, and the detail button hands the card to a
 * MainView or, failing that, posts it as a move event.
 */
package app.databinding;

import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.AppUtils;
import app.common.BindingUtils;
import app.common.InitialLiveData;
import app.common.MoveEvent;
import app.common.MutableInitialLiveData;
import app.item.PrepaidCardItem;
import app.main.actions.MainView;

import com.bumptech.glide.Glide;
import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.PrepaidCard;
import com.weldetec.purpleorder.data.type.MoveType;

public final class PrepaidCardItemBinding3 extends BaseRecordBinding implements ClickListener.Listener {
    /**
     * R.id.layout_card is mapped to slot 9; slots 0 to 8 come from tagged views.
     */
    public static final SparseIntArray viewIdMap;

    // Bit set of pending binding updates.
    public long dirtyFlags;

    @Nullable
    public final ClickListener detailClickListener;

    @Nullable
    public final ClickListener toggleClickListener;

    @NonNull
    public final TextView cardBalanceView;

    @NonNull
    public final ImageView cardImageView;

    @NonNull
    public final ImageView detailButton;

    @NonNull
    public final ImageView barcodeView;

    @NonNull
    public final ImageView toggleButton;

    static {
        SparseIntArray sViewsWithIds = new SparseIntArray();
        viewIdMap = sViewsWithIds;
        sViewsWithIds.put(R.id.layout_card, 9);
    }

    public PrepaidCardItemBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Ten slots are filled and then cast in the private constructor, so the indices must
        // follow the layout.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, viewIdMap));
    }

    private PrepaidCardItemBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View view, Object[] viewsAndIncludes) {
        // Slots 7 and 8 are TextViews given to the base class, and executeBindings later casts the
        // base fields that hold them back to TextView.
        super(bindingComponent, view, (LinearLayout) viewsAndIncludes[2], (ConstraintLayout) viewsAndIncludes[9], (TextView) viewsAndIncludes[7], (TextView) viewsAndIncludes[8]);
        // Overwritten by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;

        ((LinearLayout) viewsAndIncludes[2]).setTag(null);
        this.cardImageView = (ImageView) viewsAndIncludes[1];
        this.cardImageView.setTag(null);
        this.barcodeView = (ImageView) viewsAndIncludes[3];
        this.barcodeView.setTag(null);
        this.cardBalanceView = (TextView) viewsAndIncludes[4];
        this.cardBalanceView.setTag(null);
        this.toggleButton = (ImageView) viewsAndIncludes[5];
        this.toggleButton.setTag(null);
        this.detailButton = (ImageView) viewsAndIncludes[6];
        this.detailButton.setTag(null);
        ((TextView) viewsAndIncludes[7]).setTag(null);
        ((TextView) viewsAndIncludes[8]).setTag(null);
        ((ConstraintLayout) viewsAndIncludes[0]).setTag(null);

        // Lets the binding be found from its root view.
        view.setTag(R.id.dataBinding, this);

        // Id 2 belongs to the detail button and id 1 to the toggle button; both route to onClick.
        this.detailClickListener = new ClickListener(this, 2);
        this.toggleClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        int selectedVisibility;
        String cardImageUrl;
        String cardNickname;
        String cardNumber;
        String formattedCardBalance;
        String formattedCardNumber;

        synchronized (this) {
            // Taking and clearing the bits under the lock leaves any change made during this pass
            // for the next one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        cardImageUrl = null;

        PrepaidCardItem viewModel = (PrepaidCardItem) this.bindingComponent;

        // Mask 7 covers all three bits, and mask 5 covers bit 1 (item) and bit 4 (invalidate). For
        // example, a prepaidState update alone gives flags 2: text and images are rebound, but the
        // selection visibility of 0 set here is never applied, because 2 & 5 is 0.
        if ((flags & 7) != 0) {
            if ((flags & 5) != 0) {
                boolean isSelected = viewModel != null ? viewModel.selected : false;
                if ((flags & 5) != 0) {
                    flags |= isSelected ? 16 : 8;
                }
                // INVISIBLE keeps the views' space while the item is unselected.
                selectedVisibility = isSelected ? View.VISIBLE : View.INVISIBLE;
            } else {
                selectedVisibility = 0;
            }

            InitialLiveData<PrepaidCard> prepaidCardState = viewModel != null ? viewModel.prepaidState : null;
            // Keeps local field 1 on the current item's LiveData; passing null drops the previous
            // observation when there is no item.
            updateLiveDataRegistration(1, prepaidCardState);

            PrepaidCard prepaidCard = prepaidCardState != null ? prepaidCardState.getValue() : null;

            String cardBalance = null;

            if (prepaidCard != null) {
                cardImageUrl = prepaidCard.getCardImage();
                cardNickname = prepaidCard.getNickName();
                cardBalance = prepaidCard.getCardBalance();
                cardNumber = prepaidCard.getCardNumber();
            } else {
                cardNickname = null;
                cardNumber = null;
            }

            // When no card is present, the balance and number formatters receive null.
            formattedCardBalance = AppUtils.formatWonIfNotBlank(cardBalance);
            formattedCardNumber = AppUtils.formatCardNumber(cardNumber);
        } else {
            selectedVisibility = 0;
            cardNumber = null;
            formattedCardNumber = null;
            formattedCardBalance = null;
            cardNickname = null;
        }

        if ((flags & 5) != 0) {
            ((LinearLayout) this.lineStartView).setVisibility(selectedVisibility);
            this.detailButton.setVisibility(selectedVisibility);
        }

        if ((flags & 7) != 0) {
            ImageView imageView = this.cardImageView;
            // Card image is center-cropped with rounded corners.
            com.bumptech.glide.request.RequestOptions options = com.bumptech.glide.request.RequestOptions.bitmapTransform(new com.bumptech.glide.load.MultiTransformation<android.graphics.Bitmap>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(20)));
            // With a null URL no load is started, and the image view is cleared.
            if (cardImageUrl != null) {
                Glide.with(imageView.getContext()).load(cardImageUrl).apply(options).into(imageView);
            } else {
                Glide.with(imageView.getContext()).clear(imageView);
                imageView.setImageDrawable(null);
            }
            // The raw card number feeds the barcode, cardBalanceView gets the formatted number,
            // and the two base text fields get the nickname and the formatted balance.
            BindingUtils.setBarcodeImage(this.barcodeView, cardNumber);
            TextViewBindingAdapter.setText(this.cardBalanceView, formattedCardNumber);
            TextViewBindingAdapter.setText((TextView) this.dateText, cardNickname);
            TextViewBindingAdapter.setText((TextView) this.recyclerView, formattedCardBalance);
        }

        // Bit 4 comes only from invalidateAll, so the listeners attach on a full rebind.
        if ((flags & 4) != 0) {
            this.toggleButton.setOnClickListener(this.toggleClickListener);
            this.detailButton.setOnClickListener(this.detailClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is inside masks 7, 5 and 4, so the next pass recomputes everything and
            // attaches the listeners.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int id, @Nullable Object value) {
        boolean result;
        if (18 == id) {
            PrepaidCardItem var = (PrepaidCardItem) value;
            // Observes the item as local field 0 so its notifyChange leads to onFieldChange.
            updateRegistration(0, var);
            this.bindingComponent = var;
            synchronized (this) {
                // Bit 1 lies in masks 7 and 5, so a new item refreshes both the card data and the
                // selection visibility.
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(18);
            requestRebind();
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        switch (localFieldId) {
            case 0:
                PrepaidCardItem var = (PrepaidCardItem) object;
                // Only fieldId 0, a whole-object change such as notifyChange, is acted on.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                        result = true;
                    }
                }
                break;

            case 1:
                MutableInitialLiveData liveData = (MutableInitialLiveData) object;
                result = onFlagStateChanged(fieldId);
                break;

            default:
                break;
        }
        return result;
    }

    /**
     * Marks prepaidState as changed; bit 2 is only in mask 7, so the selection visibility is not
     * reapplied.
     */
    public boolean onFlagStateChanged(int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public void onClick(View view, int resId) {
        PrepaidCardItem viewModel;
        switch (resId) {
            case 1:
                viewModel = (PrepaidCardItem) this.bindingComponent;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    // The item then reports through local field 0, which sets bit 1 so the next
                    // pass updates the selection visibility.
                    viewModel.selected = !viewModel.selected;
                    viewModel.notifyChange();
                }
                break;

            case 2:
                viewModel = (PrepaidCardItem) this.bindingComponent;
                hasViewModel = viewModel != null;
                if (hasViewModel) {
                    MainView mainView = viewModel.listener;
                    PrepaidCard prepaidCard = viewModel.getPrepaid();

                    // A MainView listener takes priority, and the event LiveData is used only when
                    // the listener is null.
                    if (mainView != null) {
                        mainView.showPrepaidCard(prepaidCard);
                    } else {
                        androidx.lifecycle.MutableLiveData<MoveEvent> clickEvent = viewModel.clickEvent;
                        if (clickEvent != null) {
                            MoveEvent.DataEvent event = new MoveEvent.DataEvent(MoveType.BARCODE, prepaidCard, null);
                            // setValue delivers each value to active observers at once, and
                            // setting IdleEvent right after means observers attached later receive
                            // the idle value rather than a repeat of the barcode event.
                            clickEvent.setValue(event);
                            MoveEvent.IdleEvent idleEvent = MoveEvent.IdleEvent.instance;
                            clickEvent.setValue(idleEvent);
                        }
                    }
                }
                break;

            default:
                break;
        }
    }
}
