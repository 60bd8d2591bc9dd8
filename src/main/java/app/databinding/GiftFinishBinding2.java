/*
 * Binds the gift-finish screen to a GiftFinishViewModel. Seven LiveData fields of the model and
 * the included toolbar feed change bits into mDirtyFlags through onFieldChange. executeBindings
 * turns those bits into text, images and visibility on the mapped views. Gift details fill the
 * date, images, price, name and message; giftType chooses product or card views; paymentType fills
 * titleView; isDone relabels resendButton and decides what its tap does. contentLayout is shown
 * only when the gift allows cancelling and its status is not CANCEL, and numbered taps go through
 * onClick to the model, its navigator or a resend coroutine.
 */
package app.databinding;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.Gift;
import com.weldetec.purpleorder.data.type.GiftStatus;
import com.weldetec.purpleorder.data.type.GiftType;
import com.weldetec.purpleorder.data.type.PaymentType;
import com.weldetec.purpleorder.data.type.PopupType;
import com.weldetec.purpleorder.ui.gift.GiftFinishViewModel;

import app.codec.VisibilityUtils;
import app.common.AppUtils;
import app.common.BindingUtils;
import app.common.InitialLiveData;
import app.common.MutableInitialLiveData;
import app.gift.jobs.CancelLaunchAction;
import app.gift.jobs.GiftShareView;
import app.gift.jobs.ResendGiftCoroutine;
import ui.base.NetworkExceptionHandler;

public final class GiftFinishBinding2 extends GiftFinishBinding implements ClickListener.Listener {

    public GiftFinishBinding2(DataBindingComponent bindingComponent, View root) {
        // 29 slots match the size of sIncludes; the constructor below assigns this class's final
        // view fields from the same array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private GiftFinishBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 20 is the included toolbar; slots 21 to 28 are found by id through sViewsWithIds
        // and are only held as locals here.
        super(bindingComponent, root, (CoordinatorLayout) bindings[0], (TextView) bindings[2], (ImageView) bindings[8], (ImageView) bindings[4], (ToolbarBinding) bindings[20], (LinearLayout) bindings[17], (TextView) bindings[1], (TextView) bindings[10], (TextView) bindings[6], (TextView) bindings[5]);
        FrameLayout itemImageLayout = (FrameLayout) bindings[28];
        FrameLayout giftLayout = (FrameLayout) bindings[22];
        ConstraintLayout letterLayout = (ConstraintLayout) bindings[27];
        TextView paymentOrderView = (TextView) bindings[25];
        TextView paymentTotalView = (TextView) bindings[23];
        TextView paymentTypeView = (TextView) bindings[24];
        TextView sendView = (TextView) bindings[21];
        TextView sendMessageView = (TextView) bindings[26];
        coordinatorLayout.setTag(null);
        headerView.setTag(null);
        firstImage.setTag(null);
        secondImage.setTag(null);
        ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        contentLayout.setTag(null);
        // These fields are final in this class, so each must be assigned here exactly once.
        titleView = (TextView) bindings[11];
        titleView.setTag(null);
        priceView = (TextView) bindings[12];
        priceView.setTag(null);
        cardImageView = (ImageView) bindings[13];
        cardImageView.setTag(null);
        productImageView = (ImageView) bindings[14];
        productImageView.setTag(null);
        giftImageView = (ImageView) bindings[15];
        giftImageView.setTag(null);
        messageView = (TextView) bindings[16];
        messageView.setTag(null);
        sendButton = (AppCompatButton) bindings[18];
        sendButton.setTag(null);
        resendButton = (AppCompatButton) bindings[19];
        resendButton.setTag(null);
        productLayout = (ConstraintLayout) bindings[3];
        productLayout.setTag(null);
        cardLayout = (ConstraintLayout) bindings[7];
        cardLayout.setTag(null);
        giftNameView = (TextView) bindings[9];
        giftNameView.setTag(null);
        firstTextView.setTag(null);
        secondTextView.setTag(null);
        thirdTextView.setTag(null);
        fourthTextView.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets it be looked up again from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // 3 confirm, 2 cancel, 1 back: these are the cases onClick switches on.
        this.confirmListener = new ClickListener(this, 3);
        this.cancelListener = new ClickListener(this, 2);
        this.backListener = new ClickListener(this, 1);
        // Sets 0x200, which every update block in executeBindings includes, so the first pass
        // fills all views and attaches the listeners.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // 33 is the id of the viewModel variable
        if (33 == variableId) {
            viewModel = (GiftFinishViewModel) variable;
            synchronized (this) {
                // 0x100 is in every value mask, so the next pass re-reads and re-registers all
                // observed LiveData from the new model.
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(33);
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void onClick(final View view, final int position) {
        switch (position) {
            case 1: {
                // Taps are ignored while no view model or navigator is set.
                if (viewModel != null) {
                    viewModel.finishNavigator();
                }
                break;
            }
            case 2: {
                GiftFinishViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    final GiftShareView giftShareView = viewModel.getNavigator();
                    if (giftShareView != null) {
                        // Reached from sendButton, which executeBindings wires to cancelListener;
                        // it only asks for confirmation through a GIFT_CANCEL popup whose action
                        // wraps the current model.
                        giftShareView.showPopupWithAction(PopupType.GIFT_CANCEL, new CancelLaunchAction(viewModel));
                    }
                }
                break;
            }
            case 3: {
                GiftFinishViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // When isDone is true the resend runs in the model's scope: the loading state
                    // is set first, then ResendGiftCoroutine is launched with a
                    // NetworkExceptionHandler for failures. Otherwise the tap finishes the screen;
                    // the resendButton label follows the same isDone value.
                    if (viewModel.isDone.getValue().booleanValue()) {
                        final CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                        AppUtils.setLoadingState(viewModelScope, viewModel);
                        BuildersKt.launch(viewModelScope, new NetworkExceptionHandler(viewModel, false), CoroutineStart.DEFAULT, new ResendGiftCoroutine(viewModel));
                    } else {
                        final GiftShareView giftShareView = viewModel.getNavigator();
                        if (giftShareView != null) {
                            giftShareView.finish();
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Fixed for the life of the binding; they read viewModel only at tap time, so a new model
     * doesn't require reattaching them.
     */
    public final ClickListener backListener;
    public final ClickListener cancelListener;
    public final ClickListener confirmListener;

    public final TextView titleView;
    public final TextView priceView;
    public final ImageView cardImageView;
    public final ImageView productImageView;
    public final ImageView giftImageView;
    public final TextView messageView;
    public final AppCompatButton sendButton;
    public final AppCompatButton resendButton;
    public final ConstraintLayout productLayout;
    public final ConstraintLayout cardLayout;
    public final TextView giftNameView;
    /**
     * Bits: 0x1 message, 0x2 isDone, 0x4 giftStatus, 0x8 toastMessages, 0x10 gift, 0x20 giftType,
     * 0x40 toolbar, 0x80 paymentType, 0x100 new viewModel, 0x200 full invalidation.
     * executeBindings also sets 0x400/0x800 (isDone false/true) and 0x1000/0x2000 (cancel not
     * allowed/allowed) on its local copy.
     */
    public long mDirtyFlags = -1L;

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        String[] layouts = {"include_appbar_scroll_title"};
        // Slot 20 is filled by inflating include_appbar_scroll_title, which becomes the toolbar
        // binding.
        sIncludes.setIncludes(0, layouts, new int[] {20}, new int[] {R.layout.include_appbar_scroll_title});
        sViewsWithIds = new SparseIntArray();
        // Slots 21 to 28 are views with ids but no binding expressions.
        sViewsWithIds.put(R.id.send, 21);
        sViewsWithIds.put(R.id.layout_gift, 22);
        sViewsWithIds.put(R.id.payment_total, 23);
        sViewsWithIds.put(R.id.payment_type, 24);
        sViewsWithIds.put(R.id.payment_order, 25);
        sViewsWithIds.put(R.id.send_message, 26);
        sViewsWithIds.put(R.id.layout_letter, 27);
        sViewsWithIds.put(R.id.item_image, 28);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock so that changes arriving during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        GiftFinishViewModel viewModel = this.viewModel;
        String message;
        String resend;
        String title;
        String giftName;
        boolean giftIsUseCancelBoolean;
        boolean viewModelTypeBoolean;
        boolean viewModelTypeBoolean2;
        String type;
        String date;
        String message2;
        String cardImage;
        String giftImage;
        String formattedPrice;
        // 0x3bf joins every value mask below; only the toolbar bit 0x40 is left out, since the
        // toolbar rebinds itself via executeBindingsOn.
        if ((dirtyFlags & 0x3bfL) != 0L) {
            // observe message of viewModel
            if ((dirtyFlags & 0x301L) != 0L) {
                LiveData viewModelMessage;
                if (viewModel != null) {
                    viewModelMessage = viewModel.message;
                } else {
                    viewModelMessage = null;
                }
                // Local field ids here match the cases of onFieldChange: 0 message, 1 isDone, 3
                // toastMessages, 4 gift, 5 giftType, 7 paymentType, and 2 giftStatus further down.
                updateLiveDataRegistration(0, viewModelMessage);
                if (viewModelMessage != null) {
                    message = (String) viewModelMessage.getValue();
                } else {
                    message = null;
                }
            } else {
                message = null;
            }
            // observe isDone of viewModel
            long isDoneFlags = dirtyFlags & 0x302L;
            if (isDoneFlags != 0L) {
                MutableInitialLiveData viewModelIsDone;
                if (viewModel != null) {
                    viewModelIsDone = viewModel.isDone;
                } else {
                    viewModelIsDone = null;
                }
                updateLiveDataRegistration(1, viewModelIsDone);
                // safeUnbox turns a missing model, LiveData or value into false, which selects the
                // first_view label.
                boolean viewModelIsDoneValue = ViewDataBinding.safeUnbox(viewModelIsDone != null ? (Boolean) viewModelIsDone.getValue() : null);
                if (isDoneFlags != 0L) {
                    // Records the chosen branch on the local copy only: 0x800 for true, 0x400 for
                    // false.
                    dirtyFlags |= viewModelIsDoneValue ? 2048L : 1024L;
                }
                Resources resources;
                int resId;
                if (viewModelIsDoneValue) {
                    resources = resendButton.getResources();
                    resId = R.string.resend;
                } else {
                    resources = resendButton.getResources();
                    resId = R.string.first_view;
                }
                resend = resources.getString(resId);
            } else {
                resend = null;
            }
            // observe title of viewModel
            if ((dirtyFlags & 0x308L) != 0L) {
                LiveData viewModelTitle;
                if (viewModel != null) {
                    // The toolbar title is read from toastMessages.
                    viewModelTitle = viewModel.toastMessages;
                } else {
                    viewModelTitle = null;
                }
                updateLiveDataRegistration(3, viewModelTitle);
                if (viewModelTitle != null) {
                    title = (String) viewModelTitle.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // observe gift of viewModel
            long giftFlags = dirtyFlags & 0x314L;
            if (giftFlags != 0L) {
                LiveData viewModelGift;
                if (viewModel != null) {
                    viewModelGift = viewModel.gift;
                } else {
                    viewModelGift = null;
                }
                updateLiveDataRegistration(4, viewModelGift);
                Gift viewModelGiftValue;
                if (viewModelGift != null) {
                    viewModelGiftValue = (Gift) viewModelGift.getValue();
                } else {
                    viewModelGiftValue = null;
                }
                // 0x310 leaves out 0x4, so on a status-only change the detail values stay null;
                // they are never written, because the matching view block below uses the same
                // 0x310 test.
                if ((dirtyFlags & 0x310L) != 0L) {
                    String regDate;
                    String giftPrice;
                    if (viewModelGiftValue != null) {
                        giftName = viewModelGiftValue.getGiftName();
                        regDate = viewModelGiftValue.getRegDate();
                        giftPrice = viewModelGiftValue.getGiftPrice();
                        message2 = viewModelGiftValue.getSendMessage();
                        cardImage = viewModelGiftValue.getCardImage();
                        giftImage = viewModelGiftValue.getGiftImage();
                    } else {
                        giftName = null;
                        regDate = null;
                        giftPrice = null;
                        message2 = null;
                        cardImage = null;
                        giftImage = null;
                    }
                    // Date and price go through AppUtils formatting; both receive null when there
                    // is no gift.
                    date = AppUtils.formatDateTime(regDate);
                    formattedPrice = AppUtils.formatWonIfNotBlank(giftPrice);
                } else {
                    giftName = null;
                    date = null;
                    formattedPrice = null;
                    message2 = null;
                    cardImage = null;
                    giftImage = null;
                }
                // A missing gift gives null, which is passed to AppUtils.isYes like any other
                // value.
                String giftIsUseCancel = viewModelGiftValue != null ? viewModelGiftValue.isUseCancel() : null;
                giftIsUseCancelBoolean = AppUtils.isYes(giftIsUseCancel);
                if (giftFlags != 0L) {
                    // Setting 0x2000 on the local copy is what enables the giftStatus block after
                    // this chain.
                    if (giftIsUseCancelBoolean) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                giftName = null;
                date = null;
                formattedPrice = null;
                message2 = null;
                cardImage = null;
                giftImage = null;
                giftIsUseCancelBoolean = false;
            }
            // observe giftType of viewModel
            if ((dirtyFlags & 0x320L) != 0L) {
                MutableInitialLiveData viewModelGiftType;
                if (viewModel != null) {
                    viewModelGiftType = viewModel.giftType;
                } else {
                    viewModelGiftType = null;
                }
                updateLiveDataRegistration(5, viewModelGiftType);
                GiftType viewModelGiftTypeValue;
                if (viewModelGiftType != null) {
                    viewModelGiftTypeValue = (GiftType) viewModelGiftType.getValue();
                } else {
                    viewModelGiftTypeValue = null;
                }
                // PRODUCT and CARD each make one pair of views visible; null or any other type
                // leaves both flags false, so both pairs get toVisibility(false).
                viewModelTypeBoolean = viewModelGiftTypeValue == GiftType.PRODUCT;
                viewModelTypeBoolean2 = viewModelGiftTypeValue == GiftType.CARD;
            } else {
                viewModelTypeBoolean2 = false;
                viewModelTypeBoolean = false;
            }
            // observe paymentType of viewModel
            if ((dirtyFlags & 0x380L) != 0L) {
                MutableInitialLiveData viewModelPaymentType;
                if (viewModel != null) {
                    viewModelPaymentType = viewModel.paymentType;
                } else {
                    viewModelPaymentType = null;
                }
                updateLiveDataRegistration(7, viewModelPaymentType);
                PaymentType viewModelPaymentTypeValue;
                if (viewModelPaymentType != null) {
                    viewModelPaymentTypeValue = (PaymentType) viewModelPaymentType.getValue();
                } else {
                    viewModelPaymentTypeValue = null;
                }
                if (viewModelPaymentTypeValue != null) {
                    // titleView shows the payment type's getValue() text, or null when the type is
                    // missing.
                    type = viewModelPaymentTypeValue.getValue();
                } else {
                    type = null;
                }
            } else {
                type = null;
            }
        } else {
            message = null;
            resend = null;
            title = null;
            type = null;
            date = null;
            giftName = null;
            formattedPrice = null;
            message2 = null;
            cardImage = null;
            giftImage = null;
            viewModelTypeBoolean2 = false;
            giftIsUseCancelBoolean = false;
            viewModelTypeBoolean = false;
        }
        // the gift status is only read while the gift can still be cancelled
        boolean viewModelGiftStatusValueBoolean;
        if ((dirtyFlags & 0x2000L) != 0L) {
            MutableInitialLiveData viewModelGiftStatus;
            if (viewModel != null) {
                viewModelGiftStatus = viewModel.giftStatus;
            } else {
                viewModelGiftStatus = null;
            }
            // The giftStatus observer is registered only on this path, when the gift allows
            // cancelling.
            updateLiveDataRegistration(2, viewModelGiftStatus);
            GiftStatus viewModelGiftStatusValue = viewModelGiftStatus != null ? (GiftStatus) viewModelGiftStatus.getValue() : null;
            // Only CANCEL turns this false; calling equals on the constant treats a null status as
            // not CANCEL, so null keeps it true.
            viewModelGiftStatusValueBoolean = !GiftStatus.CANCEL.equals(viewModelGiftStatusValue);
        } else {
            viewModelGiftStatusValueBoolean = false;
        }
        long cancelFlags = dirtyFlags & 0x314L;
        // Gates the result on the gift block having run and cancelling being allowed. Example:
        // isYes true with status CANCEL gives false; isYes true with status null gives true; isYes
        // false always gives false.
        if (cancelFlags == 0L || !giftIsUseCancelBoolean) {
            viewModelGiftStatusValueBoolean = false;
        }
        // Date and thirdTextView are formatted only on this branch. The one giftImage value feeds four
        // image views, and formattedPrice feeds three text views.
        if ((dirtyFlags & 0x310L) != 0L) {
            TextViewBindingAdapter.setText(this.headerView, date);
            BindingUtils.loadClipRoundedImage(this.firstImage, giftImage);
            BindingUtils.loadRoundedImage128(this.secondImage, giftImage);
            TextViewBindingAdapter.setText(this.priceView, formattedPrice);
            BindingUtils.loadClipRoundedImage(this.cardImageView, cardImage);
            BindingUtils.loadClipRoundedImage(this.productImageView, giftImage);
            BindingUtils.loadClipRoundedImage(this.giftImageView, giftImage);
            TextViewBindingAdapter.setText(this.messageView, message2);
            TextViewBindingAdapter.setText(this.giftNameView, giftName);
            TextViewBindingAdapter.setText(this.secondTextView, formattedPrice);
            TextViewBindingAdapter.setText(this.thirdTextView, formattedPrice);
            TextViewBindingAdapter.setText(this.fourthTextView, giftName);
        }
        // On full invalidation only: sendButton gets cancelListener (the GIFT_CANCEL popup) and
        // resendButton gets confirmListener (resend or finish).
        if ((dirtyFlags & 0x200L) != 0L) {
            this.toolbar.setOnRightClickListener(backListener);
            this.sendButton.setOnClickListener(cancelListener);
            this.resendButton.setOnClickListener(confirmListener);
        }
        if ((dirtyFlags & 0x308L) != 0L) {
            this.toolbar.setTitle(title);
        }
        // contentLayout visibility changes only when the gift, its status, the model or a full
        // invalidation is pending.
        if (cancelFlags != 0L) {
            this.contentLayout.setVisibility(VisibilityUtils.toVisibility(viewModelGiftStatusValueBoolean));
        }
        if ((dirtyFlags & 0x380L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, type);
        }
        if ((dirtyFlags & 0x320L) != 0L) {
            // A PRODUCT gift shows productImageView and productLayout; a CARD gift shows
            // giftImageView and cardLayout.
            this.productImageView.setVisibility(VisibilityUtils.toVisibility(viewModelTypeBoolean));
            this.giftImageView.setVisibility(VisibilityUtils.toVisibility(viewModelTypeBoolean2));
            this.productLayout.setVisibility(VisibilityUtils.toVisibility(viewModelTypeBoolean));
            this.cardLayout.setVisibility(VisibilityUtils.toVisibility(viewModelTypeBoolean2));
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            // The label is resend when isDone is true and first_view otherwise.
            TextViewBindingAdapter.setText(this.resendButton, resend);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            TextViewBindingAdapter.setText(this.firstTextView, message);
        }
        // Lets the included toolbar apply its own pending changes in the same pass.
        executeBindingsOn(toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in the toolbar both count, since executeBindings also runs the
            // toolbar's.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; nothing is lost because 0x200 is in every mask checked
                // in executeBindings.
                mDirtyFlags = 0x200L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, is recorded; each case sets the
        // bit listed at mDirtyFlags and returns true, and anything else returns false.
        switch (localFieldId) {
            case 0 : {
                MutableLiveData<?> viewModelMessage = (MutableLiveData<?>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                InitialLiveData<?> viewModelIsDone = (InitialLiveData<?>) object;
                return onChangeViewModelIsDone(fieldId);
            }
            case 2 : {
                InitialLiveData<?> viewModelGiftStatus = (InitialLiveData<?>) object;
                return onChangeViewModelGiftStatus(fieldId);
            }
            case 3 : {
                MutableLiveData<?> viewModelTitle = (MutableLiveData<?>) object;
                return onChangeViewModelTitle(fieldId);
            }
            case 4 : {
                MutableLiveData<?> viewModelGift = (MutableLiveData<?>) object;
                return onChangeViewModelGift(fieldId);
            }
            case 5 : {
                InitialLiveData<?> viewModelGiftType = (InitialLiveData<?>) object;
                return onChangeViewModelGiftType(fieldId);
            }
            case 6 : {
                ToolbarBinding toolbarBinding = (ToolbarBinding) object;
                return onChangeToolbar(fieldId);
            }
            case 7 : {
                InitialLiveData<?> viewModelPaymentType = (InitialLiveData<?>) object;
                return onChangeViewModelPaymentType(fieldId);
            }
            default:
                return false;
        }
    }

    public final boolean onChangeToolbar(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No block in executeBindings tests 0x40; the toolbar's own changes are
                    // applied by executeBindingsOn.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelGift(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelGiftStatus(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 reaches the screen through the 0x314 mask, which recomputes cancel
                    // permission before the status is read.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelGiftType(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelIsDone(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelPaymentType(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so its own LiveData observers follow this screen's
        // lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
