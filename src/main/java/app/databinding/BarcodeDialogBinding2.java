/*
 * Drives a barcode dialog: the title shows the view model's amountText, the barcode image and
 * number text show its cardNumber, and a close button closes the view model's navigator.
 * setVariable stores the view model and onFieldChange records which observed LiveData changed.
 * executeBindings then rereads only the affected LiveData, registers it again as slot 0 or 1, and
 * pushes the values to the views. Taps on the close button reach onClick through mCallback11.
 */
package app.databinding;

import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.ui.popup.common.BarcodeDialogViewModel;

import app.common.AppUtils;
import app.common.BindingUtils;
import navigator.CloseableState;

public final class BarcodeDialogBinding2 extends BarcodeDialogBinding implements ClickListener.Listener {
  public final ImageView barcodeImage;
  public final TextView barcodeNumberText;
  public final ClickListener mCallback11;
  public final TextView titleText;
  public final ImageView closeButton;
  /**
   * All bits are set until the constructor's invalidateAll narrows them to the full-rebind bit
   * 0x8.
   */
  public long dirtyFlags = -1L;

  public BarcodeDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    super(root, bindingComponent);
    // Five slots: 0 the root ConstraintLayout, 1 close button, 2 title, 3 barcode image, 4 number
    // text.
    Object[] bindings = mapBindings(bindingComponent, root, 5, null, null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.closeButton = (ImageView) bindings[1];
    this.closeButton.setTag(null);
    this.titleText = (TextView) bindings[2];
    this.titleText.setTag(null);
    this.barcodeImage = (ImageView) bindings[3];
    this.barcodeImage.setTag(null);
    this.barcodeNumberText = (TextView) bindings[4];
    this.barcodeNumberText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Built after the views are bound. Source id 1 is passed back to onClick, which does not read
    // it.
    this.mCallback11 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int index) {
    boolean changed = false;
    // Field id 0 is the card number LiveData and 1 the amount text, matching the slots given to
    // updateLiveDataRegistration. Any other id is not observed here.
    if (localFieldId != 0) {
      if (localFieldId != 1) {
        return false;
      }
      MutableLiveData amountText = (MutableLiveData) object;
      return onAmountTextChange(index);
    }
    MutableLiveData cardNumber = (MutableLiveData) object;
    // Only index 0 marks the card number dirty (bit 0x1); other indexes return false.
    if (index == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    boolean variableSet = true;
    // Id 33 stores the view model and sets 0x4, which both LiveData branches of executeBindings
    // test.
    if (33 == variableId) {
      this.mViewModel = (BarcodeDialogViewModel) value;
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(33);
      requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public boolean onAmountTextChange(int index) {
    if (index == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    BarcodeDialogViewModel viewModel = this.mViewModel;
    String amountTextValue = null;
    String viewModelCardNumberValue = null;
    String formattedCardNumber = null;

    // Bits: 0x1 card number, 0x2 amount text, 0x4 view model, 0x8 full rebind. 0xd reruns the card
    // number branch and 0xe the amount branch. An amount change alone (0x2) gives 0x2 & 0xd = 0
    // and leaves the barcode untouched.
    if ((dirtyFlags & 0xfL) != 0) {
      if ((dirtyFlags & 0xdL) != 0) {
        LiveData viewModelCardNumber = null;
        if (viewModel != null) {
          viewModelCardNumber = viewModel.cardNumber;
        }
        // Registering on each pass moves observation to the current view model's LiveData, or
        // stops it when there is none.
        updateLiveDataRegistration(0, viewModelCardNumber);

        if (viewModelCardNumber != null) {
          viewModelCardNumberValue = (String) viewModelCardNumber.getValue();
        }
        formattedCardNumber = AppUtils.INSTANCE.formatCardNumber(viewModelCardNumberValue);
      }
      if ((dirtyFlags & 0xeL) != 0) {
        LiveData viewModelAmountText = null;
        if (viewModel != null) {
          viewModelAmountText = viewModel.amountText;
        }
        updateLiveDataRegistration(1, viewModelAmountText);

        if (viewModelAmountText != null) {
          amountTextValue = (String) viewModelAmountText.getValue();
        }
      }
    }

    if ((dirtyFlags & 0x8L) != 0) {
      // Set only on full rebind, since mCallback11 is final and never needs reattaching.
      this.closeButton.setOnClickListener(this.mCallback11);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      TextViewBindingAdapter.setText(this.titleText, amountTextValue);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // The image and the number text share the 0xd check, so both reflect the same card number
      // read.
      BindingUtils.setBarcodeImageWithHeight(this.barcodeImage, viewModelCardNumberValue, 50);

      TextViewBindingAdapter.setText(this.barcodeNumberText, formattedCardNumber);
    }
  }

  // Listener Stub Implementations
  @Override
  public void onClick(View callbackArg_0, int sourceId) {
    BarcodeDialogViewModel viewModel = this.mViewModel;

    // With no view model or no navigator, the tap does nothing.
    if ((viewModel) != null) {
      CloseableState viewModelNavigator = (CloseableState) viewModel.getNavigator();

      if (viewModelNavigator != null) {
        viewModelNavigator.close();
      }
    }
  }
}
