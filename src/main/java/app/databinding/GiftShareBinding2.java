/*
 * Binds a share form to seven variables: two EditTexts to the label and subtitle strings in both
 * directions, three radio buttons and their captions to a GiftShareType selection, and four click
 * listeners to a button and three layouts. Each setter stores its value, ORs its own bit into
 * dirtyFlags under the object lock, notifies its property id and requests a rebind.
 * executeBindings later takes and clears the bits in one locked step and updates only the views
 * whose bit, or the full-invalidate bit 0x80, is set. Text typed into the inputs flows back
 * through the two InverseBindingListeners into setLabel and setSubtitle. mapBindings must fill the
 * binding array before the superclass constructor and the field assignments can read it.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.type.GiftShareType;
import app.codec.VisibilityUtils;

public final class GiftShareBinding2 extends GiftShareBinding  {

    /**
     * Sends the two views that have ids but no binding expressions to slots 16 and 17 of the
     * binding array. The constructor reads them there but keeps them only as locals.
     */
    @NonNull
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    // Writes edits of the first input back to the label.
    @NonNull
    public final InverseBindingListener firstWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // The listener reads the input's current text as a String and hands it to setLabel,
            // which stores it and marks bit 0x1.
            GiftShareBinding2 binding = GiftShareBinding2.this;
            String text = TextViewBindingAdapter.getTextString(binding.amountInput);
            String label = binding.label;
            if (binding != null) {
                binding.setLabel(text);
            }
        }
    };
    // Writes edits of the second input back to the subtitle.
    @NonNull
    public final InverseBindingListener secondWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Mirrors firstWatcher for memoInput. The text goes through setSubtitle and marks bit
            // 0x8.
            GiftShareBinding2 binding = GiftShareBinding2.this;
            String text = TextViewBindingAdapter.getTextString(binding.memoInput);
            String subtitle = binding.subtitle;
            if (binding != null) {
                binding.setSubtitle(text);
            }
        }
    };
    /**
     * Starts as -1, with every bit set, until the constructor's invalidateAll replaces it with
     * 0x80. The bits are 0x1 label, 0x2 fourth listener, 0x4 first listener, 0x8 subtitle, 0x10
     * second listener, 0x20 third listener and 0x40 shareType.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final EditText amountInput;
    @NonNull
    public final EditText memoInput;
    @NonNull
    public final TextView submitButton;
    @NonNull
    public final TextView lineNoticeText;
    @NonNull
    public final TextView mmsNoticeText;
    @NonNull
    public final TextView kakaoText;
    @NonNull
    public final AppCompatRadioButton kakaoRadio;
    @NonNull
    public final TextView lineText;
    @NonNull
    public final AppCompatRadioButton lineRadio;
    @NonNull
    public final TextView mmsText;
    @NonNull
    public final AppCompatRadioButton mmsRadio;

    static {
        // Slots 16 and 17 follow the sixteen bound views in slots 0 to 15. That makes the 18 slots
        // passed to mapBindings.
        viewsWithIds.put(R.id.payment_type_select, 16);
        viewsWithIds.put(R.id.send_message_issue, 17);
    }

    public GiftShareBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the inflated view tree into an 18-slot array. Bound views are found by
        // their binding tags, and the two views in viewsWithIds are found by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, null, viewsWithIds));
    }
    private GiftShareBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The four LinearLayouts from slots 10, 1, 4 and 7 go to the superclass constructor in
        // that order.
        super(bindingComponent, view, (LinearLayout) bindings[10], (LinearLayout) bindings[1]
            , (LinearLayout) bindings[4], (LinearLayout) bindings[7]);
        LinearLayout paymentTypeSelect = (LinearLayout) bindings[16];
        FrameLayout sendMessageIssue = (FrameLayout) bindings[17];
        // Each bound view's tag is cleared once the view has been taken from the array, so the
        // binding tag does not stay on the view.
        this.firstLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.amountInput = (EditText) bindings[11];
        this.amountInput.setTag(null);
        this.memoInput = (EditText) bindings[12];
        this.memoInput.setTag(null);
        this.submitButton = (TextView) bindings[13];
        this.submitButton.setTag(null);
        this.lineNoticeText = (TextView) bindings[14];
        this.lineNoticeText.setTag(null);
        this.mmsNoticeText = (TextView) bindings[15];
        this.mmsNoticeText.setTag(null);
        this.kakaoText = (TextView) bindings[2];
        this.kakaoText.setTag(null);
        this.kakaoRadio = (AppCompatRadioButton) bindings[3];
        this.kakaoRadio.setTag(null);
        this.lineText = (TextView) bindings[5];
        this.lineText.setTag(null);
        this.lineRadio = (AppCompatRadioButton) bindings[6];
        this.lineRadio.setTag(null);
        this.mmsText = (TextView) bindings[8];
        this.mmsText.setTag(null);
        this.mmsRadio = (AppCompatRadioButton) bindings[9];
        this.mmsRadio.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.fourthLayout.setTag(null);
        // Tagging the root with R.id.dataBinding lets the binding be found again from its view.
        view.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 0x80 and schedules the first executeBindings, which fills
        // every view.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        if (23 == variableId) {
            setLabel((String) variable);
        }
        else if (22 == variableId) {
            setFourthClickListener((View.OnClickListener) variable);
        }
        else if (12 == variableId) {
            setFirstClickListener((View.OnClickListener) variable);
        }
        else if (25 == variableId) {
            setSubtitle((String) variable);
        }
        else if (19 == variableId) {
            setSecondClickListener((View.OnClickListener) variable);
        }
        else if (20 == variableId) {
            setThirdClickListener((View.OnClickListener) variable);
        }
        else {
            if (32 != variableId) {
                return false;
            }
            setShareType((GiftShareType) variable);
        }
        return true;
    }

    @Override
    public final void setFirstClickListener(@Nullable View.OnClickListener FirstClickListener) {
        // The field is written before bit 0x4 is set, so the next executeBindings reads the new
        // listener. notifyPropertyChanged(12) tells observers of the binding, and requestRebind
        // schedules the view update instead of running it now.
        this.firstClickListener = FirstClickListener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }
    @Override
    public final void setSecondClickListener(@Nullable View.OnClickListener SecondClickListener) {
        // Same steps as setFirstClickListener, with bit 0x10 and property id 19. The third and
        // fourth listener setters use 0x20 with id 20 and 0x2 with id 22.
        this.secondClickListener = SecondClickListener;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }
    @Override
    public final void setThirdClickListener(@Nullable View.OnClickListener ThirdClickListener) {
        this.thirdClickListener = ThirdClickListener;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }
    @Override
    public final void setFourthClickListener(@Nullable View.OnClickListener FourthClickListener) {
        this.fourthClickListener = FourthClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }
    @Override
    public final void setLabel(@Nullable String Label) {
        // An unchanged value is not sent on: the send screen writes it back two-way, which would rebind without end.
        if (java.util.Objects.equals(this.label, Label)) return;
        this.label = Label;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }
    @Override
    public final void setSubtitle(@Nullable String Subtitle) {
        // Same equality guard as setLabel. Setting an equal subtitle, including null over null,
        // sets no bit and sends no notification.
        if (java.util.Objects.equals(this.subtitle, Subtitle)) return;
        this.subtitle = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }
    @Override
    public final void setShareType(@Nullable GiftShareType ShareType) {
        // Unlike the two string setters this has no equality guard, so setting the same type again
        // still marks 0x40 and rebinds.
        this.shareType = ShareType;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed inside one lock. A setter that runs during the rest of
        // the pass marks a fresh bit for the next pass, and that bit is not lost. For example,
        // after only setSubtitle the snapshot is 0x8, so subtitleDirty is non-zero while every
        // other mask is 0, and only memoInput is updated.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String label = this.label;
        View.OnClickListener fourthClickListener = this.fourthClickListener;
        View.OnClickListener firstClickListener = this.firstClickListener;
        String subtitle = this.subtitle;
        View.OnClickListener secondClickListener = this.secondClickListener;
        View.OnClickListener thirdClickListener = this.thirdClickListener;
        GiftShareType shareType = this.shareType;
        long labelDirty = 0x81L & dirtyFlags;
        long fourthDirty = 0x82L & dirtyFlags;
        // Bit 0x80 is only set by invalidateAll().
        long initialDirty = 0x80L & dirtyFlags;
        String lineValue;
        String kakaoValue;
        String mmsValue;
        // The three captions come from the enum constants and depend on no variable, so they are
        // read only on a full invalidate.
        if (initialDirty != 0L) {
            lineValue = GiftShareType.LINE.getValue();
            kakaoValue = GiftShareType.KA_KAO.getValue();
            mmsValue = GiftShareType.MMS.getValue();
        } else {
            lineValue = null;
            kakaoValue = null;
            mmsValue = null;
        }
        long firstDirty = dirtyFlags & 0x84L;
        long subtitleDirty = dirtyFlags & 0x88L;
        long secondDirty = dirtyFlags & 0x90L;
        long thirdDirty = dirtyFlags & 0xa0L;
        long shareTypeDirty = dirtyFlags & 0xc0L;
        boolean notMms;
        boolean isLine;
        boolean isMms;
        boolean isKakao;
        // The four flags are computed only when 0x40 or 0x80 is set. With shareType null, all
        // three "is" flags are false and notMms is true. So no radio button is checked,
        // firstLayout and mmsNoticeText get toVisibility(false), and lineNoticeText gets
        // toVisibility(true).
        if (shareTypeDirty != 0L) {
            GiftShareType type = GiftShareType.MMS;
            notMms = shareType != type;
            isMms = shareType == type;
            isLine = shareType == GiftShareType.LINE;
            isKakao = shareType == GiftShareType.KA_KAO;
        } else {
            // These false defaults are never applied to views, because the block that uses them is
            // gated by the same shareTypeDirty test.
            isMms = false;
            isKakao = false;
            isLine = false;
            notMms = false;
        }
        if (shareTypeDirty != 0L) {
            // With MMS selected, firstLayout and mmsNoticeText get toVisibility(true),
            // lineNoticeText gets toVisibility(false), and only mmsRadio is checked.
            this.firstLayout.setVisibility(VisibilityUtils.toVisibility(isMms));
            this.lineNoticeText.setVisibility(VisibilityUtils.toVisibility(notMms));
            this.mmsNoticeText.setVisibility(VisibilityUtils.toVisibility(isMms));
            CompoundButtonBindingAdapter.setChecked(this.kakaoRadio, isKakao);
            CompoundButtonBindingAdapter.setChecked(this.lineRadio, isLine);
            CompoundButtonBindingAdapter.setChecked(this.mmsRadio, isMms);
        }
        if (labelDirty != 0L) {
            TextViewBindingAdapter.setText(this.amountInput, label);
        }
        if (initialDirty != 0L) {
            // The inverse-binding watchers are attached only on a full invalidate. The null
            // before, on and after arguments leave only the change callback that feeds the
            // listener.
            TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, firstWatcher);
            TextViewBindingAdapter.setTextWatcher(this.memoInput, null, null, null, secondWatcher);
            TextViewBindingAdapter.setText(this.kakaoText, kakaoValue);
            TextViewBindingAdapter.setText(this.lineText, lineValue);
            TextViewBindingAdapter.setText(this.mmsText, mmsValue);
        }
        if (subtitleDirty != 0L) {
            TextViewBindingAdapter.setText(this.memoInput, subtitle);
        }
        // The first listener goes to submitButton, the second to secondLayout, the third to
        // thirdLayout and the fourth to fourthLayout.
        if (firstDirty != 0L) {
            this.submitButton.setOnClickListener(firstClickListener);
        }
        if (secondDirty != 0L) {
            this.secondLayout.setOnClickListener(secondClickListener);
        }
        if (thirdDirty != 0L) {
            this.thirdLayout.setOnClickListener(thirdClickListener);
        }
        if (fourthDirty != 0L) {
            this.fourthLayout.setOnClickListener(fourthClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        // Overwrites the flags instead of ORing into them. No pending change is lost, because
        // every mask in executeBindings includes 0x80.
        synchronized(this) {
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
