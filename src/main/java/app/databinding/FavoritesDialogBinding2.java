/*
 * Binds a dialog layout to a FavoritesDialogViewModel. The goods LiveData fills two texts and an
 * image, and the nickname LiveData is bound both ways with the EditText. Changes set bits in
 * dirtyFlags, and executeBindings refreshes only the views whose bits are set. The three buttons
 * report back through onClick by id, which hands the work to the view model's navigator.
 */
package app.databinding;

import navigator.CloseableState;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import callback.ClickListener;
import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.OrderGoods;
import com.weldetec.purpleorder.ui.popup.favorite.FavoritesDialogViewModel;
import app.common.AppUtils;
import app.common.BindingUtils;
import ui.base.NavigatorViewModel;

public final class FavoritesDialogBinding2 extends FavoritesDialogBinding implements ClickListener.Listener {

    /**
     * Ids of the three views without binding expressions, mapped to slots 8 to 10.
     */
    public static final SparseIntArray sViewsWithIds;
    // Writes text typed into the name field back to the view model's nickname
    public final InverseBindingListener nameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Typed text is written to nickname, whose observer marks bit 0x1. The next pass calls
            // setText with the same string, which the library skips for equal text, so the round
            // trip ends there. A null view model or nickname drops the text.
            final String textString = TextViewBindingAdapter.getTextString(nameInput);
            final FavoritesDialogViewModel viewModel = FavoritesDialogBinding2.this.viewModel;
            if (viewModel != null) {
                final MutableLiveData<String> nickname = viewModel.nickname;
                if (nickname != null) {
                    nickname.setValue(textString);
                }
            }
        }
    };
    /**
     * Pending work bits: 0x1 nickname, 0x2 goods data, 0x4 view model replaced, 0x8 full rebind
     * including listeners and the text watcher.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final AppCompatImageButton buttonClose;
    @NonNull
    public final AppCompatButton buttonConfirm;
    @NonNull
    public final AppCompatButton buttonSubmit;
    /**
     * Ids 2, 3 and 1; executeBindings attaches them to buttonConfirm, buttonSubmit and buttonClose
     * in that order.
     */
    @Nullable
    public final ClickListener clickListener1;
    @Nullable
    public final ClickListener clickListener2;
    @Nullable
    public final ClickListener clickListener3;

    static {
        sViewsWithIds = new SparseIntArray();
        FavoritesDialogBinding2.sViewsWithIds.put(R.id.title, 8);
        FavoritesDialogBinding2.sViewsWithIds.put(R.id.message, 9);
        FavoritesDialogBinding2.sViewsWithIds.put(R.id.message_sub, 10);
    }

    public FavoritesDialogBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        // Eleven slots and no included layouts; mapBindings returns the array that the private
        // constructor unpacks by index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, FavoritesDialogBinding2.sViewsWithIds));
    }

    private FavoritesDialogBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] objects) {
        super(bindingComponent, view, (TextView)objects[3], (TextView)objects[4], (ImageView)objects[2], (EditText)objects[5]);
        this.titleText.setTag(null);
        this.confirmText.setTag(null);
        this.closeIcon.setTag(null);
        ((ConstraintLayout)objects[0]).setTag(null);
        this.buttonClose = (AppCompatImageButton)objects[1];
        this.buttonClose.setTag(null);
        this.buttonConfirm = (AppCompatButton)objects[6];
        this.buttonConfirm.setTag(null);
        this.buttonSubmit = (AppCompatButton)objects[7];
        this.buttonSubmit.setTag(null);
        this.nameInput.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener1 = new ClickListener(this, 2);
        this.clickListener2 = new ClickListener(this, 3);
        this.clickListener3 = new ClickListener(this, 1);
        // The first pass runs with only 0x8, which every mask in executeBindings contains.
        this.invalidateAll();
    }

    /**
     * Only variable id 33 is accepted; bit 0x4 lies in both data masks, so the next pass
     * re-registers both LiveData sources of the new view model.
     */
    @Override
    public final boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = false;
        if (33 == n) {
            this.viewModel = (FavoritesDialogViewModel)o;
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            this.notifyPropertyChanged(33);
            this.requestRebind();
            b = true;
        }
        return b;
    }

    /**
     * Slot 1 handler for the goods data: only property id 0 sets 0x2, and returning true makes the
     * base class request a rebind.
     */
    public final boolean onChangeViewModelGoodsData(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
            return true;
        }
    }

    /**
     * Close (id 1) and the close button (id 2) close the dialog; submit (id 3) checks the name, then saves. The
     * navigator must be a CloseableState or the cast throws. A null view model or navigator makes
     * the click do nothing.
     */
    @Override
    public final void onClick(final View view, final int n) {
        if (n != 1) {
            if (n != 2) {
                if (n != 3) {
                    return;
                }
                final NavigatorViewModel viewModel = super.viewModel;
                if (viewModel != null) {
                    final CloseableState closeableState = (CloseableState)viewModel.getNavigator();
                    if (closeableState != null) {
                        closeableState.onSubmitClicked();
                        return;
                    }
                }
            }
            else {
                final NavigatorViewModel viewModel2 = super.viewModel;
                if (viewModel2 != null) {
                    final CloseableState closeableState2 = (CloseableState)viewModel2.getNavigator();
                    if (closeableState2 != null) {
                        closeableState2.close();
                        return;
                    }
                }
            }
        }
        else {
            final NavigatorViewModel viewModel3 = super.viewModel;
            if (viewModel3 != null) {
                final CloseableState closeableState3 = (CloseableState)viewModel3.getNavigator();
                if (closeableState3 != null) {
                    closeableState3.close();
                }
            }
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
        final FavoritesDialogViewModel viewModel = this.viewModel;
        String nickname;
        String goodsName;
        String goodsImage;
        String price;
        // 0xF covers every bit. 0xD is 0x1, 0x4 and 0x8 for the nickname, and 0xE is 0x2, 0x4 and
        // 0x8 for the goods, so a view-model swap or full rebind refreshes both.
        if ((0xFL & dirtyFlags) != 0x0L) {
            if ((dirtyFlags & 0xDL) != 0x0L) {
                final LiveData nicknameData;
                if (viewModel != null) {
                    nicknameData = viewModel.nickname;
                }
                else {
                    nicknameData = null;
                }
                // Slot 0 registration; writes made by the inverse listener come back here as
                // onFieldChange slot 0.
                this.updateLiveDataRegistration(0, nicknameData);
                if (nicknameData != null) {
                    nickname = (String)nicknameData.getValue();
                }
                else {
                    nickname = null;
                }
            }
            else {
                nickname = null;
            }
            if ((dirtyFlags & 0xEL) != 0x0L) {
                final LiveData goodsData;
                if (viewModel != null) {
                    goodsData = viewModel.goodsData;
                }
                else {
                    goodsData = null;
                }
                // Registers slot 1, the same call the nickname uses for slot 0, so goods changes
                // arrive as onFieldChange slot 1.
                this.observeGoods(goodsData);
                final OrderGoods orderGoods;
                if (goodsData != null) {
                    orderGoods = (OrderGoods)goodsData.getValue();
                }
                else {
                    orderGoods = null;
                }
                String goodsPrice;
                // Without goods data all three values stay null, which clears both texts and
                // passes null to loadImage.
                if (orderGoods != null) {
                    goodsPrice = orderGoods.getGoodsPrice();
                    goodsName = orderGoods.getGoodsName();
                    goodsImage = orderGoods.getGoodsImage();
                }
                else {
                    goodsImage = null;
                    goodsPrice = null;
                    goodsName = null;
                }
                // The raw price goes through formatWonIfNotBlank even when it is null, and the
                // result is what confirmText shows.
                price = AppUtils.formatWonIfNotBlank(goodsPrice);
            }
            else {
                goodsImage = null;
                price = null;
                goodsName = null;
            }
        }
        else {
            nickname = null;
            goodsImage = null;
            price = null;
            goodsName = null;
        }
        // goodsName goes to titleText, the formatted price to confirmText and the goods image to
        // closeIcon.
        if ((0xEL & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, goodsName);
            TextViewBindingAdapter.setText(this.confirmText, price);
            BindingUtils.loadImage(this.closeIcon, goodsImage);
        }
        if ((0x8L & dirtyFlags) != 0x0L) {
            // buttonClose carries id 1 and buttonConfirm id 2, and both call close in onClick;
            // buttonSubmit carries id 3 and calls onSubmitClicked.
            this.buttonClose.setOnClickListener(this.clickListener3);
            this.buttonConfirm.setOnClickListener(this.clickListener1);
            this.buttonSubmit.setOnClickListener(this.clickListener2);
            // The before, on and after callbacks stay null, so the inverse listener alone runs on
            // each text change.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.nameInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xDL) != 0x0L) {
            // Runs after the watcher is attached, so setting a different nickname here also passes
            // through the inverse listener and writes the same value back.
            TextViewBindingAdapter.setText(this.nameInput, nickname);
        }
    }

    private void observeGoods(final LiveData goodsData) {
        this.updateLiveDataRegistration(1, goodsData);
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
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                return this.onChangeViewModelGoodsData(n2);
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
