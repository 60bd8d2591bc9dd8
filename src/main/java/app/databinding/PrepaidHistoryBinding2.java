/*
 * Binds a prepaid-card history screen to a PrepaidHistoryViewModel: card details, a history
 * RecyclerView, a period spinner and an included collapsing app bar. Setting the view model,
 * LiveData changes and invalidateAll record bits in mDirtyFlags and request a rebind.
 * executeBindings then reads the card, records, title and spinner names and updates only the
 * affected views. A spinner selection turns its position into a start date and reloads history for
 * the current card, and the toolbar back click finishes the navigator.
 */
package app.databinding;

import callback.ClickListener;
import callback.ItemSelectedListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.AbsSpinnerBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.PrepaidCard;
import com.weldetec.purpleorder.data.type.RecentSortType;
import com.weldetec.purpleorder.ui.prepaid.PrepaidHistoryViewModel;

import androidx.databinding.adapters.AdapterViewBindingAdapter;
import app.codec.VisibilityUtils;
import app.common.AppUtils;
import app.common.BindingUtils;
import app.common.InitialLiveData;
import app.common.RecyclerUiUtils;
import logging.InternalLogger;
import ui.base.BaseViewModel;

import java.util.List;

public final class PrepaidHistoryBinding2 extends PrepaidHistoryBinding implements ClickListener.Listener, ItemSelectedListener.Listener {

    /**
     * Twelve binding slots, with the included collapsing app bar placed at slot 10 of the root
     * layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 is the spinner names, 0x2 the card, 0x4 the title, 0x8 the records, 0x10 local field
     * 4, 0x20 the view model and 0x40 a full invalidation. The constructor's invalidateAll sets
     * 0x40.
     */
    public long mDirtyFlags = -1L;
    public final TextView cardNameText;
    public final TextView cardNumberText;
    /**
     * mCallback35 reports source id 1 to onClick, and mCallback36 reports id 2 to onItemSelected.
     */
    public final ClickListener mCallback35;
    public final ItemSelectedListener mCallback36;

    static {
        String[] includeBases = {"include_appbar_scroll_title_black"};
        sIncludes.setIncludes(0, includeBases, new int[]{10}, new int[]{R.layout.include_appbar_scroll_title_black});
        sViewsWithIds = new SparseIntArray();
        // layout_card has an id but no binding and takes slot 11.
        sViewsWithIds.put(R.id.layout_card, 11);
    }

    public PrepaidHistoryBinding2(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, sIncludes, sViewsWithIds));
    }

    private PrepaidHistoryBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 0 is the root, 10 the included app bar, 9 the history list and 8 the spinner. This
        // class keeps slots 4 and 6 as cardNameText and cardNumberText.
        super(component, view
                , (CoordinatorLayout) bindings[0]
                , (TextView) bindings[5]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (CollapsingAppBarBinding) bindings[10]
                , (RecyclerView) bindings[9]
                , (AppCompatSpinner) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
        );
        // Clearing the tags that mapBindings used to find each bound view.
        getRoot().setTag(null);
        this.mEmptyText.setTag(null);
        this.mIconFirst.setTag(null);
        this.mIconSecond.setTag(null);
        ViewDataBinding appBarBinding = this.mToolbar;
        if (appBarBinding != null) {
            // Registers the included app-bar binding as a child of this one.
            setContainedBinding(appBarBinding);
        }
        this.mHistoryList.setTag(null);
        this.cardNameText = (TextView) bindings[4];
        this.cardNameText.setTag(null);
        this.cardNumberText = (TextView) bindings[6];
        this.cardNumberText.setTag(null);
        this.mPeriodSpinner.setTag(null);
        this.mTotalText.setTag(null);
        this.mBalanceText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.mCallback35 = new ClickListener(this, 1);
        this.mCallback36 = new ItemSelectedListener(this, 2);
        // Schedules the first full bind. It needs mToolbar, so it must come after the super call.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 33 is accepted. Bit 0x20 is in masks 0x61, 0x62, 0x64 and 0x68, so a
        // new view model refreshes all data, but listeners (0x40) are not rewired.
        if (33 == variableId) {
            this.mViewModel = (PrepaidHistoryViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(33);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeMboundView6(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Records LiveData (local field 3). Bit 0x8 drives mask 0x68, which updates the history list.
     */
    public final boolean onChangeRecords(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Card LiveData (local field 1). Bit 0x2 drives mask 0x62, which updates all card views.
     */
    public final boolean onChangeCardList(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // The source id is ignored. The only listener bound to this method is the toolbar back
        // click, so any click finishes the navigator when a view model exists.
        BaseViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.finishNavigator();
        }
    }

    @Override
    public final void onItemSelected(int sourceId, int position) {
        PrepaidHistoryViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            // A selection with no view model is dropped.
            InternalLogger.INSTANCE.debug("select item >>> ");
            // position is looked up in RecentSortType's entries, not in the names shown by the
            // spinner, so both lists must keep the same order and length. A position past the
            // entries makes List.get throw.
            int recent = RecentSortType.getEntries().get(position).getRecent();
            viewModel.startDate = AppUtils.getMonthOffsetDate(recent);
            PrepaidCard card = viewModel.card.getValue();
            // With no card loaded, the new start date is stored but no history load starts until
            // something else triggers one.
            if (card != null) {
                viewModel.loadHistory(card.getMemberCardSeq());
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are snapshotted and cleared under the lock, so changes made during binding are
        // kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PrepaidHistoryViewModel viewModel = this.mViewModel;
        boolean mainCard = false;
        List sortTypeNames;
        String title;
        List records;
        String cardImage;
        String formattedCardNumber;
        String formattedExpiredDate;
        String nickName;
        String formattedBalance;
        String formattedRegDate;
        // 0x6f is the union of the four data masks (0x61, 0x62, 0x64, 0x68), so LiveData is read
        // only when at least one is dirty.
        if ((dirtyFlags & 0x6fL) != 0L) {
            if ((dirtyFlags & 0x61L) != 0L) {
                InitialLiveData sortTypeNamesData;
                if (viewModel != null) {
                    sortTypeNamesData = viewModel.getTypeNames();
                } else {
                    sortTypeNamesData = null;
                }
                // Observing as local field 0 sends name changes to onFieldChange and bit 0x1. A
                // null LiveData drops the previous observer.
                updateLiveDataRegistration(0, sortTypeNamesData);
                if (sortTypeNamesData != null) {
                    sortTypeNames = (List) sortTypeNamesData.getValue();
                } else {
                    sortTypeNames = null;
                }
            } else {
                sortTypeNames = null;
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                LiveData cardData;
                if (viewModel != null) {
                    cardData = viewModel.card;
                } else {
                    cardData = null;
                }
                updateLiveDataRegistration(1, cardData);
                PrepaidCard card;
                if (cardData != null) {
                    card = (PrepaidCard) cardData.getValue();
                } else {
                    card = null;
                }
                String cardBalance;
                String mainCardValue;
                String regDate;
                String cardNumber;
                String expiredDate;
                // A missing card gives null for every field, and those nulls are passed straight
                // to the AppUtils formatters.
                if (card != null) {
                    nickName = card.getNickName();
                    cardImage = card.getCardImage();
                    cardBalance = card.getCardBalance();
                    mainCardValue = card.isMainCard();
                    regDate = card.getRegDate();
                    cardNumber = card.getCardNumber();
                    expiredDate = card.getExpiredDate();
                } else {
                    expiredDate = null;
                    nickName = null;
                    cardImage = null;
                    cardBalance = null;
                    mainCardValue = null;
                    regDate = null;
                    cardNumber = null;
                }
                formattedBalance = AppUtils.formatWonIfNotBlank(cardBalance);
                // mainCard keeps its initial false unless the card block runs, and it controls
                // whether mIconFirst is visible.
                mainCard = AppUtils.isYes(mainCardValue);
                formattedRegDate = AppUtils.formatRegisterDate(regDate);
                formattedCardNumber = AppUtils.formatCardNumber(cardNumber);
                formattedExpiredDate = AppUtils.formatExpiryDate(expiredDate);
            } else {
                formattedExpiredDate = null;
                nickName = null;
                cardImage = null;
                formattedBalance = null;
                formattedRegDate = null;
                formattedCardNumber = null;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                LiveData titleData;
                if (viewModel != null) {
                    titleData = viewModel.toastMessages;
                } else {
                    titleData = null;
                }
                updateLiveDataRegistration(2, titleData);
                if (titleData != null) {
                    title = (String) titleData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                LiveData recordsData;
                if (viewModel != null) {
                    recordsData = viewModel.records;
                } else {
                    recordsData = null;
                }
                updateLiveDataRegistration(3, recordsData);
                if (recordsData != null) {
                    records = (List) recordsData.getValue();
                } else {
                    records = null;
                }
            } else {
                records = null;
            }
        } else {
            mainCard = false;
            cardImage = null;
            title = null;
            records = null;
            formattedBalance = null;
            formattedRegDate = null;
            nickName = null;
            formattedCardNumber = null;
            formattedExpiredDate = null;
            sortTypeNames = null;
        }

        if ((dirtyFlags & 0x62L) != 0L) {
            // Each formatted card value goes to a fixed view: expiry to mEmptyText, balance to
            // cardNameText, registration date to cardNumberText, nickname to mTotalText and card
            // number to mBalanceText. mIconSecond gets the card image.
            TextViewBindingAdapter.setText(this.mEmptyText, formattedExpiredDate);
            this.mIconFirst.setVisibility(VisibilityUtils.toVisibility(mainCard));
            BindingUtils.loadImage(this.mIconSecond, cardImage);
            TextViewBindingAdapter.setText(this.cardNameText, formattedBalance);
            TextViewBindingAdapter.setText(this.cardNumberText, formattedRegDate);
            TextViewBindingAdapter.setText(this.mTotalText, nickName);
            TextViewBindingAdapter.setText(this.mBalanceText, formattedCardNumber);
        }
        // Listeners are attached only on a full invalidation (0x40), because the callback objects
        // never change.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.mToolbar.setBackClickListener(this.mCallback35);
            // Only the selection callback is supplied. The nothing-selected and attribute-changed
            // callbacks are null.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.mPeriodSpinner, this.mCallback36, null, null);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            this.mToolbar.setTitle(title);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            RecyclerUiUtils.setItems(this.mHistoryList, records);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            // The spinner entries come from the view model's type names, and positions chosen from
            // them are passed to onItemSelected.
            AbsSpinnerBindingAdapter.setEntries(this.mPeriodSpinner, sortTypeNames);
        }
        // Runs the app bar's pending bindings, so the back listener and title set above take
        // effect in this pass.
        executeBindingsOn(this.mToolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits or the included app bar does.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x40 lies inside every mask in executeBindings, so the next pass rebinds everything,
            // including listeners. The app bar is invalidated as well.
            this.mDirtyFlags = 64L;
        }
        this.mToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index passed to updateLiveDataRegistration: 0 names, 1 card, 2
        // title, 3 records. Only fieldId 0 sets a bit.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                return onChangeCardList(fieldId);
            case 2:
                return onChangeTitle(fieldId);
            case 3:
                return onChangeRecords(fieldId);
            case 4:
                return onChangeMboundView6(fieldId);
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Gives the included app bar the same lifecycle owner for its LiveData observation.
        super.setLifecycleOwner(owner);
        this.mToolbar.setLifecycleOwner(owner);
    }
}
