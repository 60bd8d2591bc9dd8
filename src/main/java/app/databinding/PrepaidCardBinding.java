/*
 * Binds one prepaid card item (PrepaidCardItem2) and the PrepaidCard in its cardHolder live data
 * to a card view with a header, an expandable info area, menu rows and buttons. setVariable and
 * onFieldChange only set bits in dirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits, derives the display values and writes only the view groups whose bits are
 * set. onClick receives every view click by listener id and either toggles the item's selected
 * flag or posts a MoveEvent.DataEvent followed by IdleEvent to the item's events live data.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.codec.VisibilityUtils;
import app.common.AppUtils;
import app.common.BindingUtils;
import app.common.InitialLiveData;
import app.common.MoveEvent;
import app.common.MutableInitialLiveData;
import app.item.PrepaidCardItem2;
import callback.ClickListener;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.PrepaidCard;
import com.weldetec.purpleorder.data.type.MoveType;

public final class PrepaidCardBinding extends ProfileBinding2 implements ClickListener.Listener {

    /**
     * Gives the one view that has no binding expression slot 20 of the 21-slot array that
     * mapBindings fills, so it is found by its id rather than by a tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 20);
    }

    public final ConstraintLayout cardLayout2;
    public final TextView cardNumberText;
    public final TextView menuText;
    public final LinearLayout deleteButton;
    public final LinearLayout barcodeButton;
    public final TextView lostLabel;
    public final ClickListener cardClickListener;
    public final ClickListener barcodeListener;
    public final ClickListener transferListener;
    public final ClickListener favoriteListener;
    public final ClickListener historyListener;
    public final ClickListener expandListener;
    public final ClickListener eventListener;
    public final ClickListener chargeListener;
    public final ClickListener deleteListener;
    // Bits: 0x1 view model, 0x2 card holder, 0x4 full rebind.
    public long dirtyFlags;

    /**
     * mapBindings walks root once and collects the bound views into an array indexed by slot. The
     * private constructor then casts each slot to its view type.
     */
    public PrepaidCardBinding(DataBindingComponent e, View root) {
        this(e, root, mapBindings(e, root, 21, null, sViewsWithIds));
    }

    private PrepaidCardBinding(DataBindingComponent e, View root, Object[] bindings) {
        // These slots become the inherited fields used below (backButton, headerLayout and so on);
        // a slot holding another view type would throw ClassCastException here.
        super(e, root, ((AppCompatImageButton)bindings[10]), ((LinearLayout)bindings[13]),
            ((TextView)bindings[9]), ((ImageView)bindings[4]), ((LinearLayout)bindings[15]), ((ImageView)bindings[6]),
            ((LinearLayout)bindings[16]), ((ConstraintLayout)bindings[12]),
                ((TextView)bindings[7]), ((TextView)bindings[8]), ((TextView)bindings[3]), ((ConstraintLayout)bindings[2]), ((LinearLayout)bindings[14])
        );
        // The -1 does not survive: invalidateAll at the end of the constructor assigns 0x4, so the
        // first executeBindings runs as a full rebind.
        this.dirtyFlags = -1L;

        // Clears the tags that mapBindings read to find each view, now that the views are held in
        // fields.
        backButton.setTag(null);
        headerLayout.setTag(null);
        nameView.setTag(null);
        avatarView.setTag(null);
        cardLayout.setTag(null);
        badgeView.setTag(null);
        menuLayout.setTag(null);

        ((CardView)bindings[0]).setTag(null);

        cardLayout2 = ((ConstraintLayout)bindings[1]);
        cardLayout2.setTag(null);

        cardNumberText = ((TextView)bindings[11]);
        cardNumberText.setTag(null);

        menuText = ((TextView)bindings[17]);
        menuText.setTag(null);

        deleteButton = ((LinearLayout)bindings[18]);
        deleteButton.setTag(null);

        barcodeButton = ((LinearLayout)bindings[19]);
        barcodeButton.setTag(null);

        lostLabel = ((TextView)bindings[5]);
        lostLabel.setTag(null);

        infoLayout.setTag(null);
        pointView.setTag(null);
        levelView.setTag(null);
        dateView.setTag(null);

        rootLayout.setTag(null);
        footerLayout.setTag(null);

        // Storing this binding on root under R.id.dataBinding lets code that holds only the root
        // view get the binding back.
        root.setTag(R.id.dataBinding, this);

        // The number passed to each listener is the id that onClick switches on, and only that id
        // decides the action. For example, expandListener (3) toggles selection exactly as
        // cardClickListener (1) does.
        cardClickListener = new ClickListener(this, 1);
        barcodeListener = new ClickListener(this, 9);
        transferListener = new ClickListener(this, 5);
        favoriteListener = new ClickListener(this, 2);
        historyListener = new ClickListener(this, 6);
        expandListener = new ClickListener(this, 3);
        eventListener = new ClickListener(this, 7);
        chargeListener = new ClickListener(this, 4);
        deleteListener = new ClickListener(this, 8);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean result = false;
        if (18 == variableId) {
            result = true;
            PrepaidCardItem2 viewModel = (PrepaidCardItem2) value;
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(18);
            this.requestRebind();
        }
        return result;
    }

    /**
     * Receives the field id from registration slot 1. Only id 0 counts, and it sets 0x2, which
     * passes the 0x7 test but not the 0x5 test. So a new card value refreshes texts, the image and
     * the favorite icon, but leaves the arrow, alpha and enabled state untouched.
     */
    public final boolean onChangeViewModelCardHolder(int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing the bits under the lock means a change that arrives while the views
        // are being written sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PrepaidCardItem2 viewModel = this.viewModel;
        // These defaults reach the views only when the block that computes them also runs. With
        // flags 0x2 alone, the 0x5 block is skipped, so isActive stays false, but the 0x5 apply
        // block below is skipped too.
        float cardAlpha = 0.0F;
        boolean isActive = false;
        boolean showLostLabel = false;
        int infoVisibility = 0;
        Drawable arrowDrawable = null;
        Drawable favoriteDrawable = null;
        String menuTitle = null;
        String cardImage = null;
        String formattedCardNumber = null;
        String regDateText = null;
        String balanceText = null;
        String expiredDateText = null;
        String nickName = null;

        if ((0x7L & dirtyFlags) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                boolean selected = false;
                boolean isSpecialCard = false;
                // With a null viewModel on a full rebind, isActive, selected and isSpecialCard all
                // stay false. That gives alpha 0.5, the lost label shown, the down arrow, the info
                // area GONE and the lost menu title.
                if (viewModel != null) {
                    isActive = !viewModel.isSuspended();
                    selected = viewModel.selected;
                    isSpecialCard = viewModel.isSpecialCard;
                }

                if ((dirtyFlags & 0x5L) != 0) {
                    if (isActive) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                if ((dirtyFlags & 0x5L) != 0) {
                    if (selected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (isSpecialCard) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                // A suspended card is drawn at half opacity and shows the lost label. The values 0
                // and 8 are View.VISIBLE and View.GONE.
                cardAlpha = isActive ? 1.0F : 0.5F;
                showLostLabel = !isActive;

                arrowDrawable = AppCompatResources.getDrawable(backButton.getContext(), selected ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
                infoVisibility = selected ? 0 : 8;

                // isSpecialCard picks this title, and onClick case 7 uses the same flag to choose
                // PREPAID_EVENT or PREPAID_LOST, so the label and the event sent correspond.
                menuTitle = menuText.getResources().getString(isSpecialCard ? R.string.prepaid_event_menu : R.string.prepaid_lost_menu);
            }

            InitialLiveData<PrepaidCard> viewModelCardHolder = null;
            if (viewModel != null) {
                viewModelCardHolder = viewModel.cardHolder;
            }
            // Registering on every pass follows whatever cardHolder the item holds now, so changes
            // from a replaced holder still reach onFieldChange at index 1.
            updateLiveDataRegistration(1, viewModelCardHolder);

            // A null holder or a null value leaves every raw field null. The AppUtils formatters
            // then receive null, and what they return for it becomes the displayed text.
            PrepaidCard viewModelCardHolderValue = null;
            if (viewModelCardHolder != null) {
                viewModelCardHolderValue = viewModelCardHolder.getValue();
            }

            String viewModelHolderValueRegDate = null;
            String viewModelHolderValueMainCard = null;
            String viewModelHolderValueCardNumber = null;
            String viewModelHolderValueCardBalance = null;
            String viewModelHolderValueExpiredDate = null;
            if (viewModelCardHolderValue != null) {
                viewModelHolderValueRegDate = viewModelCardHolderValue.getRegDate();
                viewModelHolderValueMainCard = viewModelCardHolderValue.isMainCard();
                viewModelHolderValueCardNumber = viewModelCardHolderValue.getCardNumber();
                cardImage = viewModelCardHolderValue.getCardImage();
                viewModelHolderValueCardBalance = viewModelCardHolderValue.getCardBalance();
                nickName = viewModelCardHolderValue.getNickName();
                viewModelHolderValueExpiredDate = viewModelCardHolderValue.getExpiredDate();
            }

            regDateText = AppUtils.formatRegDate(viewModelHolderValueRegDate);
            // The main-card string is parsed into a flag that chooses between the favorite-on and
            // favorite-off drawables.
            boolean isMainCard = AppUtils.parseFlag(viewModelHolderValueMainCard);
            formattedCardNumber = AppUtils.formatCardNumber(viewModelHolderValueCardNumber);
            balanceText = AppUtils.formatBalance(viewModelHolderValueCardBalance);
            expiredDateText = AppUtils.formatExpiredDate(viewModelHolderValueExpiredDate);

            if ((dirtyFlags & 0x7L) != 0) {
                if (isMainCard) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }

            favoriteDrawable = AppCompatResources.getDrawable(avatarView.getContext(), isMainCard ? R.drawable.ic_checkbox_favorite_on : R.drawable.ic_checkbox_favorite_off);
        }

        // Listeners are attached only on a full rebind (bit 0x4), which invalidateAll sets; they
        // are created once in the constructor.
        if ((0x4L & dirtyFlags) != 0) {
            backButton.setOnClickListener(expandListener);
            headerLayout.setOnClickListener(chargeListener);
            avatarView.setOnClickListener(favoriteListener);
            cardLayout.setOnClickListener(historyListener);
            menuLayout.setOnClickListener(eventListener);

            cardLayout2.setOnClickListener(cardClickListener);

            deleteButton.setOnClickListener(deleteListener);
            barcodeButton.setOnClickListener(barcodeListener);
            footerLayout.setOnClickListener(transferListener);
        }

        // Runs on an item change or a full rebind. A suspended card disables the header, card,
        // menu and barcode views and hides avatarView, which carries the favorite listener.
        if ((0x5L & dirtyFlags) != 0) {
            backButton.setImageDrawable(arrowDrawable);

            headerLayout.setEnabled(isActive);
            avatarView.setVisibility(VisibilityUtils.toVisibility(isActive));
            cardLayout.setEnabled(isActive);
            menuLayout.setEnabled(isActive);

            TextViewBindingAdapter.setText(menuText, menuTitle);

            barcodeButton.setEnabled(isActive);
            lostLabel.setVisibility(VisibilityUtils.toVisibility(showLostLabel));

            infoLayout.setVisibility(infoVisibility);

            // View.setAlpha exists only from API level 11, hence the check.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                headerLayout.setAlpha(cardAlpha);
                cardLayout.setAlpha(cardAlpha);
                menuLayout.setAlpha(cardAlpha);
                cardNumberText.setAlpha(cardAlpha);
                barcodeButton.setAlpha(cardAlpha);
                rootLayout.setAlpha(cardAlpha);
            }
        }

        if ((0x7L & dirtyFlags) != 0) {
            // Text goes to views as written here: nameView gets the expiry date, pointView the
            // balance, levelView the registration date and dateView the nickname.
            TextViewBindingAdapter.setText(nameView, expiredDateText);
            avatarView.setImageDrawable(favoriteDrawable);
            // cardImage is null when there is no card value; BindingUtils.loadImage receives it as
            // is.
            BindingUtils.loadImage(badgeView, cardImage);
            TextViewBindingAdapter.setText(cardNumberText, formattedCardNumber);
            TextViewBindingAdapter.setText(pointView, balanceText);
            TextViewBindingAdapter.setText(levelView, regDateText);
            TextViewBindingAdapter.setText(dateView, nickName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        switch (index) {
            case 0 :
                PrepaidCardItem2 viewModel = (PrepaidCardItem2) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                MutableInitialLiveData viewModelCardHolder = (MutableInitialLiveData) object;
                return onChangeViewModelCardHolder(fieldId);
        }
        return false;
    }

    @Override
    public final void onClick(View view, int viewId) {
        // The item is read once per click, and every case does nothing when it is null or, for
        // event cases, when its events live data is null.
        PrepaidCardItem2 viewModel = this.viewModel;
        switch (viewId) {
            case 1 :
                boolean viewModelIsNotNull = false;
                if (viewModel != null) {
                    viewModelIsNotNull = true;
                }
                if (viewModelIsNotNull) {
                    // Flipping selected and calling notifyChange relies on the slot 0 registration
                    // to route the change back through onFieldChange. There it sets 0x1, so the
                    // next pass swaps the arrow and shows or hides infoLayout.
                    viewModel.selected = viewModel.selected ^ true;
                    viewModel.notifyChange();
                }
                break;
            case 2 :
                boolean viewModelIsNotNull1 = false;
                if (viewModel != null) {
                    viewModelIsNotNull1 = true;
                }

                if (viewModelIsNotNull1) {
                    androidx.lifecycle.MutableLiveData<MoveEvent> events = viewModel.events;
                    if (events != null) {
                        MoveType type = MoveType.PREPAID_FAVORITE;
                        PrepaidCard dto = viewModel.getPrepaid();
                        // The event carries viewModel.cardHolder, not the cardHolder value. IdleEvent
                        // always follows it, and nothing is sent when events is null.
                        events.setValue(new MoveEvent.DataEvent(type, dto, null));
                        events.setValue(MoveEvent.IdleEvent.instance);
                    }
                }
                break;
            case 3 :
                boolean viewModelIsNotNull2 = false;
                if (viewModel != null) {
                    viewModelIsNotNull2 = true;
                }
                if (viewModelIsNotNull2) {
                    // Same as case 1: the back button and the card body both expand or collapse
                    // the card.
                    viewModel.selected = viewModel.selected ^ true;
                    viewModel.notifyChange();
                }
                break;
            case 4 :
                boolean viewModelIsNotNull3 = false;
                if (viewModel != null) {
                    viewModelIsNotNull3 = true;
                }

                if (viewModelIsNotNull3) {
                    androidx.lifecycle.MutableLiveData<MoveEvent> events = viewModel.events;
                    if (events != null) {
                        MoveType type = MoveType.PREPAID_CHARGE;
                        PrepaidCard dto = viewModel.getPrepaid();
                        // LiveData.setValue must be called on the main thread, where click
                        // callbacks run. Because IdleEvent is stored last, an observer that
                        // attaches later receives IdleEvent, not this DataEvent.
                        events.setValue(new MoveEvent.DataEvent(type, dto, null));
                        events.setValue(MoveEvent.IdleEvent.instance);
                    }
                }
                break;
            case 5 :
                boolean viewModelIsNotNull4 = false;
                if (viewModel != null) {
                    viewModelIsNotNull4 = true;
                }

                if (viewModelIsNotNull4) {
                    androidx.lifecycle.MutableLiveData<MoveEvent> events = viewModel.events;
                    if (events != null) {
                        MoveType type = MoveType.PREPAID_TRANS;
                        PrepaidCard dto = viewModel.getPrepaid();
                        events.setValue(new MoveEvent.DataEvent(type, dto, null));
                        events.setValue(MoveEvent.IdleEvent.instance);
                    }
                }
                break;
            case 6 :
                boolean viewModelIsNotNull5 = false;
                if (viewModel != null) {
                    viewModelIsNotNull5 = true;
                }

                if (viewModelIsNotNull5) {
                    androidx.lifecycle.MutableLiveData<MoveEvent> events = viewModel.events;
                    if (events != null) {
                        MoveType type = MoveType.PREPAID_HISTORY;
                        PrepaidCard dto = viewModel.getPrepaid();
                        events.setValue(new MoveEvent.DataEvent(type, dto, null));
                        events.setValue(MoveEvent.IdleEvent.instance);
                    }
                }
                break;
            case 7 :
                boolean viewModelIsNotNull6 = false;
                if (viewModel != null) {
                    viewModelIsNotNull6 = true;
                }

                if (viewModelIsNotNull6) {
                    androidx.lifecycle.MutableLiveData<MoveEvent> events = viewModel.events;
                    if (events != null) {
                        // Uses the same flag that chose the menu title in executeBindings, so the
                        // event matches the label the user tapped.
                        MoveType type = viewModel.isSpecialCard ? MoveType.PREPAID_EVENT : MoveType.PREPAID_LOST;
                        PrepaidCard dto = viewModel.getPrepaid();
                        events.setValue(new MoveEvent.DataEvent(type, dto, null));
                        events.setValue(MoveEvent.IdleEvent.instance);
                    }
                }
                break;
            case 8 :
                boolean viewModelIsNotNull7 = false;
                if (viewModel != null) {
                    viewModelIsNotNull7 = true;
                }

                if (viewModelIsNotNull7) {
                    androidx.lifecycle.MutableLiveData<MoveEvent> events = viewModel.events;
                    if (events != null) {
                        MoveType type = MoveType.PREPAID_DELETE;
                        PrepaidCard dto = viewModel.getPrepaid();
                        events.setValue(new MoveEvent.DataEvent(type, dto, null));
                        events.setValue(MoveEvent.IdleEvent.instance);
                    }
                }
                break;
            case 9 :
                boolean viewModelIsNotNull8 = false;
                if (viewModel != null) {
                    viewModelIsNotNull8 = true;
                }

                if (viewModelIsNotNull8) {
                    androidx.lifecycle.MutableLiveData<MoveEvent> events = viewModel.events;
                    if (events != null) {
                        MoveType type = MoveType.BARCODE;
                        PrepaidCard dto = viewModel.getPrepaid();
                        events.setValue(new MoveEvent.DataEvent(type, dto, null));
                        events.setValue(MoveEvent.IdleEvent.instance);
                    }
                }
                break;
        }
    }
}
