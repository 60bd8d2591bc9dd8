/*
 * Keeps the account-deletion screen's views in step with a PetAccountDeleteViewModel and sends the
 * screen's clicks back to it. A long of dirty bits records what has changed. Observers on the view
 * model's LiveData fields set a bit in onFieldChange, setVariable sets the view-model bit and
 * invalidateAll sets the static bit, and each of these then asks for a rebind. executeBindings
 * takes and clears those bits under a lock, updates only the views whose mask matches, and then
 * runs the two included bindings. Clicks reach onClick with a source id fixed when each
 * ClickListener is built, and typing in the EditText flows back into viewModel.etcReason through
 * an inverse listener.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.common.AppUtils;
import app.common.MutableInitialLiveData;
import app.pet.flow.PetAccountDeleteClickHandler;
import ui.base.BaseNavigator;
import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.type.BankDelete;
import com.weldetec.purpleorder.data.type.PopupType;
import com.weldetec.purpleorder.ui.pet.PetAccountDeleteViewModel;

/**
 * Acts as the ClickListener.Listener for all nine listeners it creates, so a listener's source id
 * alone picks the branch taken in onClick.
 */
public final class PetAccountDeleteBindingImpl extends PetAccountDeleteBinding implements ClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(28);
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Index 0 is the root; the two included layouts are bound at indices 22 and 23 and show up as
    // appBar and actionItem. The 28 in sIncludes and mapBindings must match the highest index
    // plus one.
    sIncludes.setIncludes(0,
            new String[] {"include_appbar_scroll_title_black", "include_bottom_button_one"},
            new int[] {22, 23},
            new int[] {R.layout.include_appbar_scroll_title_black, R.layout.include_bottom_button_one});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollView, 24);
    sViewsWithIds.put(R.id.layout_message, 25);
    sViewsWithIds.put(R.id.agree, 26);
    sViewsWithIds.put(R.id.select_info, 27);
  }

  // views
  @NonNull
  public final TextView titleText;
  @NonNull
  public final AppCompatRadioButton reJoinRadio;
  @NonNull
  public final TextView reJoinText;
  @NonNull
  public final LinearLayout interfaceLayout;
  @NonNull
  public final AppCompatRadioButton interfaceRadio;
  @NonNull
  public final TextView interfaceText;
  @NonNull
  public final LinearLayout eventLayout;
  @NonNull
  public final AppCompatRadioButton eventRadio;
  @NonNull
  public final TextView eventText;
  @NonNull
  public final LinearLayout etcLayout;
  @NonNull
  public final AppCompatRadioButton etcRadio;
  @NonNull
  public final AppCompatImageView agreeCheckbox;
  @NonNull
  public final TextView etcText;
  @NonNull
  public final LinearLayout privateLayout;
  @NonNull
  public final AppCompatRadioButton privateRadio;
  @NonNull
  public final TextView privateText;
  @NonNull
  public final LinearLayout serviceLayout;
  @NonNull
  public final AppCompatRadioButton serviceRadio;
  @NonNull
  public final TextView serviceText;
  @NonNull
  public final LinearLayout reJoinLayout;
  // click listeners
  @NonNull
  public final ClickListener agreeClickListener;
  @NonNull
  public final ClickListener interfaceClickListener;
  @NonNull
  public final ClickListener privateClickListener;
  @NonNull
  public final ClickListener eventClickListener;
  @NonNull
  public final ClickListener etcClickListener;
  @NonNull
  public final ClickListener serviceClickListener;
  @NonNull
  public final ClickListener backClickListener;
  @NonNull
  public final ClickListener deleteClickListener;
  @NonNull
  public final ClickListener reJoinClickListener;
  /**
   * Two-way link from reasonInput back to viewModel.etcReason; it is attached as the text-change
   * listener once, during the static-bindings pass.
   */
  public final InverseBindingListener etcReasonandroidText;
  /**
   * Starts with every bit set, and the constructor's invalidateAll then replaces that with 0x100
   * alone; bit meanings follow the flag mapping at the end of the class, and every read or write
   * of this field happens inside synchronized(this).
   */
  public long mDirtyFlags = -1L;

  public PetAccountDeleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root view tree and fills a 28-slot array using the layout's indices
    // plus those in sViewsWithIds, and the private constructor then casts those slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  /**
   * The slot numbers used below must match the ones mapBindings assigned: 21 is the EditText
   * passed up as reasonInput, 22 is the app bar include and 23 is the bottom button include.
   */
  private PetAccountDeleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
            , (BottomButtonOneBinding2) bindings[23]
            , (CollapsingAppBarBinding) bindings[22]
            , (EditText) bindings[21]
            );
    // Runs on every change to reasonInput's text, including changes made by setText in
    // executeBindings, and copies the text into viewModel.etcReason; it does nothing when the view
    // model or that field is null.
    this.etcReasonandroidText = new InverseBindingListener() {
      @Override
      public void onChange() {
        // Inverse of viewModel.etcReason.getValue()
        //         is viewModel.etcReason.setValue(java.lang.String)
        String callbackArg0 = TextViewBindingAdapter.getTextString(reasonInput);
        // localize variables for thread safety
        // viewModel.etcReason
        MutableLiveData<String> etcReason = null;
        // viewModel.etcReason
        MutableLiveData<String> etcReasonCallbackArg0 = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.etcReason != null
        boolean javaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            etcReason = viewModel.etcReason;

            javaLangObjectNull = (etcReason) != (null);
            if (javaLangObjectNull) {

                etcReasonCallbackArg0 = etcReason;
                etcReasonCallbackArg0.setValue(callbackArg0);
            }
        }
      }
    };
    // Marks both included bindings as contained in this one, so that they are rebound as part of
    // this binding's passes.
    setContainedBinding(this.actionItem);
    setContainedBinding(this.appBar);
    this.reasonInput.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    this.titleText = (TextView) bindings[1];
    this.titleText.setTag(null);
    this.reJoinRadio = (AppCompatRadioButton) bindings[10];
    this.reJoinRadio.setTag(null);
    this.reJoinText = (TextView) bindings[11];
    this.reJoinText.setTag(null);
    this.interfaceLayout = (LinearLayout) bindings[12];
    this.interfaceLayout.setTag(null);
    this.interfaceRadio = (AppCompatRadioButton) bindings[13];
    this.interfaceRadio.setTag(null);
    this.interfaceText = (TextView) bindings[14];
    this.interfaceText.setTag(null);
    this.eventLayout = (LinearLayout) bindings[15];
    this.eventLayout.setTag(null);
    this.eventRadio = (AppCompatRadioButton) bindings[16];
    this.eventRadio.setTag(null);
    this.eventText = (TextView) bindings[17];
    this.eventText.setTag(null);
    this.etcLayout = (LinearLayout) bindings[18];
    this.etcLayout.setTag(null);
    this.etcRadio = (AppCompatRadioButton) bindings[19];
    this.etcRadio.setTag(null);
    this.agreeCheckbox = (AppCompatImageView) bindings[2];
    this.agreeCheckbox.setTag(null);
    this.etcText = (TextView) bindings[20];
    this.etcText.setTag(null);
    this.privateLayout = (LinearLayout) bindings[3];
    this.privateLayout.setTag(null);
    this.privateRadio = (AppCompatRadioButton) bindings[4];
    this.privateRadio.setTag(null);
    this.privateText = (TextView) bindings[5];
    this.privateText.setTag(null);
    this.serviceLayout = (LinearLayout) bindings[6];
    this.serviceLayout.setTag(null);
    this.serviceRadio = (AppCompatRadioButton) bindings[7];
    this.serviceRadio.setTag(null);
    this.serviceText = (TextView) bindings[8];
    this.serviceText.setTag(null);
    this.reJoinLayout = (LinearLayout) bindings[9];
    this.reJoinLayout.setTag(null);
    // Stores this binding on the root view, after every field has been assigned.
    setRootTag(root);
    // listeners
    this.agreeClickListener = new ClickListener(this, 2);
    this.interfaceClickListener = new ClickListener(this, 6);
    this.privateClickListener = new ClickListener(this, 3);
    this.eventClickListener = new ClickListener(this, 7);
    this.etcClickListener = new ClickListener(this, 8);
    this.serviceClickListener = new ClickListener(this, 4);
    this.backClickListener = new ClickListener(this, 1);
    this.deleteClickListener = new ClickListener(this, 9);
    this.reJoinClickListener = new ClickListener(this, 5);
    // Schedules the first full pass; until it runs, the views hold no bound values and have no
    // click listeners.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigning instead of OR-ing is enough, because 0x100 is part of every mask that
      // executeBindings tests, so all blocks run on the next pass.
      mDirtyFlags = 0x100L;
    }
    // The included bindings keep their own dirty state, so each is invalidated separately.
    appBar.invalidateAll();
    actionItem.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The child bindings are checked outside the lock, which is held only while this binding's own
    // bits are read.
    if (appBar.hasPendingBindings()) {
      return true;
    }
    if (actionItem.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration in executeBindings (0
    // toastMessages, 2 etcReason, 4 title, 5 deleteType, 6 loading), and slots 1 and 3 lead to the
    // app bar and bottom button handlers. Example: a new etcReason value arrives as (2, liveData,
    // 0), sets 0x4, and the next pass runs the 0x184 block and refreshes reasonInput.
    switch (localFieldId) {
      case 0 : {
        boolean changed = false;
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
            changed = true;
          }
        }
        return changed;
      }
      case 1 :
        return onChangeAppBar(fieldId);
      case 2 :
        return onChangeViewModelEtcReason(fieldId);
      case 3 :
        return onChangeBottomButton(fieldId);
      case 4 :
        return onChangeViewModelTitle(fieldId);
      case 5 :
        return onChangeViewModelDeleteType(fieldId);
      case 6 :
        return onChangeViewModelLoading(fieldId);
    }
    return false;
  }

  /**
   * Only fieldId 0 counts as a change; any other id returns false and leaves the bits alone. No
   * executeBindings mask tests 0x2 or 0x8, so those bits only keep hasPendingBindings true until
   * the next pass clears them.
   */
  public final boolean onChangeAppBar(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets bit 0x4, which leads to reasonInput's text being read again through mask 0x184.
   */
  public final boolean onChangeViewModelEtcReason(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeBottomButton(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets bit 0x10, which leads to titleText being refreshed through mask 0x190.
   */
  public final boolean onChangeViewModelTitle(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets bit 0x20, which leads to the six radios and reasonInput's enabled state being recomputed
   * through mask 0x1a0.
   */
  public final boolean onChangeViewModelDeleteType(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets bit 0x40, which leads to the agree checkbox image being reloaded through mask 0x1c0.
   */
  public final boolean onChangeViewModelLoading(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passed on to the included bindings as well, so their observers follow the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    appBar.setLifecycleOwner(lifecycleOwner);
    actionItem.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 33 is the id of the viewModel variable
    if (33 == variableId) {
      // The cast throws ClassCastException if the object is not a PetAccountDeleteViewModel.
      this.viewModel = (PetAccountDeleteViewModel) variable;
      synchronized(this) {
        // 0x80 is part of every view-model mask, so a new view model refreshes all of its values
        // and moves each LiveData observer to the new instance's fields. Listeners and option
        // labels, which depend only on 0x100, are not set again.
        mDirtyFlags |= 0x80L;
      }
      notifyPropertyChanged(33);
      requestRebind();
    }
    else {
      // Any other id returns false, which tells the caller that this binding has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the bits in one locked step; a change that arrives during the pass sets
    // fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once, so every block of the pass sees the same view model even if setVariable runs in
    // the middle.
    PetAccountDeleteViewModel viewModel = PetAccountDeleteBindingImpl.this.viewModel;
    java.lang.String etcValue = null;
    java.lang.String interfaceValue = null;
    java.lang.String reJoinValue = null;
    java.lang.String eventValue = null;
    java.lang.String serviceValue = null;
    java.lang.String privateValue = null;
    android.graphics.drawable.Drawable agreeCheckboxDrawable = null;
    boolean viewModelDeleteTypeRE_JOIN = false;
    boolean viewModelDeleteTypeSERVICE = false;
    boolean viewModelDeleteTypeETC = false;
    boolean viewModelDeleteTypePRIVATE = false;
    boolean viewModelDeleteTypeINTERFACE = false;
    boolean viewModelDeleteTypeEVENT = false;
    java.lang.String viewModelEtcReasonGetValue = null;
    java.lang.String viewModelTitleGetValue = null;
    java.lang.String viewModelToastMessageGetValue = null;

    // The option labels come from the BankDelete constants and do not depend on the view model, so
    // they are read only on a full pass.
    if ((dirtyFlags & 0x100L) != 0) {
        etcValue = BankDelete.ETC.getValue();
        interfaceValue = BankDelete.INTERFACE.getValue();
        reJoinValue = BankDelete.RE_JOIN.getValue();
        eventValue = BankDelete.EVENT.getValue();
        serviceValue = BankDelete.SERVICE.getValue();
        privateValue = BankDelete.PRIVATE.getValue();
    }

    // 0x1f5 is every low bit except 0x2 and 0x8, the included bindings, which need no value read
    // here.
    if ((dirtyFlags & 0x1f5L) != 0) {

        // Each block runs on its own bit, a new view model (0x80) or a full pass (0x100). Example:
        // a title change sets 0x10, which matches 0x190 but not 0x1a0, so only the title is read
        // again.
        if ((dirtyFlags & 0x181L) != 0) {
                MutableLiveData<String> viewModelToastMessage = null;

                if (viewModel != null) {
                    // read viewModel.toastMessage
                    viewModelToastMessage = viewModel.toastMessages;
                }
                // Registers slot 0 again on every run, which moves the observer to a new view
                // model's field or removes it when the field or the view model is null.
                updateLiveDataRegistration(0, viewModelToastMessage);

                if (viewModelToastMessage != null) {
                    // read viewModel.toastMessage.getValue()
                    viewModelToastMessageGetValue = viewModelToastMessage.getValue();
                }
        }
        if ((dirtyFlags & 0x184L) != 0) {
                MutableLiveData<String> viewModelEtcReason = null;

                if (viewModel != null) {
                    // read viewModel.etcReason
                    viewModelEtcReason = viewModel.etcReason;
                }
                updateLiveDataRegistration(2, viewModelEtcReason);

                if (viewModelEtcReason != null) {
                    // read viewModel.etcReason.getValue()
                    viewModelEtcReasonGetValue = viewModelEtcReason.getValue();
                }
        }
        if ((dirtyFlags & 0x190L) != 0) {
                MutableLiveData<String> viewModelTitle = null;

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateLiveDataRegistration(4, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
                MutableInitialLiveData<BankDelete> viewModelDeleteType = null;
                BankDelete viewModelDeleteTypeGetValue = null;

                if (viewModel != null) {
                    // read viewModel.deleteType
                    viewModelDeleteType = viewModel.deleteType;
                }
                updateLiveDataRegistration(5, viewModelDeleteType);

                // Example: SERVICE makes only viewModelDeleteTypeSERVICE true, so only
                // serviceRadio is checked and reasonInput is disabled.
                if (viewModelDeleteType != null) {
                    // read viewModel.deleteType.getValue()
                    viewModelDeleteTypeGetValue = viewModelDeleteType.getValue();
                }

                // Reference comparison is enough for enum constants. A null deleteType leaves all
                // six flags false, so no radio is checked and reasonInput is disabled.
                viewModelDeleteTypeEVENT = BankDelete.EVENT == viewModelDeleteTypeGetValue;
                viewModelDeleteTypePRIVATE = BankDelete.PRIVATE == viewModelDeleteTypeGetValue;
                viewModelDeleteTypeINTERFACE = BankDelete.INTERFACE == viewModelDeleteTypeGetValue;
                viewModelDeleteTypeRE_JOIN = BankDelete.RE_JOIN == viewModelDeleteTypeGetValue;
                viewModelDeleteTypeSERVICE = BankDelete.SERVICE == viewModelDeleteTypeGetValue;
                viewModelDeleteTypeETC = BankDelete.ETC == viewModelDeleteTypeGetValue;
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
                MutableInitialLiveData<Boolean> viewModelLoading = null;
                java.lang.Boolean viewModelLoadingGetValue = null;

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                updateLiveDataRegistration(6, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }

                // read viewModel.loading.getValue() == true
                boolean viewModelLoadingGetValueJavaLangBooleanTrue = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            if((dirtyFlags & 0x1c0L) != 0) {
                if(viewModelLoadingGetValueJavaLangBooleanTrue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // safeUnbox turns a null loading value into false. true picks ic_checkbox_checked
                // and false or null picks ic_checkbox_unchecked, and the drawable is loaded with
                // the checkbox's own context.
                android.content.Context agreeCheckboxContext;
                int agreeCheckboxDrawableRes;
                if (viewModelLoadingGetValueJavaLangBooleanTrue) {
                        agreeCheckboxContext = agreeCheckbox.getContext();
                        agreeCheckboxDrawableRes = R.drawable.ic_checkbox_checked;
                }
                else {
                        agreeCheckboxContext = agreeCheckbox.getContext();
                        agreeCheckboxDrawableRes = R.drawable.ic_checkbox_unchecked;
                }
                agreeCheckboxDrawable = AppCompatResources.getDrawable(agreeCheckboxContext, agreeCheckboxDrawableRes);
        }
    }
    // batch finished
    if ((dirtyFlags & 0x100L) != 0) {

        // Listeners, the button text and the text watcher are set only on a full pass; a new view
        // model does not need them set again, because every handler reads the view model field at
        // click time.
        this.actionItem.setClickListener(deleteClickListener);
        this.actionItem.setText(getRoot().getResources().getString(R.string.confirm));
        this.appBar.setMenuClickListener(backClickListener);
        // Only the inverse listener is attached, and the before-change and on-change slots stay
        // null.
        TextViewBindingAdapter.setTextWatcher(this.reasonInput, null, null, null, etcReasonandroidText);
        TextViewBindingAdapter.setText(this.reJoinText, reJoinValue);
        this.interfaceLayout.setOnClickListener(interfaceClickListener);
        TextViewBindingAdapter.setText(this.interfaceText, interfaceValue);
        this.eventLayout.setOnClickListener(eventClickListener);
        TextViewBindingAdapter.setText(this.eventText, eventValue);
        this.etcLayout.setOnClickListener(etcClickListener);
        this.agreeCheckbox.setOnClickListener(agreeClickListener);
        TextViewBindingAdapter.setText(this.etcText, etcValue);
        this.privateLayout.setOnClickListener(privateClickListener);
        TextViewBindingAdapter.setText(this.privateText, privateValue);
        this.serviceLayout.setOnClickListener(serviceClickListener);
        TextViewBindingAdapter.setText(this.serviceText, serviceValue);
        this.reJoinLayout.setOnClickListener(reJoinClickListener);
    }
    if ((dirtyFlags & 0x181L) != 0) {

        // The app bar title follows viewModel.toastMessages, while viewModel.title goes to
        // titleText through mask 0x190.
        this.appBar.setTitle(viewModelToastMessageGetValue);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {

        // The reason can be edited only while ETC is selected; choosing any other type disables
        // the field but leaves its text in place.
        this.reasonInput.setEnabled(viewModelDeleteTypeETC);
        CompoundButtonBindingAdapter.setChecked(this.reJoinRadio, viewModelDeleteTypeRE_JOIN);
        CompoundButtonBindingAdapter.setChecked(this.interfaceRadio, viewModelDeleteTypeINTERFACE);
        CompoundButtonBindingAdapter.setChecked(this.eventRadio, viewModelDeleteTypeEVENT);
        CompoundButtonBindingAdapter.setChecked(this.etcRadio, viewModelDeleteTypeETC);
        CompoundButtonBindingAdapter.setChecked(this.privateRadio, viewModelDeleteTypePRIVATE);
        CompoundButtonBindingAdapter.setChecked(this.serviceRadio, viewModelDeleteTypeSERVICE);
    }
    if ((dirtyFlags & 0x184L) != 0) {

        // TextViewBindingAdapter.setText skips text that equals the current text, which stops the
        // round trip through etcReasonandroidText and back from repeating.
        TextViewBindingAdapter.setText(this.reasonInput, viewModelEtcReasonGetValue);
    }
    if ((dirtyFlags & 0x190L) != 0) {

        TextViewBindingAdapter.setText(this.titleText, viewModelTitleGetValue);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {

        // Changes only when the loading bit, a new view model or a full pass is present.
        this.agreeCheckbox.setImageDrawable(agreeCheckboxDrawable);
    }
    // The included bindings run their own pending work at the end of every pass, whichever bits
    // were set here.
    executeBindingsOn(this.appBar);
    executeBindingsOn(this.actionItem);
  }

  // Listener Stub Implementations
  @Override
  public final void onClick(View callbackArg_0, int sourceId) {
    // sourceId is the number given to each ClickListener in the constructor: 1 is back, 2 is the
    // agree box, 3 to 8 are the six reasons and 9 is the delete button. Every branch reads the
    // view model at click time and does nothing when it is null.
    switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            PetAccountDeleteViewModel viewModel = PetAccountDeleteBindingImpl.this.viewModel;
            if (viewModel != null) {
                viewModel.finishNavigator();
            }
            break;
        }
        case 2: {
            PetAccountDeleteViewModel viewModel = PetAccountDeleteBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableInitialLiveData<Boolean> viewModelLoading = viewModel.loading;
                // Flips loading, and its observer then redraws the checkbox through mask 0x1c0, so
                // on this screen loading carries the agreement state that case 9 checks.
                viewModelLoading.setValue(!viewModelLoading.getValue().booleanValue());
            }
            break;
        }
        case 3: {
            PetAccountDeleteViewModel viewModel = PetAccountDeleteBindingImpl.this.viewModel;
            if (viewModel != null) {
                // Each reason row maps to one BankDelete constant: 3 PRIVATE, 4 SERVICE, 5
                // RE_JOIN, 6 INTERFACE, 7 EVENT, 8 ETC. The radios themselves are drawn only from
                // deleteType in executeBindings.
                viewModel.selectType(BankDelete.PRIVATE);
            }
            break;
        }
        case 4: {
            PetAccountDeleteViewModel viewModel = PetAccountDeleteBindingImpl.this.viewModel;
            if (viewModel != null) {
                viewModel.selectType(BankDelete.SERVICE);
            }
            break;
        }
        case 5: {
            PetAccountDeleteViewModel viewModel = PetAccountDeleteBindingImpl.this.viewModel;
            if (viewModel != null) {
                viewModel.selectType(BankDelete.RE_JOIN);
            }
            break;
        }
        case 6: {
            PetAccountDeleteViewModel viewModel = PetAccountDeleteBindingImpl.this.viewModel;
            if (viewModel != null) {
                viewModel.selectType(BankDelete.INTERFACE);
            }
            break;
        }
        case 7: {
            PetAccountDeleteViewModel viewModel = PetAccountDeleteBindingImpl.this.viewModel;
            if (viewModel != null) {
                viewModel.selectType(BankDelete.EVENT);
            }
            break;
        }
        case 8: {
            PetAccountDeleteViewModel viewModel = PetAccountDeleteBindingImpl.this.viewModel;
            if (viewModel != null) {
                viewModel.selectType(BankDelete.ETC);
            }
            break;
        }
        case 9: {
            PetAccountDeleteViewModel viewModel = PetAccountDeleteBindingImpl.this.viewModel;
            if (viewModel != null) {
                // the agreement must be checked first
                if (!viewModel.loading.getValue().booleanValue()) {
                    BaseNavigator navigator = viewModel.getNavigator();
                    if (navigator != null) {
                        navigator.showPopup(PopupType.PET_CASHBACK_DELETE_AGREE);
                    }
                    // This break leaves the whole switch, so no later popup is shown in the same
                    // click.
                    break;
                }
                // an "etc" reason needs its text
                if (viewModel.deleteType.getValue() == BankDelete.ETC) {
                    String etcReason = viewModel.etcReason.getValue();
                    // Shows the ETC popup whenever AppUtils.hasText reports that etcReason has no
                    // text.
                    if (!AppUtils.hasText(etcReason)) {
                        BaseNavigator navigator = viewModel.getNavigator();
                        if (navigator != null) {
                            navigator.showPopup(PopupType.PET_CASHBACK_DELETE_ETC);
                        }
                        break;
                    }
                }
                BaseNavigator navigator = viewModel.getNavigator();
                if (navigator != null) {
                    // This branch only shows the popup; any further action goes through the
                    // PetAccountDeleteClickHandler passed with it, which wraps the current view
                    // model.
                    navigator.showPopupWithAction(PopupType.PET_CASHBACK_DELETE, new PetAccountDeleteClickHandler(viewModel));
                }
            }
            break;
        }
        default:
            break;
    }
  }

  /* flag mapping
      flag 0 (0x1L): viewModel.toastMessage
      flag 1 (0x2L): appBar
      flag 2 (0x4L): viewModel.etcReason
      flag 3 (0x8L): actionItem
      flag 4 (0x10L): viewModel.title
      flag 5 (0x20L): viewModel.deleteType
      flag 6 (0x40L): viewModel.loading
      flag 7 (0x80L): viewModel
      flag 8 (0x100L): static bindings
      flag 9 (0x200L): viewModel.loading.getValue() == false
      flag 10 (0x400L): viewModel.loading.getValue() == true
  flag mapping end*/
}
