/*
 * Binds a barcode dialog layout to a BarcodeDialogViewModel: its cardNumber LiveData drives the
 * barcode image and the formatted subtitle, its amountText LiveData drives the title, and the
 * close button asks its navigator to close. Observers and setVariable set bits in dirtyFlags,
 * requestRebind schedules executeBindings, and executeBindings clears the bits and refreshes only
 * the views whose bits were set. invalidateAll must run once, as the constructor does, so the
 * first pass attaches the click listener.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import navigator.CloseableState;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.common.AppUtils;
import app.common.BindingUtils;
import callback.ClickListener;
import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.ui.popup.common.BarcodeDialogViewModel;

public final class BarcodeDialogBinding3 extends BarcodeImageBinding implements ClickListener.Listener {

    @Nullable
    public final ClickListener clickHandler;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Dirty bits: 1 = cardNumber LiveData changed, 2 = amountText LiveData changed, 4 = view model
     * replaced, 8 = full invalidation. The constructor's invalidateAll replaces this initial value
     * with 8.
     */
    public long dirtyFlags = -1L;

    public BarcodeDialogBinding3(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        // mapBindings collects the layout's five views into the array the private constructor
        // reads: 0 root, 1 close button, 2 barcode image, 3 title, 4 subtitle.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, null));
    }

    private BarcodeDialogBinding3(final DataBindingComponent bindingComponent, final View view, final Object[] objects) {
        super(bindingComponent, view, (ImageView) objects[2]);

        barcodeImage.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);

        @Nullable final ImageView obj = (ImageView) objects[1];

        closeButton = obj;
        obj.setTag(null);

        @Nullable final TextView obj2 = (TextView) objects[3];

        titleText = obj2;
        obj2.setTag(null);

        @Nullable final TextView obj3 = (TextView) objects[4];

        subtitleText = obj3;
        obj3.setTag(null);

        view.setTag(R.id.dataBinding, this);

        clickHandler = new ClickListener(this, 1);

        invalidateAll();
    }

    /**
     * Only field id 0, a whole-value change of registration 0 (cardNumber), marks bit 1; other ids
     * return false, so no rebind is requested for them.
     */
    private boolean onChangeViewModelImage(final int n) {
        boolean b = false;
        if (n == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;

                b = true;
            }
        }
        return b;
    }

    public final boolean onChangeViewModelTitle(final int n) {
        boolean b = true;
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2L;

            return b;
        }
    }

    @Override
    public final boolean onFieldChange(final int n, final Object object, final int n2) {
        switch (n) {
            case 1: {
                return onChangeViewModelTitle(n2);
            }
            case 0: {
                return onChangeViewModelImage(n2);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the lock means a change arriving while the views
        // are updated sets its bit again and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0L;
        }

        final BarcodeDialogViewModel viewModel = this.viewModel;
        String barcode = null;
        String formattedBarcode = null;
        String title = null;

        // 0xD is bits 1, 4 and 8; 0xE is bits 2, 4 and 8. Example: cardNumber changes, flags = 1;
        // 1 & 0xD is nonzero, so the barcode and subtitle are refreshed, while 1 & 0xE is 0, so
        // the title is left alone and the close listener, gated by bit 8, is not set again.
        if ((dirtyFlags & 0xFL) != 0L) {
            if ((dirtyFlags & 0xDL) != 0L) {
                LiveData imageData;
                if (viewModel != null) {
                    imageData = viewModel.cardNumber;
                } else {
                    imageData = null;
                }
                // Registering on each pass moves the observer from an old view model's LiveData to
                // the new one; with no view model, barcode stays null.
                updateLiveDataRegistration(0, imageData);
                if (imageData != null) {
                    barcode = (String) imageData.getValue();
                }
                formattedBarcode = AppUtils.formatBarcode(barcode);
            }

            if ((dirtyFlags & 0xEL) != 0L) {
                LiveData titleData;
                if (viewModel != null) {
                    titleData = viewModel.amountText;
                } else {
                    titleData = null;
                }
                updateLiveDataRegistration(1, titleData);
                if (titleData != null) {
                    title = (String) titleData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xDL) != 0L) {
            BindingUtils.setBarcodeImageWithHeight(barcodeImage, barcode, 80);
            TextViewBindingAdapter.setText(subtitleText, formattedBarcode);
        }
        if ((dirtyFlags & 0x8L) != 0L)
            closeButton.setOnClickListener(clickHandler);

        if ((dirtyFlags & 0xEL) != 0L)
            TextViewBindingAdapter.setText(titleText, title);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }

        requestRebind();
    }

    /**
     * The view and the id are not consulted; with no view model or no navigator the click does
     * nothing.
     */
    @Override
    public void onClick(final View view, final int n) {
        final BarcodeDialogViewModel viewModel = this.viewModel;
        if ((viewModel != null ? 1 : 0) != 0) {
            final CloseableState closeableNavigator = (CloseableState) viewModel.getNavigator();
            if (closeableNavigator != null) {
                closeableNavigator.close();
            }
        }
    }

    @Override
    public final boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = false;
        if (33 == n) {
            viewModel = (BarcodeDialogViewModel) o;

            synchronized (this) {
                dirtyFlags |= 4L;
            }

            notifyPropertyChanged(33);
            requestRebind();
            b = true;
        }

        return b;
    }
}
