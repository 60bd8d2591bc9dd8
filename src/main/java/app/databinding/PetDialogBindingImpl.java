/*
 * Binds a pet dialog's views to a PetDialogViewModel, filling text, icons and visibility from the
 * view model's pet LiveData and switching labels between modify and register wording from its
 * isModifyMode LiveData. Changes are recorded as bits in mDirtyFlags by setVariable, invalidateAll
 * and the LiveData callbacks in onFieldChange, and executeBindings later takes and clears those
 * bits and refreshes only the view groups whose bits are set. Four ClickListener instances route
 * taps back into onClick by their source id, which closes or confirms through the view model's
 * navigator. The flag word is read and written under the instance lock, so changes can be marked
 * from any thread while executeBindings applies them.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.Pet;
import com.weldetec.purpleorder.data.type.GenderType;
import com.weldetec.purpleorder.data.type.PetType;
import com.weldetec.purpleorder.ui.popup.pet.PetDialogViewModel;

import ui.base.NavigatorViewModel;
import app.common.AppUtils;
import app.common.BindingUtils;
import app.common.InitialLiveData;
import navigator.CloseableState;
import kotlin.text.StringsKt;
import app.codec.VisibilityUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

public final class PetDialogBindingImpl extends PetDialogBinding implements ClickListener.Listener {

    /**
     * Extra view ids to locate that carry no binding tag; layout_vaccine goes into slot 15 of the
     * bindings array, after the tagged views in slots 0 to 14.
     */
    @NonNull
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_vaccine, 15);
    }
    /**
     * Starts with every bit set so the first pass refreshes everything. Bit 0x1 means pet data
     * changed, 0x2 modify mode changed, 0x4 view model replaced and 0x8 full invalidation, which
     * also attaches the click listeners.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final AppCompatImageButton mboundView1;
    @NonNull
    public final LinearLayout mboundView12;
    @NonNull
    public final AppCompatButton mboundView13;
    @NonNull
    public final AppCompatButton mboundView14;
    // listeners
    public final ClickListener mCallback3;
    /**
     * Each callback carries the source id that onClick switches on: 1, 2 and 3 close the dialog
     * and 4 confirms.
     */
    public final ClickListener mCallback4;
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;

    public PetDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 16 slots, the tagged views at indexes 0 to 14 plus layout_vaccine
        // at 15, and passes them to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private PetDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indexes must match the order of the view fields in PetDialogBinding's
        // constructor; a swapped index would cast the wrong view or bind data to the wrong widget.
        super(bindingComponent, root
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[10]
            , (ImageView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            );
        // Clears each view's layout tag once its view has been found.
        this.countText.setTag(null);
        this.subtitleText.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.closeIcon.setTag(null);
        this.badgeIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (AppCompatButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (AppCompatButton) bindings[14];
        this.mboundView14.setTag(null);
        this.priceText.setTag(null);
        this.dateText.setTag(null);
        this.noteText.setTag(null);
        this.titleText.setTag(null);
        // Stores the binding on its root view so it can be found again from that view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        // Marks everything dirty and schedules the first executeBindings, which wires the click
        // listeners just created.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 33 is accepted; any other id returns false so the caller knows the
        // variable is not part of this layout.
        if (33 == variableId) {
            this.viewModel = (PetDialogViewModel) variable;
            synchronized(this) {
                // Bit 0x4 is part of both the 0xd and 0xe masks, so a new view model refreshes the
                // pet views and the mode labels but does not reattach listeners.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(33);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Called for LiveData slot 1; field id 0 means the whole value changed, which marks bit 0x2 so
     * only the mode-dependent labels are rebuilt.
     */
    public final boolean onChangeViewModelIsModifyMode(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a change marked while this pass
            // runs starts a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PetDialogViewModel viewModel = PetDialogBindingImpl.this.viewModel;
        // 0xd covers pet data, new view model and full invalidation. For example, after only
        // onFieldChange slot 0 the flags are 0x1, which passes this mask but fails 0xe, so the
        // mode labels are left alone.
        long petDataDirtyFlags = dirtyFlags & 0xdL;
        String genderMaleCode = null;
        String petTypeDogCode = null;
        if (petDataDirtyFlags != 0) {
            // read GenderType.MALE.getCode()
            genderMaleCode = GenderType.MALE.getCode();
            // read PetType.DOG.getCode()
            petTypeDogCode = PetType.DOG.getCode();
        }
        boolean petdataGetPetTypeEqualsDog = false;
        boolean appUtilsIsTrueVaccine = false;
        boolean appUtilsIsTrueVaccineRabies = false;
        Drawable petGenderDrawable = null;
        String petdataGetPetBirth = null;
        String petdataGetIconImage = null;
        String petdataGetKindName = null;
        String petdataGetPetName = null;
        String mboundView14Text = null;
        String priceTextMessage = null;
        String subtitleText4Title = null;

        // 0xf is the union of the four input bits; with none set, the derived values keep their
        // null or false defaults.
        if ((dirtyFlags & 0xfL) != 0) {
            if (petDataDirtyFlags != 0) {
                LiveData petdataLiveData = null;
                if (viewModel != null) {
                    // read viewModel.petData
                    petdataLiveData = viewModel.getPetData();
                }
                // Observes the current petData in slot 0, so its later changes arrive through
                // onFieldChange with local id 0; passing null stops observing the old LiveData.
                updateLiveDataRegistration(0, petdataLiveData);

                // read viewModel.petData.getValue()
                Pet petdataValue = (petdataLiveData != null) ? (Pet) petdataLiveData.getValue() : null;

                String petdataIsVaccine = null;
                String petdataIsVaccineRabies = null;
                String petdataGetPetGender = null;
                String petdataGetPetType = null;
                if (petdataValue != null) {
                    petdataGetKindName = petdataValue.getKindName();
                    petdataGetPetName = petdataValue.getPetName();
                    petdataIsVaccine = petdataValue.isVaccine();
                    petdataIsVaccineRabies = petdataValue.isVaccineRabies();
                    petdataGetPetGender = petdataValue.getPetGender();
                    petdataGetPetBirth = petdataValue.getPetBirth();
                    petdataGetIconImage = petdataValue.getIconImage();
                    petdataGetPetType = petdataValue.getPetType();
                }

                appUtilsIsTrueVaccine = AppUtils.isTrue(petdataIsVaccine);
                appUtilsIsTrueVaccineRabies = AppUtils.isTrue(petdataIsVaccineRabies);

                // reformat the birth date from yyyyMMdd for display
                if (petdataGetPetBirth != null && !StringsKt.isBlank(petdataGetPetBirth)) {
                    DateFormat birthFormat = new SimpleDateFormat("yyyy\ub144 MM\uc6d4 dd\uc77c\uc0dd");
                    Date birthDate;
                    try {
                        // Expects digits in year-month-day order, such as 20200115, which
                        // birthFormat then rewrites with its literal text around the fields; text
                        // that does not parse rethrows the ParseException unchecked out of
                        // executeBindings.
                        birthDate = new SimpleDateFormat("yyyyMMdd").parse(petdataGetPetBirth);
                    } catch (ParseException e) {
                        throw sneakyThrow(e);
                    }
                    Objects.requireNonNull(birthDate);
                    petdataGetPetBirth = birthFormat.format(birthDate);
                }

                // read viewModel.petData.getValue().getPetGender().equals(GenderType.MALE.getCode())
                boolean petdataGetPetGenderEqualsMale = (petdataGetPetGender != null) ? petdataGetPetGender.equals(genderMaleCode) : false;
                if (petDataDirtyFlags != 0) {
                    if (petdataGetPetGenderEqualsMale) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read viewModel.petData.getValue().getPetType().equals(PetType.DOG.getCode())
                petdataGetPetTypeEqualsDog = (petdataGetPetType != null) ? petdataGetPetType.equals(petTypeDogCode) : false;
                // Records the dog or cat choice in bits 0x2000 or 0x1000, which decide below which
                // display value is read.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (petdataGetPetTypeEqualsDog) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                petGenderDrawable = AppCompatResources.getDrawable(leftIcon.getContext(),
                        petdataGetPetGenderEqualsMale ? R.drawable.ic_pet_male : R.drawable.ic_pet_female);
            }

            // 0xe covers modify mode, new view model and full invalidation.
            long modifyModeDirtyFlags = dirtyFlags & 0xeL;
            if (modifyModeDirtyFlags != 0) {
                InitialLiveData isModifyModeLiveData = null;
                if (viewModel != null) {
                    // read viewModel.isModifyMode
                    isModifyModeLiveData = viewModel.isModifyMode;
                }
                // Observes isModifyMode in slot 1, so its changes come back through onFieldChange
                // with local id 1.
                updateLiveDataRegistration(1, isModifyModeLiveData);

                // read ViewDataBinding.safeUnbox(viewModel.isModifyMode.getValue())
                boolean modifyModeValue = ViewDataBinding.safeUnbox(isModifyModeLiveData != null ? (Boolean) isModifyModeLiveData.getValue() : null);
                if (modifyModeDirtyFlags != 0) {
                    if (modifyModeValue) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }

                Resources mboundView14Resources = mboundView14.getResources();
                mboundView14Text = modifyModeValue ? mboundView14Resources.getString(R.string.modified) : mboundView14Resources.getString(R.string.registration);
                String priceTextAction = modifyModeValue ? priceText.getResources().getString(R.string.modified)
                        : priceText.getResources().getString(R.string.registration);
                subtitleText4Title = modifyModeValue ? noteText.getResources().getString(R.string.pet_popup_title_modify)
                        : noteText.getResources().getString(R.string.pet_popup_title);
                // Builds the price message by formatting pet_popup_message with the same modified
                // or registration word used for the confirm button.
                priceTextMessage = priceText.getResources().getString(R.string.pet_popup_message, priceTextAction);
            }
        }

        // read PetType.CAT.getValue()
        String petTypeCatValue = ((dirtyFlags & 0x1000L) != 0) ? PetType.CAT.getValue() : null;
        // read PetType.DOG.getValue()
        String petTypeDogValue = ((dirtyFlags & 0x2000L) != 0) ? PetType.DOG.getValue() : null;
        long petTypeDirtyFlags = dirtyFlags & 0xdL;
        // read viewModel.petData.getValue().getPetType().equals(PetType.DOG.getCode()) ? PetType.DOG.getValue() : PetType.CAT.getValue()
        String petTypeValue = (petTypeDirtyFlags != 0) ? (petdataGetPetTypeEqualsDog ? petTypeDogValue : petTypeCatValue) : null;

        if (petTypeDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.countText, petdataGetPetBirth);
            TextViewBindingAdapter.setText(this.subtitleText, petdataGetKindName);
            this.leftIcon.setImageDrawable(petGenderDrawable);
            // Hands the image URL or null to BindingUtils.loadImage for the right icon.
            BindingUtils.loadImage(this.rightIcon, petdataGetIconImage);
            // The two vaccine flags drive the visibility of the close and badge icons.
            this.closeIcon.setVisibility(VisibilityUtils.toVisibility(appUtilsIsTrueVaccine));
            this.badgeIcon.setVisibility(VisibilityUtils.toVisibility(appUtilsIsTrueVaccineRabies));
            TextViewBindingAdapter.setText(this.dateText, petdataGetPetName);
            TextViewBindingAdapter.setText(this.titleText, petTypeValue);
        }
        // Listeners are attached only on full invalidation; they read the view model at click
        // time, so a new view model needs no rewiring.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView12.setOnClickListener(mCallback2);
            this.mboundView13.setOnClickListener(mCallback3);
            this.mboundView14.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, mboundView14Text);
            TextViewBindingAdapter.setText(this.priceText, priceTextMessage);
            TextViewBindingAdapter.setText(this.noteText, subtitleText4Title);
        }
    }

    /**
     * Reads the view model field once into a local so a concurrent setVariable cannot swap it
     * between the null check and use. The navigator must implement CloseableState, and a null view
     * model or navigator makes the tap do nothing.
     */
    @Override
    public final void onClick(View view, int sourceId) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                NavigatorViewModel viewModel = PetDialogBindingImpl.this.viewModel;
                if (viewModel != null) {
                    CloseableState navigator = (CloseableState) viewModel.getNavigator();
                    if (navigator != null) {
                        navigator.close();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                NavigatorViewModel viewModel = PetDialogBindingImpl.this.viewModel;
                if (viewModel != null) {
                    CloseableState navigator = (CloseableState) viewModel.getNavigator();
                    if (navigator != null) {
                        navigator.close();
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                NavigatorViewModel viewModel = PetDialogBindingImpl.this.viewModel;
                if (viewModel != null) {
                    CloseableState navigator = (CloseableState) viewModel.getNavigator();
                    if (navigator != null) {
                        navigator.close();
                    }
                }
                break;
            }
            // Only the confirm button, source 4, confirms; the other three sources close the
            // dialog.
            case 4: {
                // localize variables for thread safety
                NavigatorViewModel viewModel = PetDialogBindingImpl.this.viewModel;
                if (viewModel != null) {
                    CloseableState navigator = (CloseableState) viewModel.getNavigator();
                    if (navigator != null) {
                        navigator.confirm();
                    }
                }
                break;
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means a refresh is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x8 alone; that bit is in both masks and in the listener
                // check, so every view group is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeViewModelIsModifyMode(fieldId);
        }
        return false;
    }

    // rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
