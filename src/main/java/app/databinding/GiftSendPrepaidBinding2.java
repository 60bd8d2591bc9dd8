/*
 * Connects a prepaid gift-sending screen to GiftSendPrepaidViewModel. Each view model LiveData is
 * observed under its own local field id. A change sets one bit in mDirtyFlags and requests a
 * rebind, and executeBindings then reads only the dirty values and writes them into the views.
 * Three inverse listeners push edits in the name, phone and message fields back into view model
 * LiveData, which makes those fields two-way. Taps and spinner picks arrive as numbered callbacks
 * that set the share, payment or price type, or validate the form before asking the navigator for
 * a payment popup. Every handler does nothing until setVariable has supplied a view model.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import callback.ClickListener;
import callback.ItemSelectedListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.AbsSpinnerBindingAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.Purchase;
import com.weldetec.purpleorder.data.type.GiftShareType;
import com.weldetec.purpleorder.data.type.PaymentType;
import com.weldetec.purpleorder.data.type.PopupType;
import com.weldetec.purpleorder.data.type.PriceType;
import com.weldetec.purpleorder.data.type.TextFilterType;
import com.weldetec.purpleorder.ui.gift.GiftSendPrepaidViewModel;

import androidx.databinding.adapters.AdapterViewBindingAdapter;
import app.codec.VisibilityUtils;
import app.common.BindingUtils;
import app.common.InitialLiveData;
import app.common.RecyclerUiUtils;
import app.gift.jobs.GiftSendPrepaidView;
import app.gift.jobs.PrepaidSendAction;
import kotlin.text.StringsKt;

import java.util.List;

/**
 * Besides binding views, the class is its own click and item-selected listener. The callback
 * objects built in the constructor each carry a source id and call back into onClick or
 * onItemSelected with it.
 */
public final class GiftSendPrepaidBinding2 extends GiftSendPrepaidBinding implements ClickListener.Listener, ItemSelectedListener.Listener {
    /**
     * Describes the two layouts included in the root (slot 0). The app bar scroll title layout
     * fills slot 26 and the one-button bottom bar fills slot 27 of the 45-slot view array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(45);
    /**
     * Maps view ids to slots 28 to 44 for views this class does not bind. Slots 0 to 25 are the
     * bound views and slots 26 and 27 are the includes.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Two-way binding listeners, installed as text watchers in the first executeBindings pass.
     * Each copies its EditText text into a view model MutableLiveData.
     */
    public final InverseBindingListener nameInverseListener;
    public final InverseBindingListener phoneInverseListener;
    public final InverseBindingListener messageInverseListener;
    /**
     * Pending-update bits. The bit for local field id n is 1 << n, so 0x1 to 0x200 and 0x1000
     * stand for LiveData values and 0x400 and 0x800 for the two included bindings. 0x2000 marks a
     * new view model and 0x4000 a full invalidation. After construction, every write happens while
     * holding the lock on this.
     */
    public long mDirtyFlags;
    /**
     * Views held only by this class, taken from slots 4, 5, 7, 8, 10, 11, 13, 14, 16, 17, 18 and
     * 20 of the mapped array. The other bound views live in the base binding.
     */
    public final TextView textMms;
    public final AppCompatRadioButton selectAppBarRadioButtonMms;
    public final EditText etGiftReceiverName;
    public final EditText etGiftReceiverPhone;
    public final TextView giftTypeNotice;
    public final TextView giftTypeNoticeMms;
    public final ImageView imageReceiverStamp;
    public final EditText etGiftReceiverMessage;
    public final TextView textKakao;
    public final AppCompatRadioButton selectAppBarRadioButtonKakao;
    public final TextView textLine;
    public final AppCompatRadioButton selectAppBarRadioButtonLine;
    /**
     * Each click callback forwards to onClick with the source id given to it in the constructor.
     */
    public final ClickListener mCallback12;
    public final ClickListener mCallback13;
    public final ClickListener mCallback14;
    public final ItemSelectedListener mCallback15;
    public final ClickListener mCallback16;
    public final ClickListener mCallback17;
    public final ClickListener mCallback18;
    public final ClickListener mCallback19;
    public final ClickListener mCallback20;

    static {
        // Slot numbers and layout resources are paired by position in these arrays, so a new
        // include has to extend all three in the same order.
        String[] layouts = new String[]{"include_appbar_scroll_title_black", "include_bottom_button_one"};
        sIncludes.setIncludes(0, layouts, new int[]{26, 27}, new int[]{R.layout.include_appbar_scroll_title_black, R.layout.include_bottom_button_one});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_padding, 28);
        sViewsWithIds.put(R.id.send, 29);
        sViewsWithIds.put(R.id.layout_gift, 30);
        sViewsWithIds.put(R.id.send_type, 31);
        sViewsWithIds.put(R.id.layout_type, 32);
        sViewsWithIds.put(R.id.send_message_issue, 33);
        sViewsWithIds.put(R.id.line_type, 34);
        sViewsWithIds.put(R.id.send_message, 35);
        sViewsWithIds.put(R.id.layout_letter, 36);
        sViewsWithIds.put(R.id.layout_padding_footer, 37);
        sViewsWithIds.put(R.id.line_letter, 38);
        sViewsWithIds.put(R.id.normal_price, 39);
        sViewsWithIds.put(R.id.payment, 40);
        sViewsWithIds.put(R.id.payment_type_select, 41);
        sViewsWithIds.put(R.id.line_payment, 42);
        sViewsWithIds.put(R.id.notice, 43);
        sViewsWithIds.put(R.id.space, 44);
    }

    public GiftSendPrepaidBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns 45 entries, one per slot described
        // by sIncludes and sViewsWithIds. The private constructor then casts them to concrete view
        // and binding types.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }

    private GiftSendPrepaidBinding2(DataBindingComponent bindingComponent, View root, Object[] parts) {
        // Hands sixteen slots to the base binding. Each cast must match the view type in the
        // layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, (TextView) parts[15], (CoordinatorLayout) parts[0], (ImageView) parts[1], (BottomButtonOneBinding2) parts[27], (CollapsingAppBarBinding) parts[26], (ImageView) parts[19], (LinearLayout) parts[12], (RecyclerView) parts[21], (AppCompatSpinner) parts[22], (TextView) parts[25], (AppCompatButton) parts[23], (AppCompatButton) parts[24], (TextView) parts[2], (LinearLayout) parts[3], (LinearLayout) parts[6], (LinearLayout) parts[9]);
        // Copies the name field into viewModel.senderName. If the view model or the LiveData is
        // missing, the edit is dropped instead of failing.
        this.nameInverseListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(GiftSendPrepaidBinding2.this.etGiftReceiverName);
                GiftSendPrepaidViewModel viewModel = GiftSendPrepaidBinding2.this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    MutableLiveData<String> senderName = viewModel.senderName;
                    boolean modelOfviewModelSenderName = senderName != null;
                    if (modelOfviewModelSenderName) {
                        senderName.setValue(callbackArg_0);
                    }
                }
            }
        };
        // Same pattern for the phone field, written to the view model's sender phone LiveData.
        this.phoneInverseListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(GiftSendPrepaidBinding2.this.etGiftReceiverPhone);
                GiftSendPrepaidViewModel viewModel = GiftSendPrepaidBinding2.this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    MutableLiveData<String> senderPhone = viewModel.getSenderPhone();
                    boolean modelOfviewModelSenderPhone = senderPhone != null;
                    if (modelOfviewModelSenderPhone) {
                        senderPhone.setValue(callbackArg_0);
                    }
                }
            }
        };
        // Same pattern for the message field, written to the view model's message LiveData.
        this.messageInverseListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(GiftSendPrepaidBinding2.this.etGiftReceiverMessage);
                GiftSendPrepaidViewModel viewModel = GiftSendPrepaidBinding2.this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    MutableLiveData<String> message = viewModel.getMessage();
                    boolean modelOfviewModelMessage = message != null;
                    if (modelOfviewModelMessage) {
                        message.setValue(callbackArg_0);
                    }
                }
            }
        };
        // Starts with every bit set. invalidateAll at the end of the constructor narrows this to
        // 0x4000, which still selects every update block.
        this.mDirtyFlags = -1L;
        // mapBindings located these views through their layout tags, and the tags are cleared once
        // the views are held in fields.
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        this.closeImage.setTag(null);
        // Marks the included layouts as contained in this binding
        ViewDataBinding headerBinding = this.headerBinding;
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        ViewDataBinding appBar = this.appBar;
        if (appBar != null) {
            setContainedBinding(appBar);
        }
        this.backImage.setTag(null);
        this.sendLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.textMms = (TextView) parts[10];
        this.textMms.setTag(null);
        this.selectAppBarRadioButtonMms = (AppCompatRadioButton) parts[11];
        this.selectAppBarRadioButtonMms.setTag(null);
        this.etGiftReceiverName = (EditText) parts[13];
        this.etGiftReceiverName.setTag(null);
        this.etGiftReceiverPhone = (EditText) parts[14];
        this.etGiftReceiverPhone.setTag(null);
        this.giftTypeNotice = (TextView) parts[16];
        this.giftTypeNotice.setTag(null);
        this.giftTypeNoticeMms = (TextView) parts[17];
        this.giftTypeNoticeMms.setTag(null);
        this.imageReceiverStamp = (ImageView) parts[18];
        this.imageReceiverStamp.setTag(null);
        this.etGiftReceiverMessage = (EditText) parts[20];
        this.etGiftReceiverMessage.setTag(null);
        this.textKakao = (TextView) parts[4];
        this.textKakao.setTag(null);
        this.selectAppBarRadioButtonKakao = (AppCompatRadioButton) parts[5];
        this.selectAppBarRadioButtonKakao.setTag(null);
        this.textLine = (TextView) parts[7];
        this.textLine.setTag(null);
        this.selectAppBarRadioButtonLine = (AppCompatRadioButton) parts[8];
        this.selectAppBarRadioButtonLine.setTag(null);
        this.spinner.setTag(null);
        this.emptyText.setTag(null);
        this.sendButton.setTag(null);
        this.cancelButton.setTag(null);
        this.totalText.setTag(null);
        this.dateLayout.setTag(null);
        this.messageLayout.setTag(null);
        this.pointLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be retrieved from the
        // root view later.
        root.setTag(R.id.dataBinding, this);
        // The second argument is the source id that onClick switches on. 1 back in the app bar, 2
        // KA_KAO share row, 3 LINE share row, 4 MMS share row, 5 titleText, 7 credit button, 8
        // KA_KAO pay button, 9 bottom button. Id 6 goes to onPriceSelected. Field names do not
        // follow id order, so keep these pairs in step with onClick.
        this.mCallback12 = new ClickListener(this, 7);
        this.mCallback13 = new ClickListener(this, 8);
        this.mCallback14 = new ClickListener(this, 5);
        this.mCallback15 = new ItemSelectedListener(this, 6);
        this.mCallback16 = new ClickListener(this, 3);
        this.mCallback17 = new ClickListener(this, 4);
        this.mCallback18 = new ClickListener(this, 9);
        this.mCallback19 = new ClickListener(this, 1);
        this.mCallback20 = new ClickListener(this, 2);
        // Runs last, after every field and callback is assigned, because the rebind it requests
        // reads them all. It sets 0x4000 so the first pass wires the listeners and fills every
        // view.
        invalidateAll();
    }

    /**
     * Accepts only variable id 33, the view model, and returns false for any other id so the
     * caller knows this layout has no such variable. Bit 0x2000 is part of every LiveData mask in
     * executeBindings (0x6001, 0x6002 and the rest). A new view model therefore re-reads and
     * re-registers all of its values, and a null view model resets them to null, false or 0.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (33 == variableId) {
            this.viewModel = (GiftSendPrepaidViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x2000L;
            }
            notifyPropertyChanged(33);
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Passes the owner down so the included bindings observe with the same lifecycle as this one.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appBar.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Reports pending work when any own bit is set or when either included binding still has
     * pending bindings. The lock is released before the includes are asked.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return (this.headerBinding.hasPendingBindings()) ? true : false;
    }

    /**
     * Replaces the flags rather than ORing into them, because 0x4000 alone is enough: every update
     * block's mask contains it. The includes are invalidated too, so their next pass also
     * refreshes everything.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16384L;
        }
        this.appBar.invalidateAll();
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Called when a registered LiveData changes, where localFieldId is the slot given to
     * updateLiveDataRegistration. Each case sets bit 1 << localFieldId. Only fieldId 0 counts as a
     * change; any other fieldId, or an unknown slot, returns false and no rebind is requested.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                // Slot 0, toastMessages, sets bit 0x1 inline instead of through a helper.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                return onChangeModelPhone(fieldId);
            case 2:
                return onChangeModelShareType(fieldId);
            case 3:
                return onChangeModelCardImage(fieldId);
            case 4:
                return onChangeModelNotice(fieldId);
            case 5:
                return onChangePaymentType(fieldId);
            case 6:
                return onChangeModelRecipientName(fieldId);
            case 7:
                return onChangeModelMessage(fieldId);
            case 8:
                return onChangeModelCardList(fieldId);
            case 9:
                return onChangeModelPrice(fieldId);
            case 10:
                return onChangeIncludedAppBar(fieldId);
            case 11:
                return onChangeIncludedBottomButton(fieldId);
            case 12:
                return onChangeModelPurchase(fieldId);
            default:
                return false;
        }
    }

    /**
     * Slot 11 handler for the included bottom bar binding, recorded as bit 0x800.
     */
    public final boolean onChangeIncludedBottomButton(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048L;
        }
        return true;
    }

    /**
     * Slot 10 handler for the included app bar binding, recorded as bit 0x400.
     */
    public final boolean onChangeIncludedAppBar(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024L;
        }
        return true;
    }

    /**
     * Slot 6, senderName: bit 0x40 makes the next pass rewrite the name field.
     */
    public final boolean onChangeModelRecipientName(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, sender phone: bit 0x2 drives the phone field.
     */
    public final boolean onChangeModelPhone(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, terms text: bit 0x10 drives emptyText.
     */
    public final boolean onChangeModelNotice(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12, the selected purchase, sets bit 0x1000. Both card images and the card name are
     * refreshed from it.
     */
    public final boolean onChangeModelPurchase(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4096L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, payment type: bit 0x20 restyles both payment buttons.
     */
    public final boolean onChangePaymentType(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        return true;
    }

    /**
     * Slot 7, message: bit 0x80 drives the message field.
     */
    public final boolean onChangeModelMessage(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, share type: bit 0x4 updates the radio buttons, the notices and sendLayout.
     */
    public final boolean onChangeModelShareType(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Slot 3, the cardImage LiveData: bit 0x8 reloads imageReceiverStamp.
     */
    public final boolean onChangeModelCardImage(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    /**
     * Slot 8, the item list: bit 0x100 resets the RecyclerView items.
     */
    public final boolean onChangeModelCardList(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9, price type: bit 0x200 resets the spinner entries and selection.
     */
    public final boolean onChangeModelPrice(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512L;
        }
        return true;
    }

    /**
     * Takes a snapshot of the flags and clears them under the lock, so a LiveData change during
     * this pass sets fresh bits and causes another pass instead of being lost. Values are gathered
     * first and views written afterwards, so a group's locals only matter when that group's mask
     * matched. Example: if only the phone changed, dirty is 0x2. The test 0x73ff & 0x2 passes,
     * only the 0x6002 group reads and registers the phone, and only the 0x6002 block writes
     * etGiftReceiverPhone.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once, so every group in this pass uses the same view model.
        final GiftSendPrepaidViewModel viewModel = this.viewModel;
        String paymentKakaoPayValue;
        String shareKakaoValue;
        String paymentCreditValue;
        String shareLineValue;
        String shareMmsValue;
        // 0x4000 is set by invalidateAll() and triggers the one-time bindings
        if ((0x4000L & dirtyFlags) != 0L) {
            // Fixed labels from the enum values, computed only on a full invalidation because
            // nothing else changes them.
            paymentKakaoPayValue = PaymentType.KA_KAO.getValue();
            shareKakaoValue = GiftShareType.KA_KAO.getValue();
            paymentCreditValue = PaymentType.CREDIT.getValue();
            shareLineValue = GiftShareType.LINE.getValue();
            shareMmsValue = GiftShareType.MMS.getValue();
        } else {
            paymentKakaoPayValue = null;
            shareKakaoValue = null;
            paymentCreditValue = null;
            shareLineValue = null;
            shareMmsValue = null;
        }
        String cardName;
        int toPosition;
        Drawable drawableCredit;
        int drawableColorCredit;
        String notice;
        boolean shareTypeLine;
        int drawableColorKakaoPay;
        Drawable drawableKakaoPay;
        boolean shareTypeNotMms;
        boolean shareTypeKakao;
        String stamp;
        String message;
        List<String> list;
        String cardImage;
        String title;
        String phone;
        String name;
        List cardList;
        boolean shareTypeMMS;
        // 0x73ff covers every LiveData bit plus 0x2000 and 0x4000. Only the included-binding bits
        // 0x400 and 0x800 fall outside it, and in that case no value is read.
        if ((0x73ffL & dirtyFlags) != 0L) {
            // Each group follows the same steps. It takes the LiveData from the view model (null
            // without one) and registers it under its slot so later changes reach onFieldChange.
            // It then reads the current value, which is null when either the view model or the
            // LiveData is missing.
            if ((dirtyFlags & 0x6001L) != 0L) {
                LiveData<String> titleData;
                if (viewModel != null) {
                    titleData = viewModel.toastMessages;
                } else {
                    titleData = null;
                }
                // Slot 0 observes toastMessages, and its value becomes the app bar title in the
                // 0x6001 block.
                updateLiveDataRegistration(0, titleData);
                if (titleData != null) {
                    title = titleData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 0x6002L) != 0L) {
                LiveData<String> phoneData;
                if (viewModel != null) {
                    phoneData = viewModel.getSenderPhone();
                } else {
                    phoneData = null;
                }
                updateLiveDataRegistration(1, phoneData);
                if (phoneData != null) {
                    phone = phoneData.getValue();
                } else {
                    phone = null;
                }
            } else {
                phone = null;
            }
            if ((dirtyFlags & 0x6004L) != 0L) {
                InitialLiveData<GiftShareType> item;
                if (viewModel != null) {
                    item = viewModel.getShareType();
                } else {
                    item = null;
                }
                updateLiveDataRegistration(2, item);
                GiftShareType shareType;
                if (item != null) {
                    shareType = item.getValue();
                } else {
                    shareType = null;
                }
                // With a null share type all three equality flags are false and shareTypeNotMms is
                // true, so no radio button is checked.
                shareTypeLine = shareType == GiftShareType.LINE;
                shareTypeMMS = shareType == GiftShareType.MMS;
                shareTypeNotMms = shareType != GiftShareType.MMS;
                shareTypeKakao = shareType == GiftShareType.KA_KAO;
            } else {
                shareTypeKakao = false;
                shareTypeLine = false;
                shareTypeNotMms = false;
                shareTypeMMS = false;
            }
            if ((dirtyFlags & 0x6008L) != 0L) {
                LiveData<String> stampData;
                if (viewModel != null) {
                    stampData = viewModel.cardImage;
                } else {
                    stampData = null;
                }
                updateLiveDataRegistration(3, stampData);
                if (stampData != null) {
                    stamp = stampData.getValue();
                } else {
                    stamp = null;
                }
            } else {
                stamp = null;
            }
            if ((dirtyFlags & 0x6010L) != 0L) {
                LiveData<String> noticeData;
                if (viewModel != null) {
                    noticeData = viewModel.getTermsText();
                } else {
                    noticeData = null;
                }
                updateLiveDataRegistration(4, noticeData);
                if (noticeData != null) {
                    notice = noticeData.getValue();
                } else {
                    notice = null;
                }
            } else {
                notice = null;
            }
            // Kept in a local because the same mask is tested again just below.
            long paymentDirtyFlags = dirtyFlags & 0x6020L;
            if (paymentDirtyFlags != 0L) {
                InitialLiveData<PaymentType> paymentTypeData;
                if (viewModel != null) {
                    paymentTypeData = viewModel.getPaymentType();
                } else {
                    paymentTypeData = null;
                }
                updateLiveDataRegistration(5, paymentTypeData);
                PaymentType paymentType;
                if (paymentTypeData != null) {
                    paymentType = paymentTypeData.getValue();
                } else {
                    paymentType = null;
                }
                boolean paymentTypeCredit = paymentType == PaymentType.CREDIT;
                boolean paymentTypeKakaoPay = paymentType == PaymentType.KA_KAO;
                if (paymentDirtyFlags != 0L) {
                    if (paymentTypeCredit) {
                        dirtyFlags = dirtyFlags | 0x40000L | 0x100000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20000L | 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x6020L) != 0L) {
                    if (paymentTypeKakaoPay) {
                        dirtyFlags = dirtyFlags | 0x10000L | 0x400000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x8000L | 0x200000L;
                    }
                }
                // With CREDIT selected, sendButton gets the purple-stroke background and
                // default_color text; otherwise it gets the gray stroke and line color.
                // cancelButton follows the same rule for KA_KAO. At most one of the two looks
                // selected, and both look unselected when the type is NONE or null.
                drawableColorCredit = ViewDataBinding.getColorFromResource(this.sendButton,
                        paymentTypeCredit ? R.color.default_color : R.color.line);
                Context context;
                int drawableId;
                if (paymentTypeCredit) {
                    context = this.sendButton.getContext();
                    drawableId = R.drawable.shape_18_white_stroke_purple;
                } else {
                    context = this.sendButton.getContext();
                    drawableId = R.drawable.shape_18_white_stroke_gray;
                }
                drawableCredit = AppCompatResources.getDrawable(context, drawableId);
                if (paymentTypeKakaoPay) {
                    drawableColorKakaoPay = ViewDataBinding.getColorFromResource(this.cancelButton, R.color.default_color);
                } else {
                    drawableColorKakaoPay = ViewDataBinding.getColorFromResource(this.cancelButton, R.color.line);
                }
                drawableKakaoPay = AppCompatResources.getDrawable(this.cancelButton.getContext(),
                        paymentTypeKakaoPay ? R.drawable.shape_18_white_stroke_purple
                        : R.drawable.shape_18_white_stroke_gray);
            } else {
                drawableColorKakaoPay = 0;
                drawableKakaoPay = null;
                drawableCredit = null;
                drawableColorCredit = 0;
            }
            if ((dirtyFlags & 0x6040L) != 0L) {
                LiveData<String> nameData;
                if (viewModel != null) {
                    nameData = viewModel.senderName;
                } else {
                    nameData = null;
                }
                updateLiveDataRegistration(6, nameData);
                if (nameData != null) {
                    name = nameData.getValue();
                } else {
                    name = null;
                }
            } else {
                name = null;
            }
            if ((dirtyFlags & 0x6080L) != 0L) {
                LiveData<String> messageData;
                if (viewModel != null) {
                    messageData = viewModel.getMessage();
                } else {
                    messageData = null;
                }
                updateLiveDataRegistration(7, messageData);
                if (messageData != null) {
                    message = messageData.getValue();
                } else {
                    message = null;
                }
            } else {
                message = null;
            }
            // The value is cast to a raw List and handed unchanged to RecyclerUiUtils.setItems.
            if ((dirtyFlags & 0x6100L) != 0L) {
                InitialLiveData<?> cardListData;
                if (viewModel != null) {
                    cardListData = viewModel.getItems();
                } else {
                    cardListData = null;
                }
                updateLiveDataRegistration(8, cardListData);
                if (cardListData != null) {
                    cardList = (List) cardListData.getValue();
                } else {
                    cardList = null;
                }
            } else {
                cardList = null;
            }
            if ((dirtyFlags & 0x6200L) != 0L) {
                InitialLiveData<PriceType> priceTypeData;
                if (viewModel != null) {
                    priceTypeData = viewModel.priceType;
                } else {
                    priceTypeData = null;
                }
                updateLiveDataRegistration(9, priceTypeData);
                PriceType priceType;
                if (priceTypeData != null) {
                    priceType = priceTypeData.getValue();
                } else {
                    priceType = null;
                }
                // A PriceType supplies both the spinner entries and the position to select.
                // Without one, the entries are null and position 0 is used.
                if (priceType != null) {
                    toPosition = priceType.toPosition();
                    list = priceType.toList();
                } else {
                    list = null;
                    toPosition = 0;
                }
            } else {
                list = null;
                toPosition = 0;
            }
            // Slot 12 uses mask 0x7000, which is its own bit 0x1000 plus 0x2000 and 0x4000. A
            // missing purchase leaves both the image and the name null.
            if ((dirtyFlags & 0x7000L) != 0L) {
                LiveData<Purchase> purchaseData;
                if (viewModel != null) {
                    purchaseData = viewModel.getSelectedPurchase();
                } else {
                    purchaseData = null;
                }
                updateLiveDataRegistration(12, purchaseData);
                Purchase purchase;
                if (purchaseData != null) {
                    purchase = purchaseData.getValue();
                } else {
                    purchase = null;
                }
                if (purchase != null) {
                    cardImage = purchase.getCardImage();
                    cardName = purchase.getCardName();
                } else {
                    cardName = null;
                    cardImage = null;
                }
            } else {
                cardName = null;
                cardImage = null;
            }
        } else {
            // Only include bits were dirty. Java still needs every local assigned, but none of
            // these defaults reaches a view because every update block below is skipped.
            cardName = null;
            cardImage = null;
            cardList = null;
            name = null;
            shareTypeKakao = false;
            shareTypeNotMms = false;
            notice = null;
            list = null;
            message = null;
            stamp = null;
            shareTypeMMS = false;
            drawableColorKakaoPay = 0;
            toPosition = 0;
            drawableKakaoPay = null;
            drawableCredit = null;
            drawableColorCredit = 0;
            title = null;
            phone = null;
            shareTypeLine = false;
        }
        // dateLayout, messageLayout and pointLayout act as the KA_KAO, LINE and MMS share rows.
        // sendButton and cancelButton act as the CREDIT and KA_KAO payment choices and are
        // labelled with the enum values read above.
        if ((dirtyFlags & 0x4000L) != 0L) {
            this.titleText.setOnClickListener(this.mCallback14);
            this.headerBinding.setClickListener(this.mCallback18);
            this.headerBinding.setText(getRoot().getResources().getString(R.string.gifting));
            this.appBar.setBackClickListener(this.mCallback19);
            TextViewBindingAdapter.setText(this.textMms, shareMmsValue);
            // Passing null for the before, on and after callbacks leaves only the inverse
            // listener, so each edit just copies the text into the view model.
            TextViewBindingAdapter.setTextWatcher(this.etGiftReceiverName, null, null, null, this.nameInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.etGiftReceiverPhone, null, null, null, this.phoneInverseListener);
            BindingUtils.setInputFilter(this.etGiftReceiverMessage, TextFilterType.GIFT_EMOJI);
            TextViewBindingAdapter.setTextWatcher(this.etGiftReceiverMessage, null, null, null, this.messageInverseListener);
            TextViewBindingAdapter.setText(this.textKakao, shareKakaoValue);
            TextViewBindingAdapter.setText(this.textLine, shareLineValue);
            // The spinner's listener is attached here, while its entries are set in the 0x6200
            // block later in the same pass.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinner, this.mCallback15, null, null);
            this.sendButton.setOnClickListener(this.mCallback12);
            TextViewBindingAdapter.setText(this.sendButton, paymentCreditValue);
            this.cancelButton.setOnClickListener(this.mCallback13);
            TextViewBindingAdapter.setText(this.cancelButton, paymentKakaoPayValue);
            this.dateLayout.setOnClickListener(this.mCallback20);
            this.messageLayout.setOnClickListener(this.mCallback16);
            this.pointLayout.setOnClickListener(this.mCallback17);
        }
        // Card image and name from the selected purchase. closeImage gets a centre-cropped image
        // with 8 dp rounded corners, requested at 300 by 188 pixels, with a placeholder and no
        // animation. backImage gets the same URL through BindingUtils.loadImage.
        if ((dirtyFlags & 0x7000L) != 0L) {
            ImageView imageView = this.closeImage;
            Context context = imageView.getContext();
            // dpToPx converts 8 dp to pixels for the current density, for example 24 px at density
            // 3, truncated to int.
            com.bumptech.glide.load.MultiTransformation<android.graphics.Bitmap> transformation = new com.bumptech.glide.load.MultiTransformation<android.graphics.Bitmap>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                    new com.bumptech.glide.load.resource.bitmap.RoundedCorners((int) com.google.android.material.internal.ViewUtils.dpToPx(context, 8)));
            Glide.with(context)
                    .load(cardImage).override(300, 188)
                    .placeholder(R.drawable.selector_no_image_150_prepaid).dontAnimate().apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(transformation))
                    .into(imageView);
            BindingUtils.loadImage(this.backImage, cardImage);
            TextViewBindingAdapter.setText(this.totalText, cardName);
        }
        if ((dirtyFlags & 0x6001L) != 0L) {
            this.appBar.setTitle(title);
        }
        // sendLayout and giftTypeNoticeMms take their visibility from shareTypeMMS, and
        // giftTypeNotice from its negation, so the two notices always get opposite flags. The
        // three radio buttons mirror the same value, so at most one is checked.
        if ((dirtyFlags & 0x6004L) != 0L) {
            this.sendLayout.setVisibility(VisibilityUtils.toVisibility(shareTypeMMS));
            CompoundButtonBindingAdapter.setChecked(this.selectAppBarRadioButtonMms, shareTypeMMS);
            this.giftTypeNotice.setVisibility(VisibilityUtils.toVisibility(shareTypeNotMms));
            this.giftTypeNoticeMms.setVisibility(VisibilityUtils.toVisibility(shareTypeMMS));
            CompoundButtonBindingAdapter.setChecked(this.selectAppBarRadioButtonKakao, shareTypeKakao);
            CompoundButtonBindingAdapter.setChecked(this.selectAppBarRadioButtonLine, shareTypeLine);
        }
        if ((dirtyFlags & 0x6100L) != 0L) {
            RecyclerUiUtils.setItems(this.recyclerView, cardList);
        }
        if ((dirtyFlags & 0x6040L) != 0L) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged. A value
            // that just came from the inverse listener therefore does not reset the field while
            // the user types.
            TextViewBindingAdapter.setText(this.etGiftReceiverName, name);
        }
        if ((dirtyFlags & 0x6002L) != 0L) {
            TextViewBindingAdapter.setText(this.etGiftReceiverPhone, phone);
        }
        if ((dirtyFlags & 0x6008L) != 0L) {
            BindingUtils.loadImage(this.imageReceiverStamp, stamp);
        }
        if ((0x6080L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.etGiftReceiverMessage, message);
        }
        if ((0x6200L & dirtyFlags) != 0L) {
            // Entries are set before the position because the position indexes into them. A
            // selection change reaches onItemSelected, which writes priceType back through
            // PriceType.Companion.toType.
            AbsSpinnerBindingAdapter.setEntries(this.spinner, list);
            AdapterViewBindingAdapter.setSelectedItemPosition(this.spinner, toPosition);
        }
        if ((dirtyFlags & 0x6010L) != 0L) {
            TextViewBindingAdapter.setText(this.emptyText, notice);
        }
        if ((dirtyFlags & 0x6020L) != 0L) {
            this.sendButton.setBackground(drawableCredit);
            this.sendButton.setTextColor(drawableColorCredit);
            this.cancelButton.setBackground(drawableKakaoPay);
            this.cancelButton.setTextColor(drawableColorKakaoPay);
        }
        // Runs the included bindings last, so the title and listeners set on them above are
        // applied in this same pass.
        executeBindingsOn(this.appBar);
        executeBindingsOn(this.headerBinding);
    }

    /**
     * Dispatches on the source id from the constructor's callbacks. Every branch checks the view
     * model first, so taps before setVariable do nothing. Share-row and payment taps only write
     * LiveData, and the rebind that follows updates the radio buttons, notices and button styles.
     */
    @Override
    public final void onClick(View view, int sourceId) {
        boolean viewModelNotNull;
        switch (sourceId) {
            case 1:
                viewModelNotNull = this.viewModel != null;

                if (viewModelNotNull) {
                    this.viewModel.finishNavigator();
                }
                break;
            case 2:
                viewModelNotNull = this.viewModel != null;

                if (viewModelNotNull) {
                    GiftShareType shareType = GiftShareType.KA_KAO;

                    this.viewModel.getShareType().setValue(shareType);
                }
                break;
            case 3:
                viewModelNotNull = this.viewModel != null;

                if (viewModelNotNull) {
                    GiftShareType shareType = GiftShareType.LINE;

                    this.viewModel.getShareType().setValue(shareType);
                }
                break;
            case 4:
                viewModelNotNull = this.viewModel != null;

                if (viewModelNotNull) {
                    GiftShareType shareType = GiftShareType.MMS;

                    this.viewModel.getShareType().setValue(shareType);
                }
                break;
            // A title tap clears the form through the navigator, which is cast to
            // GiftSendPrepaidView.
            case 5:
                viewModelNotNull = this.viewModel != null;

                if (viewModelNotNull) {
                    GiftSendPrepaidView navigator = (GiftSendPrepaidView) this.viewModel.getNavigator();

                    if (navigator != null) {
                        navigator.clearForm();
                    }
                }
                break;
            case 7:
                viewModelNotNull = this.viewModel != null;

                if (viewModelNotNull) {
                    this.viewModel.getPaymentType().setValue(PaymentType.CREDIT);
                }
                break;
            case 8:
                viewModelNotNull = this.viewModel != null;

                if (viewModelNotNull) {
                    this.viewModel.getPaymentType().setValue(PaymentType.KA_KAO);
                }
                break;
            // The send flow checks in a fixed order: blank message, then payment type NONE, then
            // the share-type rules, then PRICE_NONE. Only when all of these pass is the
            // GIFT_PAYMENT_PREPAID popup requested. Example: with message "Hi", payment CREDIT,
            // share MMS and an empty name, the tap stops at SEND_EMPTY_NAME and the phone and
            // price are not checked.
            case 9:
                viewModelNotNull = this.viewModel != null;

                if (viewModelNotNull) {
                    String message = this.viewModel.getMessage().getValue();
                    // A message of only whitespace counts as empty, because StringsKt.isBlank is
                    // true for it.
                    boolean messageNullOrBlank = message == null || StringsKt.isBlank(message);

                    if (messageNullOrBlank) {
                        GiftSendPrepaidView navigator = (GiftSendPrepaidView) this.viewModel.getNavigator();

                        if (navigator != null) {
                            navigator.showPopup(PopupType.GIFT_MESSAGE_EMPTY);
                        }
                    } else {
                        InitialLiveData<PaymentType> paymentType = this.viewModel.getPaymentType();

                        // NONE requests PAYMENT_TYPE_EMPTY, and every other value goes on to the
                        // share-type checks.
                        switch (paymentType.getValue()) {
                            case NONE: {
                                GiftSendPrepaidView navigator = (GiftSendPrepaidView) this.viewModel.getNavigator();
                                if (navigator != null) {
                                    navigator.showPopup(PopupType.PAYMENT_TYPE_EMPTY);
                                }
                                break;
                            }
                            default: {
                                boolean sendSuccess;
                                // KA_KAO and LINE need no receiver details. Only MMS requires both
                                // a name and a phone, checked in that order.
                                switch (this.viewModel.getShareType().getValue()) {
                                    case KA_KAO:
                                    case LINE:
                                        sendSuccess = true;
                                        break;
                                    case MMS: {
                                        String name = this.viewModel.senderName.getValue();

                                        if (name == null || StringsKt.isBlank(name)) {
                                            GiftSendPrepaidView navigator = (GiftSendPrepaidView) this.viewModel.getNavigator();
                                            if (navigator != null) {
                                                navigator.showPopup(PopupType.SEND_EMPTY_NAME);
                                            }
                                            sendSuccess = false;
                                            break;
                                        }
                                        String phone = this.viewModel.getSenderPhone().getValue();

                                        if (phone == null || StringsKt.isBlank(phone)) {
                                            GiftSendPrepaidView navigator = (GiftSendPrepaidView) this.viewModel.getNavigator();
                                            if (navigator != null) {
                                                navigator.showPopup(PopupType.SEND_EMPTY_PHONE);
                                            }
                                            sendSuccess = false;
                                            break;
                                        }
                                        sendSuccess = true;
                                        break;
                                    }
                                    // Any other share type ends the tap with no popup.
                                    default:
                                        sendSuccess = false;
                                        break;
                                }

                                // The price check runs only when the share-type checks have
                                // passed, so at most one popup is requested per tap.
                                if (sendSuccess && this.viewModel.priceType.getValue() == PriceType.PRICE_NONE) {
                                    GiftSendPrepaidView navigator = (GiftSendPrepaidView) this.viewModel.getNavigator();
                                    if (navigator != null) {
                                        navigator.showPopup(PopupType.SEND_EMPTY_PRICE);
                                    }
                                    sendSuccess = false;
                                }

                                // The popup receives a PrepaidSendAction wrapping the view model,
                                // together with the string value of the chosen payment type.
                                // Nothing is shown when the navigator is null.
                                if (sendSuccess) {
                                    GiftSendPrepaidView navigator = (GiftSendPrepaidView) this.viewModel.getNavigator();

                                    if (navigator != null) {
                                        navigator.showPopupWithActionAndMessages(PopupType.GIFT_PAYMENT_PREPAID,
                                                new PrepaidSendAction(this.viewModel), paymentType.getValue().getValue());
                                    }
                                }
                                break;
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only one item-selected source exists (id 6, the price spinner), so sourceId is ignored. The
     * position is turned into a PriceType and stored in priceType, which slot 9 observes, so the
     * 0x6200 block then refreshes the spinner.
     */
    @Override
    public final void onItemSelected(int sourceId, int position) {
        boolean viewModelNotNull = this.viewModel != null;

        if (viewModelNotNull) {
            PriceType priceType = PriceType.Companion.toType(position);

            this.viewModel.priceType.setValue(priceType);
        }
    }
}
