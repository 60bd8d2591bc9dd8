/*
 * Binds a pet-editing screen's views to a PetModifyViewModel and routes clicks back into that view
 * model. The view model's LiveData fields are observed through numbered registrations; each change
 * ORs a bit into dirtyFlags, and executeBindings later reads that snapshot to decide which views
 * to refresh. Two inverse listeners copy typed text back into the current Pet. ClickListener
 * wrappers carry numeric callback ids that onClick dispatches to view model actions, including the
 * save validation. Two included layouts, the toolbar and the bottom button, are invalidated,
 * rebound and given the lifecycle owner together with this binding.
 */
package app.databinding;

import kotlin.text.StringsKt;
import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.AbsSpinnerBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;


import com.weldetec.purpleorder.data.remote.response.Pet;
import com.weldetec.purpleorder.data.type.GenderType;
import com.weldetec.purpleorder.data.type.PetType;
import com.weldetec.purpleorder.data.type.PopupType;
import com.weldetec.purpleorder.data.type.TextFilterType;
import com.weldetec.purpleorder.ui.pet.PetModifyViewModel;

import app.codec.VisibilityUtils;
import app.common.BindingUtils;
import app.common.InitialLiveData;
import app.common.RecyclerUiUtils;
import app.pet.flow.PetModifyDeleteClickHandler;
import app.pet.flow.PetModifyRunner;
import app.pet.flow.PetModifyView;
import ui.base.BaseNavigator;
import ui.base.BaseViewModel;

import java.util.List;

/**
 * Generated-style binding; implementing ClickListener.Listener lets every ClickListener created
 * here call back into onClick with its own id.
 */
public final class PetModifyBinding2 extends PetModifyBinding implements ClickListener.Listener {
  /**
   * Shared by all instances: the included-layout table and the id-to-slot map both feed
   * mapBindings when the views array is built.
   */
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  public static final SparseIntArray viewsWithIds;
  /**
   * Inverse-binding callbacks, registered by executeBindings as text watchers, that push edited
   * text into the Pet held by viewModel.pet.
   */
  public final androidx.databinding.InverseBindingListener kindListener;
  public final androidx.databinding.InverseBindingListener petNameListener;
  /**
   * Bit set of pending work, guarded by synchronized(this). Bits 0x1 to 0x1000 mark LiveData
   * changes, 0x2000 a new view model and 0x4000 a full rebind.
   */
  public long dirtyFlags;
  public final AppCompatRadioButton mboundView12;
  public final LinearLayout rabiesNoLayout;
  public final AppCompatRadioButton rabiesNoRadio;
  public final AppCompatRadioButton mboundView13;
  public final LinearLayout vaccineNoLayout;
  public final AppCompatRadioButton vaccineNoRadio;
  public final AppCompatRadioButton mboundView2;
  public final AppCompatRadioButton mboundView3;
  public final AppCompatRadioButton mboundView4;
  public final AppCompatRadioButton mboundView5;
  /**
   * The number passed with this to each wrapper is the callbackId that onClick switches on, so the
   * field name does not decide the action. Tracing the wiring in executeBindings: root runs 4,
   * photoContainer 2, nameContainer 6, the bottom button 7, the toolbar menu 1, rabiesNoLayout 3
   * and vaccineNoLayout 5.
   */
  public final ClickListener petTypeClickListener;
  public final ClickListener genderClickListener;
  public final ClickListener saveClickListener;
  public final ClickListener vaccineClickListener;
  public final ClickListener deleteClickListener;
  public final ClickListener birthClickListener;
  public final ClickListener cancelClickListener;
  
  /**
   * Builds a 38-slot views array from the inflated root, using the static include and id tables,
   * then hands it to the private constructor.
   */
  public PetModifyBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 38, includedLayouts, viewsWithIds));
  }
  
  /**
   * Pulls each bound view out of its fixed slot in bindings, clears its tag, registers the
   * included bindings, creates the listeners and schedules a first full bind.
   */
  private PetModifyBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Indices must match the static block: 19 is cast to CollapsingAppBarBinding and 20 to
    // BottomButtonOneBinding2, the layouts registered at those slots.
    super(bindingComponent, root, (LinearLayout) bindings[13], (LinearLayout) bindings[9], (CoordinatorLayout) bindings[0], (LinearLayout) bindings[18], (BottomButtonOneBinding2) bindings[20], (CollapsingAppBarBinding) bindings[19], (EditText) bindings[8], (TextView) bindings[2], (EditText) bindings[1], (RecyclerView) bindings[17], (AppCompatSpinner) bindings[7], (TextView) bindings[33]);
    // Fires when nameEdit's text changes and stores that text as the pet's kind name. If the view
    // model, its pet LiveData or the current Pet is null, the edit is dropped.
    this.kindListener = new androidx.databinding.InverseBindingListener() {
      @Override
      public final void onChange() {
        PetModifyBinding binding = PetModifyBinding2.this;
        String kind = TextViewBindingAdapter.getTextString(binding.nameEdit);
        PetModifyViewModel viewModel = binding.viewModel;
        if (viewModel != null) {
          LiveData viewModelPet = viewModel.pet;
          if (viewModelPet != null) {
            Pet pet = (Pet) viewModelPet.getValue();
            if (pet != null) {
              pet.setKindName(kind);
            }
          }
        }
      }
    };
    // Same pattern as kindListener, but memoEdit's text is stored as the pet name.
    this.petNameListener = new androidx.databinding.InverseBindingListener() {
      @Override
      public final void onChange() {
        PetModifyBinding binding = PetModifyBinding2.this;
        String name = TextViewBindingAdapter.getTextString(binding.memoEdit);
        PetModifyViewModel viewModel1 = binding.viewModel;
        if (viewModel1 != null) {
          LiveData viewModelPet = viewModel1.pet;
          if (viewModelPet != null) {
            Pet pet = (Pet) viewModelPet.getValue();
            if (pet != null) {
              pet.setPetName(name);
            }
          }
        }
      }
    };
    // Overwritten with 0x4000 by invalidateAll() at the end of the constructor.
    this.dirtyFlags = -1L;
    // Tags are cleared so that only the root carries the binding tag set further down.
    this.root.setTag(null);
    this.photoContainer.setTag(null);
    this.coordinatorLayout.setTag(null);
    this.nameContainer.setTag(null);
    // Included bindings must be registered as contained so that the parent can manage them with
    // its own rebinds.
    ViewDataBinding appBar = this.appBar;
    if (appBar != null) {
      setContainedBinding(appBar);
    }
    ViewDataBinding toolbar = this.toolbar;
    if (toolbar != null) {
      setContainedBinding(toolbar);
    }
    this.nameEdit.setTag(null);
    this.nameLabel.setTag(null);
    this.memoEdit.setTag(null);
    this.recyclerView.setTag(null);
    // Slots 10 to 16 and 3 to 6 hold the radio buttons and row layouts that executeBindings checks
    // and that receive click listeners.
    this.mboundView12 = (AppCompatRadioButton) bindings[10];
    this.mboundView12.setTag(null);
    this.rabiesNoLayout = (LinearLayout) bindings[11];
    this.rabiesNoLayout.setTag(null);
    this.rabiesNoRadio = (AppCompatRadioButton) bindings[12];
    this.rabiesNoRadio.setTag(null);
    this.mboundView13 = (AppCompatRadioButton) bindings[14];
    this.mboundView13.setTag(null);
    this.vaccineNoLayout = (LinearLayout) bindings[15];
    this.vaccineNoLayout.setTag(null);
    this.vaccineNoRadio = (AppCompatRadioButton) bindings[16];
    this.vaccineNoRadio.setTag(null);
    this.mboundView2 = (AppCompatRadioButton) bindings[3];
    this.mboundView2.setTag(null);
    this.mboundView3 = (AppCompatRadioButton) bindings[4];
    this.mboundView3.setTag(null);
    this.mboundView4 = (AppCompatRadioButton) bindings[5];
    this.mboundView4.setTag(null);
    this.mboundView5 = (AppCompatRadioButton) bindings[6];
    this.mboundView5.setTag(null);
    this.categorySpinner.setTag(null);
    // Tagging the root with this binding lets the data binding library find it again from the
    // view.
    root.setTag(com.weldetec.purpleorder.R.id.dataBinding, this);
    // The ids are not in field order; see the listener field comment for which view ends up
    // running which callback.
    this.petTypeClickListener = new ClickListener(this, 7);
    this.genderClickListener = new ClickListener(this, 3);
    this.saveClickListener = new ClickListener(this, 4);
    this.vaccineClickListener = new ClickListener(this, 5);
    this.deleteClickListener = new ClickListener(this, 1);
    this.birthClickListener = new ClickListener(this, 6);
    this.cancelClickListener = new ClickListener(this, 2);
    this.invalidateAll();
  }
  
  static {
    // Slot 0 (the root) includes two layouts, placed in slots 19 and 20. These are the slots the
    // constructor casts to the toolbar and bottom button bindings.
    includedLayouts = new ViewDataBinding.IncludedLayouts(38);
    String[] layoutNames = new String[] { "include_appbar_scroll_title_black", "include_bottom_button_one" };
    int[] indexes = new int[] { 19, 20 };
    int[] layoutIds = new int[] { com.weldetec.purpleorder.R.layout.include_appbar_scroll_title_black, com.weldetec.purpleorder.R.layout.include_bottom_button_one };
    
    includedLayouts.setIncludes(0, layoutNames, indexes, layoutIds);
    // Views with ids that are located but not bound here take slots 21 to 37; slot 33 is also
    // passed to the superclass as a TextView.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(com.weldetec.purpleorder.R.id.scrollView, 21);
    viewsWithIds.put(com.weldetec.purpleorder.R.id.layout_input, 22);
    viewsWithIds.put(com.weldetec.purpleorder.R.id.petName, 23);
    viewsWithIds.put(com.weldetec.purpleorder.R.id.petBirth, 24);
    viewsWithIds.put(com.weldetec.purpleorder.R.id.petBirthSample, 25);
    viewsWithIds.put(com.weldetec.purpleorder.R.id.petGender, 26);
    viewsWithIds.put(com.weldetec.purpleorder.R.id.genderMale, 27);
    viewsWithIds.put(com.weldetec.purpleorder.R.id.petType, 28);
    viewsWithIds.put(com.weldetec.purpleorder.R.id.typeDog, 29);
    viewsWithIds.put(com.weldetec.purpleorder.R.id.petVaccineRabies, 30);
    viewsWithIds.put(com.weldetec.purpleorder.R.id.layoutCaution, 31);
    viewsWithIds.put(com.weldetec.purpleorder.R.id.imgCaution, 32);
    viewsWithIds.put(com.weldetec.purpleorder.R.id.txtCaution, 33);
    viewsWithIds.put(com.weldetec.purpleorder.R.id.petVaccine, 34);
    viewsWithIds.put(com.weldetec.purpleorder.R.id.petIcon, 35);
    viewsWithIds.put(com.weldetec.purpleorder.R.id.line, 36);
    viewsWithIds.put(com.weldetec.purpleorder.R.id.space, 37);
  }
  
  /**
   * Takes and clears the dirty snapshot under the lock, then reads only the LiveData whose bits
   * are set. After that it pushes the values into the views and runs the included bindings. Every
   * mask includes 0x6000, so a new view model or a full rebind refreshes everything.
   */
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Clearing inside the lock means a change flagged while views are updating stays set for the
    // next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    PetModifyViewModel viewModel = this.viewModel;
    boolean isCat;
    boolean isFemale;
    String kindHint;
    List kindItems;
    String petBirth;
    boolean kindVisible;
    String kindName;
    boolean rabiesUnchecked;
    boolean rabiesChecked;
    String title;
    String petName;
    boolean isMale;
    boolean vaccineUnchecked;
    boolean isDog;
    boolean vaccineChecked;
    
    // 0x7f6f is the union of all value masks below; if no bit matches, every local keeps its
    // default.
    if ((dirtyFlags & 0x7f6fL) != 0L) {
      if ((dirtyFlags & 0x6002L) != 0L) {
        // A null view model or LiveData yields a null gender, and both radio flags become false.
        InitialLiveData viewModelPetGender = viewModel != null ? viewModel.petGender : null;
        // Re-registering each time keeps the observer on the current LiveData object under local
        // id 1, which onFieldChange maps back to bit 0x2.
        updateLiveDataRegistration(1, viewModelPetGender);
        GenderType gender = viewModelPetGender != null ? (GenderType) viewModelPetGender.getValue() : null;
        isMale = GenderType.MALE == gender;
        isFemale = GenderType.FEMALE == gender;
      } else {
        isFemale = false;
        isMale = false;
      }
      if ((dirtyFlags & 0x6004L) != 0L) {
        LiveData viewModelToastMessages = viewModel != null ? viewModel.toastMessages : null;
        updateLiveDataRegistration(2, viewModelToastMessages);
        title = viewModelToastMessages != null ? (String) viewModelToastMessages.getValue() : null;
      } else {
        title = null;
      }
      if ((dirtyFlags & 0x6008L) != 0L) {
        InitialLiveData viewModelRabiesVaccine = viewModel != null ? viewModel.rabiesVaccine : null;
        updateLiveDataRegistration(3, viewModelRabiesVaccine);
        // A null Boolean unboxes to false, so the No radio ends up checked when the value is
        // missing.
        rabiesChecked = safeUnbox(viewModelRabiesVaccine != null ? (Boolean) viewModelRabiesVaccine.getValue() : null);
        rabiesUnchecked = safeUnbox(!rabiesChecked);
      } else {
        rabiesChecked = false;
        rabiesUnchecked = false;
      }
      if ((dirtyFlags & 0x6020L) != 0L) {
        InitialLiveData viewModelIsModifying = viewModel != null ? viewModel.isModifying : null;
        updateLiveDataRegistration(5, viewModelIsModifying);
        // kindVisible comes from isModifying; for example false gives nameEdit the visibility that
        // VisibilityUtils maps false to.
        kindVisible = safeUnbox(viewModelIsModifying != null ? (Boolean) viewModelIsModifying.getValue() : null);
      } else {
        kindVisible = false;
      }
      // A single pet change refreshes three texts together, and a null Pet clears all three.
      if ((dirtyFlags & 0x6040L) != 0L) {
        LiveData viewModelPet = viewModel != null ? viewModel.pet : null;
        updateLiveDataRegistration(6, viewModelPet);
        Pet pet = viewModelPet != null ? (Pet) viewModelPet.getValue() : null;
        if (pet != null) {
          kindName = pet.getKindName();
          petName = pet.getPetName();
          petBirth = pet.getPetBirth();
        } else {
          petBirth = null;
          kindName = null;
          petName = null;
        }
      } else {
        petBirth = null;
        kindName = null;
        petName = null;
      }
      if ((dirtyFlags & 0x6200L) != 0L) {
        InitialLiveData viewModelPetName = viewModel != null ? viewModel.petName : null;
        updateLiveDataRegistration(9, viewModelPetName);
        kindHint = viewModelPetName != null ? (String) viewModelPetName.getValue() : null;
      } else {
        kindHint = null;
      }
      if ((dirtyFlags & 0x6400L) != 0L) {
        InitialLiveData viewModelIconCodes = viewModel != null ? viewModel.iconCodes : null;
        updateLiveDataRegistration(10, viewModelIconCodes);
        kindItems = viewModelIconCodes != null ? (List) viewModelIconCodes.getValue() : null;
      } else {
        kindItems = null;
      }
      if ((dirtyFlags & 0x6800L) != 0L) {
        InitialLiveData viewModelVaccine = viewModel != null ? viewModel.vaccine : null;
        updateLiveDataRegistration(11, viewModelVaccine);
        vaccineChecked = safeUnbox(viewModelVaccine != null ? (Boolean) viewModelVaccine.getValue() : null);
        vaccineUnchecked = safeUnbox(!vaccineChecked);
      } else {
        vaccineChecked = false;
        vaccineUnchecked = false;
      }
      // Example: a petType change sets 0x1000, so iconFlags is nonzero; a DOG type then marks
      // 0x10000 and any other value marks 0x8000, choosing which icon list is read below.
      long iconFlags = dirtyFlags & 0x7101L;
      if (iconFlags != 0L) {
        InitialLiveData viewModelPetType = viewModel != null ? viewModel.petType : null;
        updateLiveDataRegistration(12, viewModelPetType);
        PetType petType = viewModelPetType != null ? (PetType) viewModelPetType.getValue() : null;
        // isCat is true only when the type, view model or full-rebind bits are set; a change in
        // the icon lists alone leaves both type radios unrefreshed.
        isCat = (dirtyFlags & 0x7000L) != 0L && PetType.CAT == petType;
        isDog = PetType.DOG == petType;
        if (iconFlags != 0L) {
          // Mark which icon list has to be read for the selected pet type
          if (isDog) {
            // These selector bits live only in the local copy and are never stored back into the
            // field.
            dirtyFlags |= 0x10000L;
          } else {
            dirtyFlags |= 0x8000L;
          }
        }
      } else {
        isDog = false;
        isCat = false;
      }
    } else {
      kindItems = null;
      isCat = false;
      isFemale = false;
      vaccineChecked = false;
      isDog = false;
      kindHint = null;
      petBirth = null;
      vaccineUnchecked = false;
      kindVisible = false;
      kindName = null;
      rabiesUnchecked = false;
      rabiesChecked = false;
      title = null;
      isMale = false;
      petName = null;
    }
    List icons;
    // Only the list for the selected type is observed and read on this pass, under registration 0
    // for dog icons or 8 for cat icons.
    if ((dirtyFlags & 0x10000L) != 0L) {
      InitialLiveData dogIcons = viewModel != null ? viewModel.dogIcons : null;
      updateLiveDataRegistration(0, dogIcons);
      icons = dogIcons != null ? (List) dogIcons.getValue() : null;
    } else {
      icons = null;
    }
    List catIconList;
    if ((dirtyFlags & 0x8000L) != 0L) {
      InitialLiveData catIcons = viewModel != null ? viewModel.catIcons : null;
      updateLiveDataRegistration(8, catIcons);
      catIconList = catIcons != null ? (List) catIcons.getValue() : null;
    } else {
      catIconList = null;
    }
    long iconFlags = dirtyFlags & 0x7101L;
    if (iconFlags != 0L) {
      // Non-dog types, including a null type, show the cat list.
      if (!isDog) {
        icons = catIconList;
      }
    } else {
      icons = null;
    }
    // Bit 0x4000 is set only by invalidateAll(), so listeners, the done title and the input filter are wired
    // once per full rebind, not on every data change.
    if ((dirtyFlags & 0x4000L) != 0L) {
      this.root.setOnClickListener(this.saveClickListener);
      this.photoContainer.setOnClickListener(this.cancelClickListener);
      this.nameContainer.setOnClickListener(this.birthClickListener);
      this.appBar.setClickListener(this.petTypeClickListener);
      BottomButtonOneBinding2 appBar = this.appBar;
      // The bottom button gets its fixed text only on a full rebind.
      appBar.setText(getRoot().getResources().getString(com.weldetec.purpleorder.R.string.modify_complete));
      this.toolbar.setMenuClickListener(this.deleteClickListener);
      // Both edit texts get watchers here so typing flows back through the inverse listeners;
      // memoEdit also gets the PET input filter.
      TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, this.kindListener);
      BindingUtils.setInputFilterByType(this.memoEdit, TextFilterType.PET);
      TextViewBindingAdapter.setTextWatcher(this.memoEdit, null, null, null, this.petNameListener);
      this.rabiesNoLayout.setOnClickListener(this.genderClickListener);
      this.vaccineNoLayout.setOnClickListener(this.vaccineClickListener);
    }
    // Each view update below uses the same mask as the value it reads, so a view changes only when
    // its source or a rebind bit is set.
    if ((dirtyFlags & 0x6004L) != 0L) {
      this.toolbar.setTitle(title);
    }
    if ((dirtyFlags & 0x6200L) != 0L) {
      this.nameEdit.setHint(kindHint);
    }
    if ((dirtyFlags & 0x6040L) != 0L) {
      TextViewBindingAdapter.setText(this.nameEdit, kindName);
      TextViewBindingAdapter.setText(this.nameLabel, petBirth);
      TextViewBindingAdapter.setText(this.memoEdit, petName);
    }
    if ((dirtyFlags & 0x6020L) != 0L) {
      this.nameEdit.setVisibility(VisibilityUtils.toVisibility(kindVisible));
    }
    // Uses the iconFlags recomputed after the branch, so the list is also cleared to null whenever
    // no icon-related bit is set.
    if (iconFlags != 0L) {
      RecyclerUiUtils.setItems(this.recyclerView, icons);
    }
    if ((dirtyFlags & 0x6008L) != 0L) {
      CompoundButtonBindingAdapter.setChecked(this.mboundView12, rabiesChecked);
      CompoundButtonBindingAdapter.setChecked(this.rabiesNoRadio, rabiesUnchecked);
    }
    if ((dirtyFlags & 0x6800L) != 0L) {
      CompoundButtonBindingAdapter.setChecked(this.mboundView13, vaccineChecked);
      CompoundButtonBindingAdapter.setChecked(this.vaccineNoRadio, vaccineUnchecked);
    }
    if ((dirtyFlags & 0x6002L) != 0L) {
      CompoundButtonBindingAdapter.setChecked(this.mboundView2, isMale);
      CompoundButtonBindingAdapter.setChecked(this.mboundView3, isFemale);
    }
    // Refreshes the dog and cat radios from the values computed above.
    if ((dirtyFlags & 0x7000L) != 0L) {
      CompoundButtonBindingAdapter.setChecked(this.mboundView4, isDog);
      CompoundButtonBindingAdapter.setChecked(this.mboundView5, isCat);
    }
    if ((dirtyFlags & 0x6400L) != 0L) {
      AbsSpinnerBindingAdapter.setEntries(this.categorySpinner, kindItems);
    }
    // Included bindings run their own pending updates after the parent has set their variables.
    executeBindingsOn(this.toolbar);
    executeBindingsOn(this.appBar);
  }
  
  /**
   * Each onChangeViewModel* method accepts only field id 0, which is a whole-value change. It then
   * ORs its bit under the lock and returns true so that a rebind is requested.
   */
  public final boolean onChangeViewModelPetKind(int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
      this.dirtyFlags |= 0x80L;
    }
    return true;
  }
  
  /**
   * Passes the lifecycle owner down so the included bindings' LiveData are observed under the same
   * lifecycle.
   */
  @Override
  public final void setLifecycleOwner(LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    this.toolbar.setLifecycleOwner(owner);
    this.appBar.setLifecycleOwner(owner);
  }
  
  public final boolean onChangeViewModelPetName(int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
      this.dirtyFlags |= 0x10L;
    }
    return true;
  }
  
  public final boolean onChangeViewModelPetBirth(int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
      this.dirtyFlags |= 0x200L;
    }
    return true;
  }
  
  public final boolean onChangeViewModelGender(int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
      this.dirtyFlags |= 0x20L;
    }
    return true;
  }
  
  public final boolean onChangeViewModelVaccine(int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
      this.dirtyFlags |= 0x800L;
    }
    return true;
  }
  
  public final boolean onChangeViewModelType(int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
      this.dirtyFlags |= 8L;
    }
    return true;
  }
  
  public final boolean onChangeViewModelIcon(int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
      this.dirtyFlags |= 0x400L;
    }
    return true;
  }
  
  /**
   * Bit 0x40 tells executeBindings to re-read the Pet and refresh nameEdit, nameLabel and
   * memoEdit.
   */
  public final boolean onChangeViewModelPetLiveData(int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
      this.dirtyFlags |= 0x40L;
    }
    return true;
  }
  
  public final boolean onChangeViewModelHint(int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
      this.dirtyFlags |= 0x100L;
    }
    return true;
  }
  
  public final boolean onChangeViewModelPet(int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
      this.dirtyFlags |= 4L;
    }
    return true;
  }
  
  public final boolean onChangeViewModelGenderFlag(int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
      this.dirtyFlags |= 2L;
    }
    return true;
  }
  
  public final boolean onChangeViewModelLoading(int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
      this.dirtyFlags |= 0x1000L;
    }
    return true;
  }
  
  /**
   * Replaces any pending bits with 0x4000 alone, which every mask in executeBindings matches. Both
   * included bindings are invalidated too before a rebind is scheduled.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 16384L;
    }
    this.toolbar.invalidateAll();
    this.appBar.invalidateAll();
    this.requestRebind();
  }
  
  /**
   * Reports pending work when this binding or either included binding still has dirty state.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    if (this.toolbar.hasPendingBindings()) {
      return true;
    }
    if (this.appBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  /**
   * localFieldId is the registration index used in executeBindings (for example 3 for the rabies
   * vaccine flag or 12 for the pet type). Each case sets the bit that the matching mask reads. Any
   * unknown index returns false, so no rebind follows.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    boolean result = false;
    switch (localFieldId) {
      case 0:
        // dog icon list
        if (fieldId == 0) {
          synchronized(this) {
            this.dirtyFlags |= 1L;
            result = true;
          }
        }
        return result;
      case 1:
        return onChangeViewModelGenderFlag(fieldId);
      case 2:
        return onChangeViewModelPet(fieldId);
      case 3:
        return onChangeViewModelType(fieldId);
      case 4:
        return onChangeViewModelPetName(fieldId);
      case 5:
        return onChangeViewModelGender(fieldId);
      case 6:
        return onChangeViewModelPetLiveData(fieldId);
      case 7:
        return onChangeViewModelPetKind(fieldId);
      case 8:
        return onChangeViewModelHint(fieldId);
      case 9:
        return onChangeViewModelPetBirth(fieldId);
      case 10:
        return onChangeViewModelIcon(fieldId);
      case 11:
        return onChangeViewModelVaccine(fieldId);
      case 12:
        return onChangeViewModelLoading(fieldId);
      default:
        return false;
    }
  }
  
  /**
   * Only variable id 33 is accepted; the value is cast to PetModifyViewModel, and bit 0x2000
   * forces every value to be re-read on the next bind.
   */
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    if (33 == variableId) {
      viewModel = (PetModifyViewModel) variable;
      synchronized(this) {
        this.dirtyFlags |= 0x2000L;
      }
      notifyPropertyChanged(33);
      this.requestRebind();
      return true;
    }
    return false;
  }
  
  /**
   * Dispatches by callback id: 1 finishes the navigator, 2 and 3 set the rabies flag, 4 and 5 set
   * the vaccine flag, 6 opens the delete popup and 7 validates and then submits. A null view model
   * makes any click do nothing.
   */
  @Override
  public final void onClick(View button, int callbackId) {
    switch (callbackId) {
      case 1: {
        BaseViewModel baseViewModel = this.viewModel;
        if (baseViewModel != null) {
          baseViewModel.finishNavigator();
        }
        break;
      }
      case 2: {
        PetModifyViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.setRabiesVaccine(true);
        }
        break;
      }
      case 3: {
        PetModifyViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.setRabiesVaccine(false);
        }
        break;
      }
      case 4: {
        PetModifyViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.setVaccine(true);
        }
        break;
      }
      case 5: {
        PetModifyViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.setVaccine(false);
        }
        break;
      }
      case 6: {
        PetModifyViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          // The popup's handler is built around the view model so that confirming acts on it.
          BaseNavigator navigator = (PetModifyView) viewModel.getNavigator();
          if (navigator != null) {
            navigator.showPopupWithAction(PopupType.PET_DELETE, new PetModifyDeleteClickHandler(viewModel));
          }
        }
        break;
      }
      case 7: {
        PetModifyViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          LiveData petModifyViewModelPet = viewModel.pet;
          // Logs the current pet value through Timber at debug level before validating.
          timber.log.Timber.d(androidx.fragment.app.p_2.r("pet >>> ", petModifyViewModelPet.getValue()));
          Pet pet = (Pet) petModifyViewModelPet.getValue();
          if (pet != null) {
            // Validate the required fields before saving
            String petName = pet.getPetName();
            if (petName == null || StringsKt.isBlank(petName)) {
              BaseNavigator navigator = (PetModifyView) viewModel.getNavigator();
              if (navigator != null) {
                navigator.showPopup(PopupType.PET_NAME);
              }
              break;
            }
            // The kind name is required only while isModifying is true; otherwise a blank kind
            // passes.
            if (viewModel.isModifying.getValue().booleanValue()) {
              String kindName = pet.getKindName();
              if (kindName == null || StringsKt.isBlank(kindName)) {
                BaseNavigator navigator = (PetModifyView) viewModel.getNavigator();
                if (navigator != null) {
                  navigator.showPopup(PopupType.PET_KIND);
                }
                break;
              }
            }
            // Blank means null, empty or whitespace only, as tested by StringsKt.isBlank.
            String iconCode = pet.getIconCode();
            if (iconCode == null || StringsKt.isBlank(iconCode)) {
              BaseNavigator navigator = (PetModifyView) viewModel.getNavigator();
              if (navigator != null) {
                navigator.showPopup(PopupType.PET_ICON);
              }
              break;
            }
          }
          // Reached only after every check passes; passes the current pet and a PetModifyRunner
          // built on the view model to the navigator.
          PetModifyView navigator = (PetModifyView) viewModel.getNavigator();
          if (navigator != null) {
            Object value = petModifyViewModelPet.getValue();
            navigator.confirmPetDelete((Pet) value, new PetModifyRunner(viewModel));
          }
        }
        break;
      }
      default:
        break;
    }
  }
}
