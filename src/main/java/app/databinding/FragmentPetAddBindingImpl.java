/*
 * Binds a PetAddViewModel to the pet registration screen by observing the model's LiveData and
 * pushing changed values into the text fields, radio buttons, spinner, list and two included
 * layouts. Each observed value owns one bit in mDirtyFlags. setVariable, the onChange methods and
 * invalidateAll only set bits and request a rebind. executeBindings then reads and clears the bits
 * and touches only the views whose inputs changed. Three InverseBindingListener fields copy edited
 * text back into the model's Pet. Clicks and spinner selections arrive as numeric source ids
 * through onClick and onItemSelected, which update the Pet, set LiveData or call the model's
 * navigator.
 */
package app.databinding;

import callback.ItemSelectedListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AbsSpinnerBindingAdapter;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.codec.VisibilityUtils;
import app.common.AppUtils;
import app.common.BindingUtils;
import app.common.InitialLiveData;
import app.common.MutableInitialLiveData;
import app.common.RecyclerUiUtils;
import app.pet.flow.PetSelectionView;
import app.pet.flow.RemovePetCallback;
import callback.ClickListener;
import com.weldetec.purpleorder.data.remote.response.Pet;
import com.weldetec.purpleorder.data.remote.response.PetKind;
import com.weldetec.purpleorder.data.remote.response.PetKindResult;
import com.weldetec.purpleorder.data.type.GenderType;
import com.weldetec.purpleorder.data.type.PetType;
import com.weldetec.purpleorder.data.type.PopupType;
import com.weldetec.purpleorder.data.type.TextFilterType;
import com.weldetec.purpleorder.ui.pet.PetAddViewModel;
import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;
import ui.base.BaseNavigator;

import java.util.List;

/**
 * Implements both listener interfaces so that every ClickListener and ItemSelectedListener created
 * in the constructor calls back into this instance with its own numeric id; onClick and
 * onItemSelected branch on that id alone.
 */
public final class FragmentPetAddBindingImpl extends PetAddBinding implements ClickListener.Listener, ItemSelectedListener.Listener {
    /**
     * Describes the two included layouts (app bar and bottom button) that mapBindings places at
     * view indexes 23 and 24; filled once in the static block.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views that carry no binding expressions to indexes 25 to 38 of the mapped
     * view array, so mapBindings can still hand them back.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Two-way write-back for nameInput: on each text change it stores the field's text as the
     * Pet's kind name. Nothing happens while no view model is set.
     */
    public final InverseBindingListener kindNameWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            FragmentPetAddBindingImpl binding = FragmentPetAddBindingImpl.this;
            String text = TextViewBindingAdapter.getTextString(binding.nameInput);
            PetAddViewModel model = binding.viewModel;
            if (model != null) {
                InitialLiveData<Pet> pet = model.getPet();
                if (pet != null) {
                    // Mutates the current Pet in place rather than posting a new value, so
                    // observers of the pet LiveData are not notified and no rebind follows the
                    // keystroke.
                    pet.getValue().setKindName(text);
                }
            }
        }
    };
    /**
     * Write-back for nameLabel: its text becomes the Pet's birth value, following the same
     * in-place pattern as kindNameWatcher.
     */
    public final InverseBindingListener birthDateWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            FragmentPetAddBindingImpl binding = FragmentPetAddBindingImpl.this;
            String text = TextViewBindingAdapter.getTextString(binding.nameLabel);
            PetAddViewModel model = binding.viewModel;
            if (model != null) {
                InitialLiveData<Pet> pet = model.getPet();
                if (pet != null) {
                    pet.getValue().setPetBirth(text);
                }
            }
        }
    };
    /**
     * Write-back for weightInput: its text becomes the Pet's name, following the same in-place
     * pattern as the other watchers.
     */
    public final InverseBindingListener petNameWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            FragmentPetAddBindingImpl binding = FragmentPetAddBindingImpl.this;
            String text = TextViewBindingAdapter.getTextString(binding.weightInput);
            PetAddViewModel model = binding.viewModel;
            if (model != null) {
                InitialLiveData<Pet> pet = model.getPet();
                if (pet != null) {
                    pet.getValue().setPetName(text);
                }
            }
        }
    };
    /**
     * Bitset of pending work. Bits 0x1 to 0x1000 track the observed LiveData in registration-slot
     * order. 0x2000 tracks the footer, 0x4000 the view-model variable and 0x8000 a full
     * invalidation. Guarded by synchronized (this).
     */
    public long mDirtyFlags;
    /**
     * Spinner selection listener with id 8. This is the only id routed to onItemSelected, which is
     * why onClick has no case 8.
     */
    public final ItemSelectedListener mCallbackAppBar;
    /**
     * Click listeners, each tagged with the id passed in the constructor. Which view each one is
     * attached to is decided in executeBindings, not by the field name.
     */
    public final ClickListener mCallbackRegister;
    public final ClickListener mCallbackPetName;
    public final ClickListener mCallbackBirth;
    public final ClickListener mCallbackKindSelect;
    public final ClickListener mCallbackGenderMale;
    public final ClickListener mCallbackPetType;
    public final ClickListener mCallbackKindAdd;
    public final ClickListener mCallbackNavigate;
    public final ClickListener mCallbackVaccine;
    public final ClickListener mCallbackRabies;
    public final ClickListener mCallbackBack;
    public final ClickListener mCallbackIcon;
    public final AppCompatRadioButton radioRabiesNo;
    public final LinearLayout layoutGender;
    public final AppCompatRadioButton radioKindOne;
    public final ImageView petIconImage;
    public final AppCompatRadioButton radioKindTwo;
    public final LinearLayout layoutPetKind;
    public final AppCompatRadioButton radioGenderMale;
    public final AppCompatRadioButton radioGenderFemale;
    public final LinearLayout layoutPetType;
    public final AppCompatRadioButton radioPetTypeCat;
    public final AppCompatRadioButton radioVaccineYes;
    public final LinearLayout layoutVaccine;
    public final AppCompatRadioButton radioVaccineNo;

    /**
     * Inflation entry point: mapBindings walks the root view and returns an array of 39 views
     * indexed as declared in sIncludes and sViewsWithIds.
     */
    public FragmentPetAddBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    private FragmentPetAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Hands the bound views to the superclass by fixed array index; index 0 is the root
        // CoordinatorLayout and indexes 23 and 24 are the included bindings.
        super(bindingComponent, root, (LinearLayout) views[18], (LinearLayout) views[14], (CoordinatorLayout) views[0], (LinearLayout) views[4], (BottomButtonOneBinding2) views[24], (CollapsingAppBarBinding) views[23], (EditText) views[13], (TextView) views[2], (EditText) views[1], (RecyclerView) views[22], (AppCompatSpinner) views[12], (TextView) views[35], (LinearLayout) views[8]);
        // Starts with every bit set. The invalidateAll call at the end then narrows this to the
        // full-rebind bit alone.
        this.mDirtyFlags = -1L;
        // Clears the binding tags the layout used for mapping, so the tags are free once the views
        // are bound.
        this.nameContainer.setTag(null);
        this.breedContainer.setTag(null);
        this.coordinator.setTag(null);
        this.genderContainer.setTag(null);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.header);
        this.nameInput.setTag(null);
        this.nameLabel.setTag(null);
        this.weightInput.setTag(null);
        this.breedList.setTag(null);
        // Views bound only by this class rather than the superclass are taken from the same mapped
        // array and have their tags cleared the same way.
        this.layoutPetKind = (LinearLayout) views[10];
        this.layoutPetKind.setTag(null);
        this.radioKindOne = (AppCompatRadioButton) views[11];
        this.radioKindOne.setTag(null);
        this.radioKindTwo = (AppCompatRadioButton) views[15];
        this.radioKindTwo.setTag(null);
        this.layoutGender = (LinearLayout) views[16];
        this.layoutGender.setTag(null);
        this.radioGenderMale = (AppCompatRadioButton) views[17];
        this.radioGenderMale.setTag(null);
        this.radioGenderFemale = (AppCompatRadioButton) views[19];
        this.radioGenderFemale.setTag(null);
        this.layoutPetType = (LinearLayout) views[20];
        this.layoutPetType.setTag(null);
        this.radioPetTypeCat = (AppCompatRadioButton) views[21];
        this.radioPetTypeCat.setTag(null);
        this.petIconImage = (ImageView) views[3];
        this.petIconImage.setTag(null);
        this.radioVaccineYes = (AppCompatRadioButton) views[5];
        this.radioVaccineYes.setTag(null);
        this.layoutVaccine = (LinearLayout) views[6];
        this.layoutVaccine.setTag(null);
        this.radioVaccineNo = (AppCompatRadioButton) views[7];
        this.radioVaccineNo.setTag(null);
        this.radioRabiesNo = (AppCompatRadioButton) views[9];
        this.radioRabiesNo.setTag(null);
        this.breedSpinner.setTag(null);
        this.birthLabel.setTag(null);
        // Stores this binding on the root view so that the binding can later be looked up from
        // that view.
        root.setTag(com.weldetec.purpleorder.R.id.dataBinding, this);
        // Ids 1 to 13 are the sourceId values seen in onClick and onItemSelected; a listener's id,
        // not its field name, decides what it does.
        this.mCallbackAppBar = new ItemSelectedListener(this, 8);
        this.mCallbackRegister = new ClickListener(this, 9);
        this.mCallbackPetName = new ClickListener(this, 13);
        this.mCallbackBirth = new ClickListener(this, 2);
        this.mCallbackKindSelect = new ClickListener(this, 6);
        this.mCallbackGenderMale = new ClickListener(this, 7);
        this.mCallbackPetType = new ClickListener(this, 12);
        this.mCallbackKindAdd = new ClickListener(this, 4);
        this.mCallbackNavigate = new ClickListener(this, 1);
        this.mCallbackVaccine = new ClickListener(this, 5);
        this.mCallbackRabies = new ClickListener(this, 10);
        this.mCallbackBack = new ClickListener(this, 11);
        this.mCallbackIcon = new ClickListener(this, 3);
        // Sets the full-rebind bit and schedules the first executeBindings, which attaches every
        // listener and binds every value.
        invalidateAll();
    }

    /**
     * Dispatches a change from the LiveData registered in slot localFieldId to the matching dirty
     * bit. Slot numbers match the first argument of updateLiveDataRegistration in executeBindings;
     * for example, slot 3 is the pet and sets 0x8. Returns whether a rebind is needed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 holds the dog kind list and sets bit 0x1. It is handled inline, but with the
            // same rule as the helper methods.
            case 0: {
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1:
                return onChangeViewModelGender(fieldId);
            case 2:
                return onChangeViewModelToastMessages(fieldId);
            case 3:
                return onChangeViewModelPet(fieldId);
            case 4:
                return onChangeViewModelCatKinds(fieldId);
            case 5:
                return onChangeViewModelPetName(fieldId);
            case 6:
                return onChangeViewModelKindNames(fieldId);
            case 7:
                return onChangeViewModelCanSubmit(fieldId);
            case 8:
                return onChangeViewModelPetType(fieldId);
            case 9:
                return onChangeViewModelKindCount(fieldId);
            case 10:
                return onChangeViewModelIsLoading(fieldId);
            case 11:
                return onChangeHeader(fieldId);
            case 12:
                return onChangeViewModelChecked(fieldId);
            case 13:
                return onChangeFooter(fieldId);
            // An unknown slot reports no change, so no rebind is requested.
            default:
                return false;
        }
    }

    /**
     * Like every onChange helper below, this reacts only to field id 0, a change of the whole
     * observed value; any other id returns false and leaves the flags untouched.
     */
    public final boolean onChangeFooter(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2000L;
        }
        return true;
    }

    public final boolean onChangeHeader(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x800L;
        }
        return true;
    }

    /**
     * Slot 5 holds the nameInput hint source; it sets bit 0x20.
     */
    public final boolean onChangeViewModelPetName(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        return true;
    }

    /**
     * Slot 12 holds the checked flag that drives nameInput visibility; it sets bit 0x1000.
     */
    public final boolean onChangeViewModelChecked(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1000L;
        }
        return true;
    }

    /**
     * Slot 7 holds canSubmit, which here mirrors the vaccine answer; it sets bit 0x80.
     */
    public final boolean onChangeViewModelCanSubmit(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        return true;
    }

    /**
     * Slot 10 holds isLoading, which here mirrors the rabies answer; it sets bit 0x400.
     */
    public final boolean onChangeViewModelIsLoading(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x400L;
        }
        return true;
    }

    /**
     * Slot 9 holds the spinner's selected position; it sets bit 0x200.
     */
    public final boolean onChangeViewModelKindCount(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
        }
        return true;
    }

    /**
     * Slot 6 holds the spinner's entry strings; it sets bit 0x40.
     */
    public final boolean onChangeViewModelKindNames(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        return true;
    }

    public final boolean onChangeViewModelPet(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        return true;
    }

    /**
     * Slot 4 holds the cat kind list; it sets bit 0x10.
     */
    public final boolean onChangeViewModelCatKinds(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        return true;
    }

    /**
     * Slot 2 holds the header title source; it sets bit 0x4.
     */
    public final boolean onChangeViewModelToastMessages(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * Slot 1 holds the gender; it sets bit 0x2.
     */
    public final boolean onChangeViewModelGender(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Slot 8 holds the pet type; it sets bit 0x100, which also decides which kind list is bound.
     */
    public final boolean onChangeViewModelPetType(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        return true;
    }

    static {
        // Parallel arrays: the layout names, their view indexes and their resource ids must stay
        // in the same order.
        String[] layouts = {"include_appbar_scroll_title_black", "include_bottom_button_one"};
        int[] indexes = {23, 24};
        int[] layoutIds = {com.weldetec.purpleorder.R.layout.include_appbar_scroll_title_black, com.weldetec.purpleorder.R.layout.include_bottom_button_one};
        // Sized to the 39-slot view array. setIncludes index 0 attaches the includes to the root
        // layout.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(39);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, layouts, indexes, layoutIds);
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.weldetec.purpleorder.R.id.scrollView, 25);
        sparseIntArray.put(com.weldetec.purpleorder.R.id.layout_input, 26);
        sparseIntArray.put(com.weldetec.purpleorder.R.id.petName, 27);
        sparseIntArray.put(com.weldetec.purpleorder.R.id.petBirth, 28);
        sparseIntArray.put(com.weldetec.purpleorder.R.id.petBirthSample, 29);
        sparseIntArray.put(com.weldetec.purpleorder.R.id.petGender, 30);
        sparseIntArray.put(com.weldetec.purpleorder.R.id.petType, 31);
        sparseIntArray.put(com.weldetec.purpleorder.R.id.petVaccineRabies, 32);
        sparseIntArray.put(com.weldetec.purpleorder.R.id.layoutCaution, 33);
        sparseIntArray.put(com.weldetec.purpleorder.R.id.imgCaution, 34);
        sparseIntArray.put(com.weldetec.purpleorder.R.id.txtCaution, 35);
        sparseIntArray.put(com.weldetec.purpleorder.R.id.petVaccine, 36);
        sparseIntArray.put(com.weldetec.purpleorder.R.id.petIcon, 37);
        sparseIntArray.put(com.weldetec.purpleorder.R.id.space, 38);
    }

    /**
     * Snapshots and clears the flags under the lock, so a change arriving mid-bind sets fresh bits
     * and triggers another pass instead of being lost. Each mask combines one value's bit with
     * 0x4000 (new view model) and 0x8000 (full rebind), so either of those refreshes everything.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PetAddViewModel model = this.viewModel;
        String petName;
        boolean isMale;
        String kindHint;
        String title;
        boolean isDog;
        List<String> kindNames;
        String petBirth;
        boolean checked;
        boolean isCat;
        String kindName;
        boolean isFemale;
        int kindCount;
        boolean notCanSubmit;
        boolean canSubmit;
        boolean notLoading;
        boolean loading;
        // 0xd7ff covers every value-derived bit except the header (0x800) and footer (0x2000). If
        // none is set, all derived values fall back to null, false or zero, and no value-binding
        // block below runs.
        if ((dirtyFlags & 0xd7ffL) != 0L) {
            if ((dirtyFlags & 0xc002L) != 0L) {
                InitialLiveData<GenderType> gender = model != null ? model.getGender() : null;
                // Re-registers the observer for slot 1 on the current model's LiveData; passing
                // null when there is no model unregisters it.
                updateLiveDataRegistration(1, gender);
                GenderType genderValue = gender != null ? gender.getValue() : null;
                // Compares against the enum constants, so a null gender leaves both flags false
                // and both gender radios unchecked.
                isMale = GenderType.MALE == genderValue;
                isFemale = GenderType.FEMALE == genderValue;
            } else {
                isFemale = false;
                isMale = false;
            }
            if ((dirtyFlags & 0xc004L) != 0L) {
                LiveData<String> toastMessages = model != null ? model.toastMessages : null;
                updateLiveDataRegistration(2, toastMessages);
                title = toastMessages != null ? toastMessages.getValue() : null;
            } else {
                title = null;
            }
            if ((dirtyFlags & 0xc008L) != 0L) {
                InitialLiveData<Pet> pet = model != null ? model.getPet() : null;
                updateLiveDataRegistration(3, pet);
                Pet petValue = pet != null ? pet.getValue() : null;
                // All three text values come from one Pet object, so any pet change rewrites all
                // three text fields together.
                if (petValue != null) {
                    petName = petValue.getPetName();
                    petBirth = petValue.getPetBirth();
                    kindName = petValue.getKindName();
                } else {
                    kindName = null;
                    petName = null;
                    petBirth = null;
                }
            } else {
                kindName = null;
                petName = null;
                petBirth = null;
            }
            // The model's getPetName LiveData feeds the nameInput hint, not the name field;
            // onItemSelected puts example text here.
            if ((dirtyFlags & 0xc020L) != 0L) {
                MutableInitialLiveData<String> petNameHint = model != null ? model.getPetName() : null;
                updateLiveDataRegistration(5, petNameHint);
                kindHint = petNameHint != null ? petNameHint.getValue() : null;
            } else {
                kindHint = null;
            }
            if ((dirtyFlags & 0xc040L) != 0L) {
                InitialLiveData<List<String>> kindNameList = model != null ? model.getKindNames() : null;
                updateLiveDataRegistration(6, kindNameList);
                kindNames = kindNameList != null ? kindNameList.getValue() : null;
            } else {
                kindNames = null;
            }
            if ((dirtyFlags & 0xc080L) != 0L) {
                MutableInitialLiveData<Boolean> canSubmitData = model != null ? model.getCanSubmit() : null;
                updateLiveDataRegistration(7, canSubmitData);
                // safeUnbox turns a null Boolean into false, so a missing value unchecks the radio
                // bound to it.
                canSubmit = ViewDataBinding.safeUnbox(canSubmitData != null ? canSubmitData.getValue() : null);
                notCanSubmit = ViewDataBinding.safeUnbox(!canSubmit);
            } else {
                canSubmit = false;
                notCanSubmit = false;
            }
            // 0xc111 covers the dog list (0x1), cat list (0x10) and pet type (0x100) plus the
            // model and full bits. A change to any of them re-chooses the kind list.
            long petTypeFlags = dirtyFlags & 0xc111L;
            if (petTypeFlags != 0L) {
                InitialLiveData<PetType> petType = model != null ? model.getPetType() : null;
                updateLiveDataRegistration(8, petType);
                PetType petTypeValue = petType != null ? petType.getValue() : null;
                // isCat is computed only when the pet-type bit group is dirty, because it feeds
                // only the radio update under 0xc100.
                isCat = (dirtyFlags & 0xc100L) != 0L && PetType.CAT == petTypeValue;
                // Sets a bit in the local copy only: 0x20000 means read the dog list, and 0x10000
                // means read the cat list. Example: petType DOG gives 0x20000, while CAT or null
                // gives 0x10000.
                isDog = PetType.DOG == petTypeValue;
                if (petTypeFlags != 0L) {
                    // the kind list to bind depends on the pet type
                    if (isDog) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            } else {
                isCat = false;
                isDog = false;
            }
            if ((dirtyFlags & 0xc200L) != 0L) {
                MutableInitialLiveData<Integer> kindCountData = model != null ? model.getKindCount() : null;
                updateLiveDataRegistration(9, kindCountData);
                // A null position becomes 0, which selects the spinner's first entry.
                kindCount = ViewDataBinding.safeUnbox(kindCountData != null ? kindCountData.getValue() : null);
            } else {
                kindCount = 0;
            }
            if ((dirtyFlags & 0xc400L) != 0L) {
                MutableInitialLiveData<Boolean> isLoading = model != null ? model.isLoading() : null;
                updateLiveDataRegistration(10, isLoading);
                loading = ViewDataBinding.safeUnbox(isLoading != null ? isLoading.getValue() : null);
                notLoading = ViewDataBinding.safeUnbox(!loading);
            } else {
                loading = false;
                notLoading = false;
            }
            // 0xd000 is the checked bit 0x1000 plus the full-rebind bit; it also sits inside
            // 0xd7ff, so checked is read even when only the model changed.
            if ((dirtyFlags & 0xd000L) != 0L) {
                MutableInitialLiveData<Boolean> checkedData = model != null ? model.getChecked() : null;
                updateLiveDataRegistration(12, checkedData);
                checked = ViewDataBinding.safeUnbox(checkedData != null ? checkedData.getValue() : null);
            } else {
                checked = false;
            }
        } else {
            checked = false;
            loading = false;
            isDog = false;
            notLoading = false;
            kindCount = 0;
            kindNames = null;
            isFemale = false;
            isMale = false;
            isCat = false;
            notCanSubmit = false;
            petName = null;
            kindHint = null;
            kindName = null;
            petBirth = null;
            canSubmit = false;
            title = null;
        }
        List<PetKind> kindList;
        // Only the chosen list is read and registered, so only that list's slot receives an
        // observer in this pass.
        if ((dirtyFlags & 0x20000L) != 0L) {
            InitialLiveData dogKinds = model != null ? model.getDogKinds() : null;
            updateLiveDataRegistration(0, dogKinds);
            kindList = dogKinds != null ? (List) dogKinds.getValue() : null;
        } else {
            kindList = null;
        }
        List<PetKind> catKindList;
        if ((dirtyFlags & 0x10000L) != 0L) {
            InitialLiveData catKinds = model != null ? model.getCatKinds() : null;
            updateLiveDataRegistration(4, catKinds);
            catKindList = catKinds != null ? (List) catKinds.getValue() : null;
        } else {
            catKindList = null;
        }
        // Picks the dog list when isDog is true and the cat list otherwise. Without a relevant
        // change, kindList is null and the list update below is skipped.
        long listFlags = dirtyFlags & 0xc111L;
        if (listFlags != 0L) {
            if (!isDog) {
                kindList = catKindList;
            }
        } else {
            kindList = null;
        }
        // Runs only on a full rebind, because listeners and input filters never depend on model
        // data. The watchers set here are what make the three text fields two-way.
        if ((dirtyFlags & 0x8000L) != 0L) {
            // Listener ids wired here: nameContainer 11, breedContainer 9, genderContainer 4,
            // footer main 13, header menu 1, nameLabel 2, layoutPetKind 7, layoutGender 10,
            // layoutPetType 12, petIconImage 3, layoutVaccine 5, footer (dog row) 6. onClick dispatches
            // on these ids, not on the field names.
            this.nameContainer.setOnClickListener(this.mCallbackBack);
            this.breedContainer.setOnClickListener(this.mCallbackRegister);
            this.genderContainer.setOnClickListener(this.mCallbackKindAdd);
            this.toolbar.setClickListener(this.mCallbackPetName);
            // The bottom button label is a fixed string resource, so it is set only once.
            this.toolbar.setText(getRoot().getResources().getString(com.weldetec.purpleorder.R.string.register));
            this.header.setMenuClickListener(this.mCallbackNavigate);
            // Each editable field gets an input filter chosen by TextFilterType before its text
            // watcher is attached.
            BindingUtils.setInputFilterByType(this.nameInput, TextFilterType.KIND);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.kindNameWatcher);
            this.nameLabel.setOnClickListener(this.mCallbackBirth);
            TextViewBindingAdapter.setTextWatcher(this.nameLabel, null, null, null, this.birthDateWatcher);
            BindingUtils.setInputFilterByType(this.weightInput, TextFilterType.PET);
            TextViewBindingAdapter.setTextWatcher(this.weightInput, null, null, null, this.petNameWatcher);
            this.layoutPetKind.setOnClickListener(this.mCallbackGenderMale);
            this.layoutGender.setOnClickListener(this.mCallbackRabies);
            this.layoutPetType.setOnClickListener(this.mCallbackPetType);
            this.petIconImage.setOnClickListener(this.mCallbackIcon);
            this.layoutVaccine.setOnClickListener(this.mCallbackVaccine);
            // Both trailing adapter arguments are null, so selection events go only to
            // mCallbackAppBar and reach onItemSelected with id 8.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.breedSpinner, this.mCallbackAppBar, null, null);
            this.footer.setOnClickListener(this.mCallbackKindSelect);
        }
        if ((dirtyFlags & 0xc004L) != 0L) {
            this.header.setTitle(title);
        }
        if ((dirtyFlags & 0xc020L) != 0L) {
            // Shows the example text chosen in onItemSelected as the hint of the kind text field.
            this.nameInput.setHint(kindHint);
        }
        if ((dirtyFlags & 0xc008L) != 0L) {
            // TextViewBindingAdapter.setText skips an unchanged value, so rebinding text the
            // watcher just wrote does not move the cursor or loop back into the watcher.
            TextViewBindingAdapter.setText(this.nameInput, kindName);
            TextViewBindingAdapter.setText(this.nameLabel, petBirth);
            TextViewBindingAdapter.setText(this.weightInput, petName);
        }
        if ((dirtyFlags & 0xd000L) != 0L) {
            // nameInput is shown only when checked is true, which onItemSelected sets for kind
            // codes "00", "85" and "99".
            this.nameInput.setVisibility(VisibilityUtils.toVisibility(checked));
        }
        if (listFlags != 0L) {
            RecyclerUiUtils.setItems(this.breedList, (List) kindList);
        }
        if ((dirtyFlags & 0xc100L) != 0L) {
            // Radio button checked states mirror model values rather than their own clicks: the
            // cat and dog pair follows petType, the next pair follows isLoading, then canSubmit,
            // then gender.
            CompoundButtonBindingAdapter.setChecked(this.radioKindOne, isCat);
            CompoundButtonBindingAdapter.setChecked(this.radioRabiesNo, isDog);
        }
        if ((dirtyFlags & 0xc400L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.radioKindTwo, loading);
            CompoundButtonBindingAdapter.setChecked(this.radioGenderMale, notLoading);
        }
        if ((dirtyFlags & 0xc080L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.radioGenderFemale, canSubmit);
            CompoundButtonBindingAdapter.setChecked(this.radioPetTypeCat, notCanSubmit);
        }
        if ((dirtyFlags & 0xc002L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.radioVaccineYes, isMale);
            CompoundButtonBindingAdapter.setChecked(this.radioVaccineNo, isFemale);
        }
        if ((dirtyFlags & 0xc040L) != 0L) {
            // The entry strings and the selected position are bound separately, so a position that
            // arrives before its entries is applied to the old list.
            AbsSpinnerBindingAdapter.setEntries(this.breedSpinner, kindNames);
        }
        if ((dirtyFlags & 0xc200L) != 0L) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.breedSpinner, kindCount);
        }
        // Bindings of the included layouts are run at the end of each pass, after this binding's
        // own views.
        executeBindingsOn(this.header);
        executeBindingsOn(this.toolbar);
    }

    /**
     * Pending if this binding has any dirty bit or either include still has work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x8000 rather than OR-ing them in; every mask in
            // executeBindings includes 0x8000, so nothing is missed.
            this.mDirtyFlags = 32768L;
        }
        // The includes are invalidated too, because they keep their own dirty state.
        this.header.invalidateAll();
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both includes so their LiveData observation follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 33, the view model, is accepted; any other id returns false.
        if (33 != variableId) {
            return false;
        }
        this.viewModel = (PetAddViewModel) variable;
        synchronized (this) {
            // Bit 0x4000 appears in every value mask, so a new model rebinds every value and
            // re-registers every observer.
            this.mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(33);
        requestRebind();
        return true;
    }

    /**
     * Called with position from the spinner whose entries are kindNames. Position 0 is a blank
     * entry, so the Pet's kind code and name are both cleared. Any other position maps to the kind
     * list of the current pet type.
     */
    @Override
    public final void onItemSelected(int sourceId, int position) {
        PetAddViewModel model = this.viewModel;
        if (model != null) {
            InitialLiveData<Pet> pet = model.getPet();
            if (position == 0) {
                pet.getValue().setKindCode(null);
                pet.getValue().setKindName(null);
            } else {
                // Without loaded kind results, or without a list for the type, petKind stays null
                // and the Pet ends up with no kind code or name.
                PetKindResult kindResult = model.getKindResult();
                PetKind petKind;
                if (kindResult != null) {
                    PetType type = model.getPetType().getValue();
                    List<PetKind> kindList;
                    switch (type) {
                        case DOG:
                            kindList = kindResult.getDogKindList();
                            break;
                        case CAT:
                            kindList = kindResult.getCatKindList();
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // position 0 is the empty entry, so the list is offset by one
                    if (kindList != null) {
                        // Example: position 3 picks index 2 of the dog or cat list. This assumes
                        // the spinner entries follow the same order as that list.
                        petKind = kindList.get(position - 1);
                    } else {
                        petKind = null;
                    }
                } else {
                    petKind = null;
                }
                pet.getValue().setKindCode(petKind != null ? petKind.getKindCode() : null);
                pet.getValue().setKindName(petKind != null ? petKind.getKindName() : null);
                String kindCode = petKind != null ? petKind.getKindCode() : null;
                // checked decides whether nameInput is shown. It is true only for the three codes
                // below and reset to false for every other selection.
                MutableInitialLiveData<Boolean> checked = model.getChecked();
                if (kindCode != null) {
                    // Switches on the string hash before equals: "00" hashes to 48*31+48 = 1536,
                    // "85" to 56*31+53 = 1789 and "99" to 57*31+57 = 1824.
                    int hashCode = kindCode.hashCode();
                    MutableInitialLiveData<String> petName = model.getPetName();
                    if (hashCode != 1536) {
                        if (hashCode != 1789) {
                            if (hashCode == 1824 && kindCode.equals("99")) {
                                pet.getValue().setKindName(null);
                                // For these codes the kind name is cleared, the free-text field is
                                // shown and an example hint is set, so the user types the kind
                                // into nameInput, which kindNameWatcher copies back into the Pet.
                                // Each branch returns early to keep checked true.
                                checked.setValue(Boolean.TRUE);
                                petName.setValue("예) 스핑크스");
                                return;
                            }
                        } else if (kindCode.equals("85")) {
                            pet.getValue().setKindName(null);
                            checked.setValue(Boolean.TRUE);
                            petName.setValue("예) 아메리칸 핏볼테리어");
                            return;
                        }
                    } else if (kindCode.equals("00")) {
                        pet.getValue().setKindName(null);
                        checked.setValue(Boolean.TRUE);
                        petName.setValue("예) 포메라니안 + 스피츠 = 폼피츠");
                        return;
                    }
                }
                // Reached for a null code or any other code. Hiding nameInput leaves the kind name
                // taken from the list entry.
                checked.setValue(Boolean.FALSE);
            }
        }
    }

    /**
     * Dispatches on the listener id set in the constructor. The yes and no strings are computed up
     * front for the vaccine and rabies cases.
     */
    @Override
    public final void onClick(View view, int sourceId) {
        String yes = AppUtils.toYesNo(true);
        String no = AppUtils.toYesNo(false);
        switch (sourceId) {
            case 1: {
                PetAddViewModel model = this.viewModel;
                if (model != null) {
                    model.finishNavigator();
                }
                break;
            }
            // Ids 2 and 3 (nameLabel and petIconImage) do the same thing: they ask the navigator
            // to refresh pets when the model is set and its navigator is a PetSelectionView.
            case 2: {
                PetAddViewModel model = this.viewModel;
                if (model != null) {
                    PetSelectionView navigator = (PetSelectionView) model.getNavigator();
                    if (navigator != null) {
                        navigator.refreshPets();
                    }
                }
                break;
            }
            case 3: {
                PetAddViewModel model = this.viewModel;
                if (model != null) {
                    PetSelectionView navigator = (PetSelectionView) model.getNavigator();
                    if (navigator != null) {
                        navigator.refreshPets();
                    }
                }
                break;
            }
            // Ids 4 and 5 (genderContainer and layoutVaccine) set the gender LiveData, which
            // rebinds the gender radios, and copy the gender's code into the Pet.
            case 4: {
                PetAddViewModel model = this.viewModel;
                if (model != null) {
                    GenderType type = GenderType.MALE;
                    model.getGender().setValue(type);
                    model.getPet().getValue().setPetGender(type.getCode());
                }
                break;
            }
            case 5: {
                PetAddViewModel model = this.viewModel;
                if (model != null) {
                    GenderType type = GenderType.FEMALE;
                    model.getGender().setValue(type);
                    model.getPet().getValue().setPetGender(type.getCode());
                }
                break;
            }
            // Id 6 (footer) selects DOG and id 7 (layoutPetKind) selects CAT through the model;
            // the resulting petType change swaps the kind list.
            case 6: {
                PetAddViewModel model = this.viewModel;
                if (model != null) {
                    model.selectPetType(PetType.DOG);
                }
                break;
            }
            case 7: {
                PetAddViewModel model = this.viewModel;
                if (model != null) {
                    model.selectPetType(PetType.CAT);
                }
                break;
            }
            // Ids 9 and 10 (breedContainer and layoutGender) record the rabies answer twice: as
            // the isLoading LiveData, which drives a radio pair, and as the Pet's yes or no
            // string.
            case 9: {
                PetAddViewModel model = this.viewModel;
                if (model != null) {
                    model.isLoading().setValue(Boolean.TRUE);
                    Pet pet = model.getPet().getValue();
                    pet.setVaccineRabies(yes);
                }
                break;
            }
            case 10: {
                PetAddViewModel model = this.viewModel;
                if (model != null) {
                    model.isLoading().setValue(Boolean.FALSE);
                    Pet pet = model.getPet().getValue();
                    pet.setVaccineRabies(no);
                }
                break;
            }
            // Ids 11 and 12 (nameContainer and layoutPetType) do the same for the vaccine answer
            // using the canSubmit LiveData and Pet.setVaccine.
            case 11: {
                PetAddViewModel model = this.viewModel;
                if (model != null) {
                    model.getCanSubmit().setValue(Boolean.TRUE);
                    Pet pet = model.getPet().getValue();
                    pet.setVaccine(yes);
                }
                break;
            }
            case 12: {
                PetAddViewModel model = this.viewModel;
                if (model != null) {
                    model.getCanSubmit().setValue(Boolean.FALSE);
                    Pet pet = model.getPet().getValue();
                    pet.setVaccine(no);
                }
                break;
            }
            // Id 13 (bottom button) validates the Pet in a fixed order and shows the popup for the
            // first failure only; break leaves the switch after that popup.
            case 13: {
                PetAddViewModel model = this.viewModel;
                if (model != null) {
                    InitialLiveData<Pet> petData = model.getPet();
                    Pet pet = petData.getValue();
                    String petName = pet.getPetName();
                    // The order is pet name, birth, kind selection, typed kind name and icon code;
                    // blank text counts as missing.
                    if (petName == null || StringsKt.isBlank(petName)) {
                        BaseNavigator navigator = (PetSelectionView) model.getNavigator();
                        if (navigator != null) {
                            navigator.showPopup(PopupType.PET_NAME);
                        }
                        break;
                    }
                    String petBirth = pet.getPetBirth();
                    if (petBirth == null || StringsKt.isBlank(petBirth)) {
                        BaseNavigator navigator = (PetSelectionView) model.getNavigator();
                        if (navigator != null) {
                            navigator.showPopup(PopupType.PET_BIRTH);
                        }
                        break;
                    }
                    String kindName = pet.getKindName();
                    // Kind selection is required only while checked is false. Example: with
                    // checked true and an empty kind name this check passes, and the next one
                    // shows PET_KIND instead.
                    if ((kindName == null || StringsKt.isBlank(kindName)) && !model.getChecked().getValue().booleanValue()) {
                        BaseNavigator navigator = (PetSelectionView) model.getNavigator();
                        if (navigator != null) {
                            navigator.showPopup(PopupType.PET_KIND_SELECT);
                        }
                        break;
                    }
                    // Re-reads the same kind name, so this fires only when checked is true, asking
                    // the user to type the kind into nameInput.
                    String enteredKindName = pet.getKindName();
                    if (enteredKindName == null || StringsKt.isBlank(enteredKindName)) {
                        BaseNavigator navigator = (PetSelectionView) model.getNavigator();
                        if (navigator != null) {
                            navigator.showPopup(PopupType.PET_KIND);
                        }
                        break;
                    }
                    String iconCode = pet.getIconCode();
                    if (iconCode == null || StringsKt.isBlank(iconCode)) {
                        BaseNavigator navigator = (PetSelectionView) model.getNavigator();
                        if (navigator != null) {
                            navigator.showPopup(PopupType.PET_ICON);
                        }
                        break;
                    }
                    // All checks passed: the current Pet and a RemovePetCallback built on the
                    // model are handed to the navigator's confirmRemovePet.
                    PetSelectionView navigator = (PetSelectionView) model.getNavigator();
                    if (navigator != null) {
                        navigator.confirmRemovePet(petData.getValue(), new RemovePetCallback(model));
                    }
                }
                break;
            }
            // Id 8 never arrives here, since that listener calls onItemSelected, and unknown ids
            // are ignored.
            default:
                break;
        }
    }
}
