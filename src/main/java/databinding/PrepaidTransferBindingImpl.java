/*
 * Binds a prepaid-card transfer screen to a PrepaidTransferViewModel. It maps the inflated layout
 * into view fields, observes the view model's LiveData for the header title, balance text, source
 * card and target card, and writes formatted values into the views. A single dirty-bit mask,
 * shared by every method, records which inputs changed: setVariable, the onChange handlers and
 * invalidateAll set bits, and executeBindings takes and clears them under the object lock, then
 * updates only the views whose masks match. Four ClickListener instances route clicks back into
 * onClick by source id, where the transfer button checks the chosen card and balance before asking
 * the navigator for a confirmation popup. Three included layouts share this binding's lifecycle
 * owner, invalidation and binding passes.
 */
package databinding;

import callback.ClickListener;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.databinding.BottomButtonOneBinding2;
import app.databinding.CollapsingAppBarBinding;
import app.databinding.PrepaidTransferBinding;
import app.databinding.PrepaidTransferBinding3;
import app.common.AppUtils;
import app.common.BindingUtils;
import app.common.InitialLiveData;
import app.codec.VisibilityUtils;
import app.prepaid.PrepaidTransferClickAction;
import app.prepaid.PrepaidRequestView;

import com.weldetec.purpleorder.data.remote.response.PrepaidCard;
import com.weldetec.purpleorder.data.type.PopupType;
import com.weldetec.purpleorder.ui.prepaid.PrepaidTransferViewModel;

import java.math.BigDecimal;

/**
 * Implements ClickListener.Listener so each listener field calls back into onClick with its fixed
 * source id. Dirty bits: 0x1 local field 0, 0x2 title, 0x4 header include, 0x8 bottom button
 * include, 0x10 balance text, 0x20 target card, 0x40 source card, 0x80 view model variable, 0x100
 * full rebind.
 */
public final class PrepaidTransferBindingImpl extends PrepaidTransferBinding3 implements ClickListener.Listener {

    /**
     * The binding array has 36 slots: slots 0 to 24 are tagged or included views and slots 25 to
     * 35 are the id-only views listed in sViewsWithIds, so 25 + 11 = 36.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(36);
    public static final SparseIntArray sViewsWithIds;
    static {
        String[] rootLayouts = {"include_appbar_scroll_title_black", "include_bottom_button_one"};
        // Slot 0, the root, holds two includes that land in array slots 22 and 23; the names,
        // slots and layout ids are parallel arrays and must stay in the same order.
        sIncludes.setIncludes(0,
            rootLayouts,
            new int[] {22, 23},
            new int[] {com.weldetec.purpleorder.R.layout.include_appbar_scroll_title_black,
                com.weldetec.purpleorder.R.layout.include_bottom_button_one});
        String[] containerLayouts = {"include_bottom_select_prepaid"};
        // Slot 21 is the FrameLayout container, which holds one include at slot 24; the private
        // constructor casts that slot to PrepaidTransferBinding.
        sIncludes.setIncludes(21,
            containerLayouts,
            new int[] {24},
            new int[] {com.weldetec.purpleorder.R.layout.include_bottom_select_prepaid});
        // Views found only by id and not bound to any expression; mapBindings places each at the
        // slot given here, and the constructor keeps no field for them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.weldetec.purpleorder.R.id.text_message, 25);
        sViewsWithIds.put(com.weldetec.purpleorder.R.id.text_to, 26);
        sViewsWithIds.put(com.weldetec.purpleorder.R.id.layout_card_to, 27);
        sViewsWithIds.put(com.weldetec.purpleorder.R.id.card_line, 28);
        sViewsWithIds.put(com.weldetec.purpleorder.R.id.text_card_before, 29);
        sViewsWithIds.put(com.weldetec.purpleorder.R.id.image_transfer, 30);
        sViewsWithIds.put(com.weldetec.purpleorder.R.id.text_from, 31);
        sViewsWithIds.put(com.weldetec.purpleorder.R.id.text_card_select, 32);
        sViewsWithIds.put(com.weldetec.purpleorder.R.id.image_card_select, 33);
        sViewsWithIds.put(com.weldetec.purpleorder.R.id.card_line_from, 34);
        sViewsWithIds.put(com.weldetec.purpleorder.R.id.text_card_before_from, 35);
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x100 before any
     * binding pass; read and written only inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    // views
    public final ImageView mboundView1;
    public final ImageView mboundView10;
    public final TextView mboundView11;
    public final TextView mboundView12;
    public final View mboundView13;
    public final ImageView mboundView14;
    public final TextView mboundView16;
    public final TextView mboundView17;
    public final TextView mboundView18;
    public final TextView mboundView19;
    public final TextView mboundView4;
    public final TextView mboundView6;
    public final TextView mboundView8;
    // listeners
    public final ClickListener listenerPopup;
    public final ClickListener listenerClose;
    public final ClickListener listenerSelectTo;
    public final ClickListener listenerTransfer;

    /**
     * Lets mapBindings walk the inflated root once and fill the 36-slot array, which is then
     * handed to the private constructor.
     */
    public PrepaidTransferBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private PrepaidTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the view or binding type the superclass expects; a slot holding a
        // different type in the layout fails here with ClassCastException.
        super(bindingComponent, root
            , (View) bindings[20]
            , (FrameLayout) bindings[21]
            , (CoordinatorLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[15]
            , (ImageView) bindings[3]
            , (BottomButtonOneBinding2) bindings[23]
            , (PrepaidTransferBinding) bindings[24]
            , (CollapsingAppBarBinding) bindings[22]
            , (ConstraintLayout) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.dimView.setTag(null);
        this.containerLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.closeIcon.setTag(null);
        // Registers the three included bindings as children of this one so their rebinds are
        // scheduled through it.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.bodyLayout);
        setContainedBinding(this.headerLayout);
        this.formLayout.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.amountText.setTag(null);
        this.feeText.setTag(null);
        // Stores this binding on the root under the dataBinding id so it can be fetched back from
        // the view.
        root.setTag(com.weldetec.purpleorder.R.id.dataBinding, this);
        // listeners
        listenerPopup = new ClickListener(this, 4);
        listenerClose = new ClickListener(this, 1);
        listenerSelectTo = new ClickListener(this, 2);
        listenerTransfer = new ClickListener(this, 3);
        // Marks everything dirty and schedules the first pass, which is also the pass that
        // attaches these listeners.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (33 == variableId) {
            viewModel = (PrepaidTransferViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(33);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Reached from onFieldChange slot 3. Like the other onChange handlers, it sets its bit only
     * for fieldId 0, a whole-object change, and returns whether it did; any other field id is
     * ignored and reports false.
     */
    public final boolean onChangeBottomButton(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 only makes a pass pending; the header's own pass runs through executeBindingsOn at
     * the end of every executeBindings.
     */
    public final boolean onChangeHeaderLayout(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40 is tested by mask 0x1c0, which re-reads the source card and rewrites its views.
     */
    public final boolean onChangeViewModelPrepaidCard(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 is tested by mask 0x1a0, which re-reads the target card and rewrites its views and
     * visibilities.
     */
    public final boolean onChangeViewModelTransferCard(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 is tested by mask 0x182, which re-reads the view model's toastMessages into the
     * header title.
     */
    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 is tested by mask 0x190, which refreshes the balance text in mboundView19.
     */
    public final boolean onChangeViewModelPrice(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(View view, int sourceId) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                PrepaidTransferViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.finishNavigator();
                }
                break;
            }
            case 2: {
                PrepaidTransferViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // The navigator only gates the action; the sheet is expanded directly on
                    // containerLayout, and BottomSheetBehavior.from throws
                    // IllegalArgumentException if that view carries no BottomSheetBehavior in its
                    // layout params.
                    PrepaidRequestView navigator = (PrepaidRequestView) viewModel.getNavigator();
                    if (navigator != null) {
                        // The selection sheet is the container layout: it opens expanded.
                        com.google.android.material.bottomsheet.BottomSheetBehavior.from(containerLayout).setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
                    }
                }
                break;
            }
            case 3: {
                PrepaidTransferViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Reads the source card's balance string. A missing card or balance counts as
                    // zero, and a non-numeric string makes the BigDecimal constructor throw
                    // NumberFormatException.
                    LiveData prepaidCard = viewModel.prepaidCard;
                    PrepaidCard card = (PrepaidCard) prepaidCard.getValue();
                    String zero = "0";
                    String cardBalance;
                    BigDecimal balance;
                    if (card != null && (cardBalance = card.getCardBalance()) != null) {
                        balance = new BigDecimal(cardBalance);
                    } else {
                        balance = new BigDecimal("0");
                    }
                    LiveData transferCard = viewModel.getTransferCard();
                    // Checks run in a fixed order: no target card shows SELECT_EMPTY; otherwise a
                    // balance at or below zero, such as "0" or "-500", shows PRICE_EMPTY;
                    // otherwise the confirmation popup opens. With a target chosen and a balance
                    // of "15000", compareTo returns 1 and the confirmation path runs.
                    if (transferCard.getValue() == null) {
                        PrepaidRequestView navigator = (PrepaidRequestView) viewModel.getNavigator();
                        if (navigator != null) {
                            navigator.showPopup(PopupType.PREPAID_TRANS_SELECT_EMPTY);
                        }
                    } else if (balance.compareTo(new BigDecimal("0")) <= 0) {
                        PrepaidRequestView navigator = (PrepaidRequestView) viewModel.getNavigator();
                        if (navigator != null) {
                            navigator.showPopup(PopupType.PREPAID_TRANS_PRICE_EMPTY);
                        }
                    } else {
                        PrepaidRequestView navigator = (PrepaidRequestView) viewModel.getNavigator();
                        if (navigator != null) {
                            PopupType type = PopupType.PREPAID_TRANS;
                            // The action object is handed the view model, so the confirmed
                            // transfer goes through it rather than through this binding.
                            PrepaidTransferClickAction action = new PrepaidTransferClickAction(viewModel);
                            // popup arguments: balance, source nickname, target nickname
                            String[] args = new String[3];
                            PrepaidCard fromCard = (PrepaidCard) prepaidCard.getValue();
                            String fromBalance = fromCard != null ? fromCard.getCardBalance() : null;
                            // If formatting yields null, the literal "0" goes to the popup
                            // instead; the source card is read again from the LiveData rather than
                            // reusing the earlier local.
                            String formattedBalance = AppUtils.formatWonIfNotBlank(fromBalance);
                            args[0] = formattedBalance != null ? formattedBalance : zero;
                            // Missing cards or nicknames become empty strings, so the popup always
                            // receives three non-null strings.
                            PrepaidCard nickNameCard = (PrepaidCard) prepaidCard.getValue();
                            String toNickName = "";
                            String fromNickName;
                            if (nickNameCard == null || (fromNickName = nickNameCard.getNickName()) == null) {
                                fromNickName = "";
                            }
                            args[1] = fromNickName;
                            PrepaidCard toCard = (PrepaidCard) transferCard.getValue();
                            if (toCard != null) {
                                String nickName = toCard.getNickName();
                                if (nickName != null) {
                                    toNickName = nickName;
                                }
                            }
                            args[2] = toNickName;
                            navigator.showPopupWithActionAndMessages(type, action, args);
                        }
                    }
                }
                break;
            }
            case 4: {
                // A click on dimView only asks the navigator to hide its loading state; no binding
                // state changes.
                PrepaidTransferViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    PrepaidRequestView navigator = (PrepaidRequestView) viewModel.getNavigator();
                    if (navigator != null) {
                        navigator.hideLoading2();
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PrepaidTransferViewModel viewModel = this.viewModel;
        boolean transferCardEmpty;
        boolean transferCardPresent;
        String fromRegDate;
        Drawable fromFavoriteDrawable;
        String title;
        String price;
        String toBalance;
        String fromCardImage;
        String fromNickName;
        String toCardImage;
        String toRegDate;
        String toExpiredDate;
        String toCardNumber;
        String toNickName;
        Drawable toFavoriteDrawable;
        String fromBalance;
        String fromCardNumber;
        String fromExpiredDate;
        // Mask 0x1f2 is the union of all LiveData-driven masks below. When only bits 0x1, 0x4 or
        // 0x8 are dirty, no LiveData is read and every local is left null or false.
        if ((0x1f2L & dirtyFlags) != 0L) {
            if ((0x182L & dirtyFlags) != 0L) {
                LiveData titleData;
                if (viewModel != null) {
                    titleData = viewModel.toastMessages;
                } else {
                    titleData = null;
                }
                // Registration slot 1 matches case 1 in onFieldChange, so later title changes set
                // bit 0x2; registering null while no view model is bound drops the earlier
                // observer for that slot.
                updateLiveDataRegistration(1, titleData);
                if (titleData != null) {
                    title = (String) titleData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 0x190L) != 0L) {
                InitialLiveData priceData;
                if (viewModel != null) {
                    priceData = viewModel.getBalanceText();
                } else {
                    priceData = null;
                }
                // Slot 4 routes later balance-text changes to onChangeViewModelPrice.
                updateLiveDataRegistration(4, priceData);
                String priceValue = priceData != null ? (String) priceData.getValue() : null;
                // Formatted here so that mboundView19 receives the display string; a null LiveData
                // value reaches formatWonIfNotBlank as null.
                price = AppUtils.formatWonIfNotBlank(priceValue);
            } else {
                price = null;
            }
            long transferCardFlags = dirtyFlags & 0x1a0L;
            if (transferCardFlags != 0L) {
                LiveData transferCard;
                if (viewModel != null) {
                    transferCard = viewModel.getTransferCard();
                } else {
                    transferCard = null;
                }
                // Slot 5 routes later target-card changes to onChangeViewModelTransferCard.
                updateLiveDataRegistration(5, transferCard);
                PrepaidCard card;
                if (transferCard != null) {
                    card = (PrepaidCard) transferCard.getValue();
                } else {
                    card = null;
                }
                String cardBalance;
                String isMainCard;
                String regDate;
                String expiredDate;
                String cardNumber;
                if (card != null) {
                    cardBalance = card.getCardBalance();
                    isMainCard = card.isMainCard();
                    toCardImage = card.getCardImage();
                    regDate = card.getRegDate();
                    expiredDate = card.getExpiredDate();
                    cardNumber = card.getCardNumber();
                    toNickName = card.getNickName();
                } else {
                    cardBalance = null;
                    isMainCard = null;
                    toCardImage = null;
                    regDate = null;
                    expiredDate = null;
                    cardNumber = null;
                    toNickName = null;
                }
                // transferCardEmpty and transferCardPresent are always opposites here; they decide
                // which of two pairs of target-card views is visible.
                if (card == null) {
                    transferCardEmpty = true;
                } else {
                    transferCardEmpty = false;
                }
                if (card != null) {
                    transferCardPresent = true;
                } else {
                    transferCardPresent = false;
                }
                toBalance = AppUtils.formatWonIfNotBlank(cardBalance);
                boolean mainCard = AppUtils.isYes(isMainCard);
                toRegDate = AppUtils.formatRegisterDate(regDate);
                toExpiredDate = AppUtils.formatExpiryDate(expiredDate);
                toCardNumber = AppUtils.formatCardNumber(cardNumber);
                if (transferCardFlags != 0L) {
                    dirtyFlags |= mainCard ? 4096L : 2048L;
                }
                // The drawable is resolved with mboundView10's context, the view it is set on;
                // isYes on isMainCard picks the favorite-on or favorite-off icon.
                Context context = mboundView10.getContext();
                toFavoriteDrawable = mainCard ? AppCompatResources.getDrawable(context, com.weldetec.purpleorder.R.drawable.ic_checkbox_favorite_on)
                        : AppCompatResources.getDrawable(context, com.weldetec.purpleorder.R.drawable.ic_checkbox_favorite_off);
            } else {
                // These defaults never reach the views, because the target-card views are written
                // only under the same 0x1a0 mask that skipped this branch.
                transferCardPresent = false;
                transferCardEmpty = false;
                toFavoriteDrawable = null;
                toBalance = null;
                toCardImage = null;
                toRegDate = null;
                toExpiredDate = null;
                toCardNumber = null;
                toNickName = null;
            }
            long prepaidCardFlags = 0x1c0L & dirtyFlags;
            if (prepaidCardFlags != 0L) {
                LiveData prepaidCard;
                if (viewModel != null) {
                    prepaidCard = viewModel.prepaidCard;
                } else {
                    prepaidCard = null;
                }
                // Slot 6 routes later source-card changes to onChangeViewModelPrepaidCard.
                updateLiveDataRegistration(6, prepaidCard);
                PrepaidCard card;
                if (prepaidCard != null) {
                    card = (PrepaidCard) prepaidCard.getValue();
                } else {
                    card = null;
                }
                // Initialized here because the else branch below leaves it unassigned; a missing
                // card therefore passes null to isYes.
                String isMainCard = null;
                String regDate;
                String cardBalance;
                String cardNumber;
                String expiredDate;
                if (card != null) {
                    fromCardImage = card.getCardImage();
                    isMainCard = card.isMainCard();
                    regDate = card.getRegDate();
                    fromNickName = card.getNickName();
                    cardBalance = card.getCardBalance();
                    cardNumber = card.getCardNumber();
                    expiredDate = card.getExpiredDate();
                } else {
                    expiredDate = null;
                    fromCardImage = null;
                    regDate = null;
                    fromNickName = null;
                    cardBalance = null;
                    cardNumber = null;
                }
                boolean mainCard = AppUtils.isYes(isMainCard);
                fromRegDate = AppUtils.formatRegisterDate(regDate);
                fromBalance = AppUtils.formatWonIfNotBlank(cardBalance);
                fromCardNumber = AppUtils.formatCardNumber(cardNumber);
                fromExpiredDate = AppUtils.formatExpiryDate(expiredDate);
                if (prepaidCardFlags != 0L) {
                    dirtyFlags |= mainCard ? 1024L : 512L;
                }
                // Same favorite on/off choice as for the target card, resolved with mboundView1's
                // context.
                fromFavoriteDrawable = AppCompatResources.getDrawable(mboundView1.getContext(),
                        mainCard ? com.weldetec.purpleorder.R.drawable.ic_checkbox_favorite_on
                        : com.weldetec.purpleorder.R.drawable.ic_checkbox_favorite_off);
            } else {
                fromFavoriteDrawable = null;
                fromExpiredDate = null;
                fromRegDate = null;
                fromNickName = null;
                fromBalance = null;
                fromCardNumber = null;
                fromCardImage = null;
            }
        } else {
            // Every local needs a value for the compiler, but none reaches a view in this case:
            // the updates that use them are guarded by masks that each include a bit from 0x1f2.
            transferCardPresent = false;
            transferCardEmpty = false;
            fromCardImage = null;
            fromFavoriteDrawable = null;
            fromBalance = null;
            fromNickName = null;
            fromCardNumber = null;
            toExpiredDate = null;
            fromRegDate = null;
            toFavoriteDrawable = null;
            toNickName = null;
            toCardImage = null;
            toRegDate = null;
            toBalance = null;
            toCardNumber = null;
            title = null;
            price = null;
            fromExpiredDate = null;
        }
        // Runs only on a full rebind, bit 0x100, which invalidateAll sets. The listeners and
        // button label do not depend on the view model, so they are attached once. The listeners
        // read the view model at click time, so a later setVariable needs no re-wiring.
        if ((dirtyFlags & 0x100L) != 0L) {
            this.dimView.setOnClickListener(listenerPopup);
            this.toolbar.setClickListener(listenerTransfer);
            BottomButtonOneBinding2 button = this.toolbar;
            button.setText(getRoot().getResources().getString(com.weldetec.purpleorder.R.string.prepaid_transfer_btn));
            this.headerLayout.setBackClickListener(listenerClose);
            this.formLayout.setOnClickListener(listenerSelectTo);
            TextView view = this.mboundView8;
            // mboundView8 is filled once with the formatted zero amount and is never updated from
            // LiveData.
            TextViewBindingAdapter.setText(view, AppUtils.formatWonIfNotBlank("0"));
        }
        // Source-card values go to these views whenever the card or view model changes, or on a
        // full rebind; each value is null when no source card is set.
        if ((dirtyFlags & 0x1c0L) != 0L) {
            this.titleText.setText(fromExpiredDate);
            BindingUtils.loadImage(this.closeIcon, fromCardImage);
            this.mboundView1.setImageDrawable(fromFavoriteDrawable);
            this.mboundView4.setText(fromBalance);
            this.mboundView6.setText(fromRegDate);
            this.amountText.setText(fromNickName);
            this.feeText.setText(fromCardNumber);
        }
        // The visibility pairs mboundView11/13 and mboundView12/14 receive opposite inputs: one
        // pair follows "no target card" and the other "target card chosen".
        if ((dirtyFlags & 0x1a0L) != 0L) {
            this.subtitleText.setText(toExpiredDate);
            this.mboundView10.setImageDrawable(toFavoriteDrawable);
            this.mboundView11.setVisibility(VisibilityUtils.toVisibility(transferCardEmpty));
            TextViewBindingAdapter.setText(this.mboundView12, toNickName);
            this.mboundView12.setVisibility(VisibilityUtils.toVisibility(transferCardPresent));
            this.mboundView13.setVisibility(VisibilityUtils.toVisibility(transferCardEmpty));
            this.mboundView14.setVisibility(VisibilityUtils.toVisibility(transferCardPresent));
            BindingUtils.loadImage(this.mboundView14, toCardImage);
            this.mboundView16.setText(toRegDate);
            TextViewBindingAdapter.setText(this.mboundView17, toBalance);
            this.mboundView18.setText(toCardNumber);
        }
        // The body include gets the view model whenever it changes, bit 0x80, or on a full rebind.
        if ((dirtyFlags & 0x180L) != 0L) {
            this.bodyLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            this.headerLayout.setTitle(title);
        }
        if ((dirtyFlags & 0x190L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView19, price);
        }
        // Child passes run after this binding's own updates, so each flushes the values just set
        // on it, such as the title and view model.
        executeBindingsOn(headerLayout);
        executeBindingsOn(toolbar);
        executeBindingsOn(bodyLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (bodyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        headerLayout.invalidateAll();
        toolbar.invalidateAll();
        bodyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1:
                return onChangeViewModelTitle(fieldId);
            case 2:
                return onChangeHeaderLayout(fieldId);
            case 3:
                return onChangeBottomButton(fieldId);
            case 4:
                return onChangeViewModelPrice(fieldId);
            case 5:
                return onChangeViewModelTransferCard(fieldId);
            case 6:
                return onChangeViewModelPrepaidCard(fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        bodyLayout.setLifecycleOwner(lifecycleOwner);
    }
}
