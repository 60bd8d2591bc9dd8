/*
 * Fills a prepaid result screen from three LiveData on a PrepaidFinishViewModel. messageText goes
 * into a text view. prepaidResult is formatted through AppUtils into several texts, a logo image
 * and the result layout's visibility. toastMessages becomes the included app bar's title.
 * executeBindings registers the three LiveData under local ids 0 to 2, and the included appBar
 * binding listens as id 3, so onFieldChange can mark the matching bits. Clicks from the app bar's
 * right button and the action button arrive through ClickListener objects with ids 1 and 2 and go
 * to onClick. Invalidation and the lifecycle owner are passed on to appBar, and appBar's own
 * bindings run at the end of every pass.
 */
package app.databinding;

import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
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

import app.common.AppUtils;
import app.common.BindingUtils;
import app.codec.VisibilityUtils;
import app.prepaid.PrepaidNoticeView;
import ui.base.BaseViewModel;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.PrepaidResult;
import com.weldetec.purpleorder.ui.prepaid.PrepaidFinishViewModel;

/**
 * Binds the prepaid-finish screen to a PrepaidFinishViewModel. Dirty bits: 0x1 message, 0x2
 * prepaidResult, 0x4 title, 0x8 the included appBar, 0x10 the view model itself, 0x20 a full
 * invalidate.
 */
public final class PrepaidFinishBinding2 extends PrepaidFinishBinding implements ClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Sends text_to and layoutBtn to slots 11 and 12. The constructor reads them only as locals.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        // Thirteen binding slots. Slot 10 receives the included appBar layout, which sits inside
        // the view in slot 0.
        includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        includedLayouts.setIncludes(0, new String[]{"include_appbar_scroll_title"},
                new int[]{10},
                new int[]{R.layout.include_appbar_scroll_title});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.text_to, 11);
        viewsWithIds.put(R.id.layoutBtn, 12);
    }

    /**
     * Starts as -1, with every bit set, until the constructor's invalidateAll sets it to 0x20.
     */
    public long dirtyFlags = -1L;

    public final TextView balanceText;

    public final TextView dateText;

    public final AppCompatButton actionButton;

    /**
     * Forwards to this class's onClick with id 1. cancelCallback does the same with id 2.
     */
    public final ClickListener refreshCallback;

    public final ClickListener cancelCallback;

    public PrepaidFinishBinding2(DataBindingComponent bindingComponent, View view) {
        // The 13 slots match the IncludedLayouts size declared above.
        this(bindingComponent, view, ViewDataBinding
                .mapBindings(bindingComponent, view, 13, includedLayouts, viewsWithIds));
    }

    private PrepaidFinishBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 10 holds the ToolbarBinding that mapBindings created for the included layout, and
        // it goes to the superclass constructor as the appBar binding.
        super(bindingComponent, view
            , (CoordinatorLayout) bindings[0], (TextView) bindings[6], (ImageView) bindings[4], (ToolbarBinding) bindings[10]
            , (ConstraintLayout) bindings[2], (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[1]
            );
        LinearLayout buttonLayout = (LinearLayout) bindings[12];
        ImageView toView = (ImageView) bindings[11];
        coordinator.setTag(null);
        titleText.setTag(null);
        logoImage.setTag(null);
        // Registers appBar as a child binding of this one.
        setContainedBinding(appBar);
        resultLayout.setTag(null);
        this.balanceText = (TextView) bindings[5];
        balanceText.setTag(null);
        this.dateText = (TextView) bindings[7];
        dateText.setTag(null);
        this.actionButton = (AppCompatButton) bindings[9];
        actionButton.setTag(null);
        priceText.setTag(null);
        nameText.setTag(null);
        messageText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The ids 1 and 2 given here must match the cases in onClick. Both objects exist before
        // invalidateAll schedules the first bind, which attaches them.
        refreshCallback = new ClickListener(this, 1);
        cancelCallback = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (33 == variableId) {
            viewModel = (PrepaidFinishViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(33);
            requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Field id 0 means the whole appBar binding changed. Other field ids are ignored and return
     * false.
     */
    public final boolean onChangeAppbar(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule as onChangeAppbar for the prepaidResult LiveData, marking 0x2.
     */
    public final boolean onChangePrepaidResult(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule for the title LiveData, marking 0x4.
     */
    public final boolean onChangeTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    // Click ids: 1 is the appBar button, 2 the action button.
    @Override
    public final void onClick(View view, int id) {
        // Id 2 shows the cancel notice only when both the view model and its navigator are
        // non-null. The navigator is cast to PrepaidNoticeView first. Any id other than 1 or 2
        // does nothing.
        if (id != 1) {
            if (id == 2) {
                BaseViewModel viewModel = PrepaidFinishBinding2.this.viewModel;
                if (viewModel != null) {
                    PrepaidNoticeView navigator = (PrepaidNoticeView) viewModel.getNavigator();
                    if (navigator != null) {
                        navigator.showCancelNotice();
                    }
                }
            }
        } else {
            BaseViewModel viewModel = PrepaidFinishBinding2.this.viewModel;
            if (viewModel != null) {
                viewModel.finishNavigator();
            }
        }
    }

    @Override
    public final void executeBindings() {
        // Each of the three LiveData reads is gated by its own bit, 0x10 or 0x20. For example,
        // when only the message changed, the snapshot is 0x1: the outer 0x37 test and the 0x31
        // test pass, the result and title reads are skipped, and only messageText is set.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PrepaidFinishViewModel viewModel = PrepaidFinishBinding2.this.viewModel;
        boolean hasResult;
        String formattedBalance;
        String message;
        String title;
        String formattedRegDate;
        String nickName;
        String cardImage;
        String formattedCardNumber;
        String formattedExpiredDate;
        // When only 0x8, the appBar bit, is set, every value is skipped here and no view setter
        // below fires. Only executeBindingsOn(appBar) does work.
        if ((0x37L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {
                LiveData messageData;
                if (viewModel != null) {
                    messageData = viewModel.messageText;
                } else {
                    messageData = null;
                }
                // Registering under local id 0 sends the message's changes to the id-0 branch of
                // onFieldChange, which marks 0x1.
                updateLiveDataRegistration(0, messageData);
                if (messageData != null) {
                    message = (String) messageData.getValue();
                } else {
                    message = null;
                }
            } else {
                message = null;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                LiveData resultData;
                if (viewModel != null) {
                    resultData = viewModel.prepaidResult;
                } else {
                    resultData = null;
                }
                // hasResult stays true only when the LiveData holds a non-null PrepaidResult. A
                // null view model, LiveData or value makes resultLayout's visibility follow false.
                hasResult = true;
                // Local id 1 sends result changes to onChangePrepaidResult.
                updateLiveDataRegistration(1, resultData);
                PrepaidResult result;
                if (resultData != null) {
                    result = (PrepaidResult) resultData.getValue();
                } else {
                    result = null;
                }
                String cardBalance;
                String regDate;
                String cardNumber;
                String expiredDate;
                if (result != null) {
                    nickName = result.getNickName();
                    cardImage = result.getCardImage();
                    cardBalance = result.getCardBalance();
                    regDate = result.getRegDate();
                    cardNumber = result.getCardNumber();
                    expiredDate = result.getExpiredDate();
                } else {
                    nickName = null;
                    cardImage = null;
                    cardBalance = null;
                    regDate = null;
                    cardNumber = null;
                    expiredDate = null;
                }
                if (result == null) {
                    hasResult = false;
                }
                // The four strings are formatted here, once per change, so the view setters below
                // receive ready text. With no result, each formatter receives null.
                formattedBalance = AppUtils.INSTANCE.formatWonIfNotBlank(cardBalance);
                formattedRegDate = AppUtils.INSTANCE.formatRegisterDate(regDate);
                formattedCardNumber = AppUtils.INSTANCE.formatCardNumber(cardNumber);
                formattedExpiredDate = AppUtils.INSTANCE.formatExpiryDate(expiredDate);
            } else {
                hasResult = false;
                formattedBalance = null;
                formattedRegDate = null;
                nickName = null;
                cardImage = null;
                formattedCardNumber = null;
                formattedExpiredDate = null;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                LiveData titleData;
                if (viewModel != null) {
                    // The app bar's title comes from the view model's toastMessages LiveData,
                    // registered at local id 2.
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
        } else {
            cardImage = null;
            formattedRegDate = null;
            nickName = null;
            formattedCardNumber = null;
            hasResult = false;
            formattedExpiredDate = null;
            formattedBalance = null;
            title = null;
            message = null;
        }
        if ((0x32L & dirtyFlags) != 0L) {
            // titleText shows the formatted expiry date and priceText the nick name. nameText
            // shows the formatted card number, and logoImage loads the card image string through
            // BindingUtils.
            TextViewBindingAdapter.setText(titleText, formattedExpiredDate);
            BindingUtils.loadImageWithPlaceholder(logoImage, cardImage);
            resultLayout.setVisibility(VisibilityUtils.toVisibility(hasResult));
            TextViewBindingAdapter.setText(balanceText, formattedBalance);
            TextViewBindingAdapter.setText(dateText, formattedRegDate);
            TextViewBindingAdapter.setText(priceText, nickName);
            TextViewBindingAdapter.setText(nameText, formattedCardNumber);
        }
        if ((0x20L & dirtyFlags) != 0L) {
            // The two listeners are attached only on a full invalidate, since both callback fields
            // are final and never change.
            appBar.setOnRightClickListener(refreshCallback);
            actionButton.setOnClickListener(cancelCallback);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            // Gated by 0x34, meaning a title change, a new view model or a full invalidate.
            appBar.setTitle(title);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            TextViewBindingAdapter.setText(messageText, message);
        }
        // This runs the included appBar's own pending bindings after its title and listener were
        // set above. Bit 0x8 is not tested in this method, so appBar changes are applied only
        // through this call.
        executeBindingsOn(appBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts if either this binding or the included appBar has bits set.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20L;
        }
        // Invalidating appBar too means its views are rebound by the executeBindingsOn call at the
        // end of the next pass.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 2 are the message, prepaidResult and title LiveData, and 3 is the appBar
        // binding. Any other id returns false. For the message, only fieldId 0 counts and marks
        // 0x1.
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    ToolbarBinding binding = (ToolbarBinding) object;
                    return onChangeAppbar(fieldId);
                }
                MutableLiveData titleData = (MutableLiveData) object;
                return onChangeTitle(fieldId);
            }
            LiveData resultData = (LiveData) object;
            return onChangePrepaidResult(fieldId);
        }
        MutableLiveData messageData = (MutableLiveData) object;
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // appBar gets the same owner, so its own LiveData observers follow this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }
}
