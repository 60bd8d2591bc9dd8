/*
 * Binds a home member card. The member's purple card number drives a barcode image, staff status
 * sets the card-number text's visibility, and the view model's showSpinner flag sets the toggle
 * text's visibility. Changes arrive through setViewModel (bit 0x4) or observed LiveData (main
 * result in slot 0, showSpinner in slot 1), and executeBindings recomputes only the branches whose
 * bits are set. Tapping the image runs onClick through mCallback5, which inverts showSpinner; that
 * LiveData change comes back through onFieldChange and updates the toggle text.
 */
package app.databinding;

import callback.ClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.MainResult;
import com.weldetec.purpleorder.data.remote.response.Member;
import com.weldetec.purpleorder.ui.main.home.HomeViewModel;

import app.codec.VisibilityUtils;
import app.common.AppUtils;
import app.common.BindingUtils;

public final class HomeMemberCardBinding extends HomeCardBinding implements ClickListener.Listener {
  /**
   * Lets mapBindings find the barcodeTitle view by id and place it in slot 5.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public final ClickListener mCallback5;
  public final ImageView memberIcon;
  public final TextView cardNumberText;
  public final TextView toggleText;
  /**
   * All bits are set until invalidateAll in the constructor narrows them to 0x8.
   */
  public long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.barcodeTitle, 5);
  }

  public HomeMemberCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Six slots: 0 card, 1 member icon, 2 card number text, 3 image, 4 toggle text, 5
    // barcodeTitle.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  // mapBindings runs once; its result feeds the superclass constructor
  private HomeMemberCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (CardView) bindings[0], (ImageView) bindings[3]);
    TextView barcodeTitle = (TextView) bindings[5];
    this.card.setTag(null);
    this.image.setTag(null);
    this.memberIcon = (ImageView) bindings[1];
    this.memberIcon.setTag(null);
    this.cardNumberText = (TextView) bindings[2];
    this.cardNumberText.setTag(null);
    this.toggleText = (TextView) bindings[4];
    this.toggleText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Source id 1 is passed back to onClick, which does not read it.
    this.mCallback5 = new ClickListener(this, 1);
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
    // Field id 0 is the main result LiveData and 1 the showSpinner toggle, matching the
    // registration slots in executeBindings.
    if (localFieldId != 0) {
      if (localFieldId != 1) {
        return false;
      }
      MutableLiveData memberToggle = (MutableLiveData) object;
      return onMemberToggleChange(index);
    }
    LiveData mainResult = (LiveData) object;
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
    if (33 == variableId) {
      setViewModel((HomeViewModel) value);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(HomeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      // Sets 0x4 so both branches of executeBindings run again against the new view model.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(33);
    requestRebind();
  }

  public boolean onMemberToggleChange(int index) {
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
    HomeViewModel viewModel = this.mViewModel;
    String memberPurpleCardNumber = null;
    boolean staffBoolean = false;
    boolean viewModelToggleBooleanTrue = false;

    // Bits: 0x1 main result, 0x2 toggle, 0x4 view model, 0x8 full rebind. A tap changes only the
    // toggle, so 0x2 & 0xd = 0 and the barcode is not redrawn, while 0x2 & 0xe runs the visibility
    // update.
    if ((dirtyFlags & 0xfL) != 0) {
      if ((dirtyFlags & 0xdL) != 0) {
        LiveData viewModelMainResult = null;
        if (viewModel != null) {
          // Needs viewModel.user to be non-null whenever a view model is set.
          viewModelMainResult = viewModel.user.getMainResultLiveData();
        }
        updateLiveDataRegistration(0, viewModelMainResult);

        MainResult mainResultValue = null;
        if (viewModelMainResult != null) {
          mainResultValue = (MainResult) viewModelMainResult.getValue();
        }
        Member mainResultMember = null;
        if (mainResultValue != null) {
          mainResultMember = mainResultValue.getMember();
        }

        // With no result or no member, staff and the card number both stay null for the calls
        // below.
        String mainResultMemberStaff = null;
        if (mainResultMember != null) {
          mainResultMemberStaff = mainResultMember.isStaff();
          memberPurpleCardNumber = mainResultMember.getPurpleCardNumber();
        }
        staffBoolean = AppUtils.INSTANCE.isYes(mainResultMemberStaff);
      }
      if ((dirtyFlags & 0xeL) != 0) {
        LiveData viewModelMemberToggle = null;
        if (viewModel != null) {
          viewModelMemberToggle = viewModel.getShowSpinner();
        }
        updateLiveDataRegistration(1, viewModelMemberToggle);

        Boolean viewModelMemberToggleValue = null;
        if (viewModelMemberToggle != null) {
          viewModelMemberToggleValue = (Boolean) viewModelMemberToggle.getValue();
        }
        // safeUnbox turns a null toggle into false.
        viewModelToggleBooleanTrue = safeUnbox(viewModelMemberToggleValue);
      }
    }

    if ((dirtyFlags & 0x8L) != 0) {
      // Set only on full rebind, since mCallback5 is final.
      this.image.setOnClickListener(this.mCallback5);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      BindingUtils.setBarcodeImage(this.memberIcon, memberPurpleCardNumber);

      this.cardNumberText.setVisibility(VisibilityUtils.toVisibility(staffBoolean));
    }
    if ((dirtyFlags & 0xeL) != 0) {
      this.toggleText.setVisibility(VisibilityUtils.toVisibility(viewModelToggleBooleanTrue));
    }
  }

  // Listener Stub Implementations
  @Override
  public void onClick(View callbackArg_0, int sourceId) {
    HomeViewModel viewModel = this.mViewModel;

    if ((viewModel) != null) {
      // Unlike executeBindings, this does not check the LiveData for null.
      app.common.MutableInitialLiveData<Boolean> viewModelMemberToggle = viewModel.getShowSpinner();

      Boolean viewModelToggleValue = viewModelMemberToggle.getValue();
      Boolean viewModelToggleValueNotViewModelToggleValue = null;
      // true becomes false and false becomes true. A null value is written back as null, so a tap
      // cannot start the toggle.
      if (viewModelToggleValue != null) {
        boolean viewModelToggleValueNot = !viewModelToggleValue;
        viewModelToggleValueNotViewModelToggleValue = viewModelToggleValueNot;
      }

      // setValue notifies the observer registered in slot 1, which sets bit 0x2 and redraws the
      // toggle text.
      viewModelMemberToggle.setValue(viewModelToggleValueNotViewModelToggleValue);
    }
  }
}
