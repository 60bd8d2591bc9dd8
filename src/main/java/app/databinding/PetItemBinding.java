/*
 * Binds one pet card to a PetListItem. setVariable stores the item in the bindingCallback field
 * and observes it in slot 1. executeBindings observes the item's petHolder LiveData in slot 0 and
 * fills the card from that Pet: name, icon image, kind, pet number, an age in days from the birth
 * date, and two icons whose visibility follows the vaccine and rabies flags. Change notices from
 * either slot set dirty bits through onFieldChange, and the framework then reruns executeBindings.
 * Tapping the card asks the item's listener to show the pet's details.
 */
package app.databinding;

import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.Pet;

import app.codec.VisibilityUtils;
import app.common.AppUtils;
import app.common.BindingUtils;
import app.common.InitialLiveData;
import app.common.MutableInitialLiveData;
import app.item.PetListItem;
import app.pet.flow.PetListView;

public final class PetItemBinding extends SummaryBinding implements ClickListener.Listener {

  /**
   * Lists views that have an id but no binding expression. mapBindings places them at the indices
   * given here, 9 to 11, after the tagged views 0 to 8.
   */
  public static final SparseIntArray viewsWithIds;

  /**
   * Bit 0x1 is the petHolder value, 0x2 the item variable and 0x4 a full rebind from invalidateAll().
   */
  public long mDirtyFlags;

  public final ClickListener mboundView6;

  public final LinearLayout petLayout;

  public final ImageView iconImage;

  public final ImageView vaccineIcon;

  public PetItemBinding(DataBindingComponent bindingComponent, View view) {
    // 12 is the array length: one entry for each tagged view and each id in viewsWithIds.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 12, null, viewsWithIds));
  }

  private PetItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Seven of the views go to SummaryBinding, which owns the titleText, logoImage, nameText,
    // priceText and dateText fields used below.
    super(bindingComponent, view, (TextView) bindings[1]
    	, (ImageView) bindings[2]
    	, (TextView) bindings[4]
    	, (TextView) bindings[3]
    	, (TextView) bindings[10]
    	, (TextView) bindings[5]
    	, (TextView) bindings[9]);
    View line = (View) bindings[11];
    // invalidateAll() at the end of this constructor replaces this value with 0x4 before any
    // binding runs.
    this.mDirtyFlags = -1L;
    this.titleText.setTag((Object) null);
    this.logoImage.setTag((Object) null);
    CardView root = (CardView) bindings[0];
    root.setTag((Object) null);
    LinearLayout linearLayout = (LinearLayout) bindings[6];
    this.petLayout = linearLayout;
    this.petLayout.setTag((Object) null);
    ImageView imageView = (ImageView) bindings[7];
    this.iconImage = imageView;
    this.iconImage.setTag((Object) null);
    ImageView imageView_1 = (ImageView) bindings[8];
    this.vaccineIcon = imageView_1;
    this.vaccineIcon.setTag((Object) null);
    this.nameText.setTag((Object) null);
    this.priceText.setTag((Object) null);
    this.dateText.setTag((Object) null);
    view.setTag(R.id.dataBinding, this);
    ClickListener clickListener = new ClickListener(this, 1);
    this.mboundView6 = clickListener;
    invalidateAll();
  }

  static {
    SparseIntArray sparseintarray = new SparseIntArray();
    sparseintarray.put(R.id.title, 9);
    sparseintarray.put(R.id.petNumber, 10);
    sparseintarray.put(R.id.line, 11);
    viewsWithIds = sparseintarray;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

    String bindingName = null;
    String bindingIcon = null;
    String bindingType = null;
    String bindingNumber = null;
    String bindingAge = null;
    PetListItem bindingObserver = (PetListItem) this.bindingCallback;
    boolean bindingVaccine = false;
    boolean bindingRabies = false;
    // The slots run opposite to the bits: slot 0 is petHolder with bit 0x1, and slot 1 is the item
    // with bit 0x2.
    if ((dirtyFlags & 0x7L) != 0L) {
      InitialLiveData bindingPet = null;
      if (bindingObserver != null) {
        bindingPet = bindingObserver.petHolder;
      }
      // Registering on every pass follows the item's current petHolder. With no item, the slot
      // stops being observed.
      updateLiveDataRegistration(0, bindingPet);
      Pet bindingValue = null;
      if (bindingPet != null) {
        bindingValue = (Pet)bindingPet.getValue();
      }
      String bindingVaccineFlag = null;
      String bindingDate = null;
      String bindingRabiesFlag = null;
      if (bindingValue != null) {
        bindingName = bindingValue.getPetName();
        bindingIcon = bindingValue.getIconImage();
        bindingType = bindingValue.getKindName();
        bindingVaccineFlag = bindingValue.isVaccine();
        bindingNumber = bindingValue.getPetNumber();
        bindingDate = bindingValue.getPetBirth();
        bindingRabiesFlag = bindingValue.isVaccineRabies();
      }
      bindingVaccine = AppUtils.INSTANCE.isYes(bindingVaccineFlag);
      // A null or blank birth date skips the date math and shows "0일". A missing Pet does the
      // same, because bindingDate then stays null.
      boolean isBindingDate = ((bindingDate) == null || kotlin.text.StringsKt.isBlank(bindingDate));
      if (isBindingDate) {
        bindingAge = "0일";
      }
      if (!isBindingDate) {
      	// Today and the birth date use the same "yyyyMMdd" format. Formatting and then parsing
      	// today drops the time of day, so both values fall on midnight and their difference is
      	// whole days, give or take a daylight-saving hour.
      	String pattern = "yyyyMMdd";
      	java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat(pattern);

        // Age in days between the birth date and today.
        try {
        	java.util.Date currentDate = new java.util.Date(System.currentTimeMillis());
          String currentDateString = formatter.format(currentDate);
          java.util.Date dateParser = formatter.parse(currentDateString);
          Long date1 = (dateParser != null) ? dateParser.getTime() : 0L;
          if (date1 != null) {
        	// parse throws ParseException on text it cannot read, and the catch below turns that
        	// into "0일".
        	java.util.Date birthDate = formatter.parse(bindingDate);
          	Long date2 = (birthDate != null) ? birthDate.getTime() : 0L;
            if (date2 != null) {
              // A birth date after today gives a negative difference. For example, three days
              // ahead gives -3 and shows "-3일".
              long date3 = (date1 - date2);
              // A day is 86,400,000 ms, and the quotient is rounded to the nearest day. A difference of
              // 864,000,000 ms gives 10 and shows "10일"; 1234 days shows "1,234일" through the
              // grouping pattern.
              long date4 = Math.round(date3 / (60.0 * 60 * 24 * 1000));
              java.text.DecimalFormat df = new java.text.DecimalFormat("#,###");
              String day = (df.format(date4) + "일");
              bindingAge = day;
            }
          }
        } catch (Exception e) {
          bindingAge = "0일";
        }
      }
      bindingRabies = AppUtils.INSTANCE.isYes(bindingRabiesFlag);
    }
    if ((dirtyFlags & 0x7L) != 0L) {
      // titleText shows the computed age, priceText the kind name and dateText the pet number.
      TextViewBindingAdapter.setText(this.titleText, bindingAge);
      BindingUtils.loadImage(this.logoImage, bindingIcon);
      // Each flag string goes through AppUtils.isYes, and VisibilityUtils.toVisibility then turns
      // that boolean into the icon's visibility.
      this.iconImage.setVisibility(VisibilityUtils.toVisibility(bindingVaccine));
      this.vaccineIcon.setVisibility(VisibilityUtils.toVisibility(bindingRabies));
      TextViewBindingAdapter.setText(this.nameText, bindingName);
      TextViewBindingAdapter.setText(this.priceText, bindingType);
      TextViewBindingAdapter.setText(this.dateText, bindingNumber);
    }
    if ((dirtyFlags & 0x4L) != 0L) {
      // The listener is attached only on a full rebind, and the same listener object serves every
      // item bound later.
      this.petLayout.setOnClickListener(this.mboundView6);
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    switch (variableId) {
      case 18:
        // Slot 1 watches the item as an observable, so its property changes arrive at
        // onFieldChange with localFieldId 1.
        updateRegistration(1, (PetListItem)variable);
        this.bindingCallback = (PetListItem) variable;
        synchronized (this) {
          this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        requestRebind();
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int reference) {
    switch (localFieldId) {
      case 0:
        return onChangePetHolder((MutableInitialLiveData) object, reference);
      case 1:
        PetListItem petListItem = (PetListItem) object;
        return onChangeObserver(reference);
    }
    return false;
  }
  private boolean onChangePetHolder(MutableInitialLiveData ViewModel, int fieldId) {
    switch (fieldId) {
      // LiveData changes are reported with property id 0, so every new petHolder value sets bit
      // 0x1.
      case 0: {
        synchronized (this) {
          this.mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeObserver(int fieldId) {
    switch (fieldId) {
      // Only the all-properties id 0 marks the item dirty. Notices for single other properties
      // return false.
      case 0: {
        synchronized (this) {
          this.mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0;
    }
  }

  @Override
  public final void onClick(View sourceView, int viewId) {
    PetListItem bindingObserver = (PetListItem) this.bindingCallback;
    boolean observerJavaLangObjectNull = (bindingObserver) != null;
    if (observerJavaLangObjectNull) {

      PetListView listener = bindingObserver.listener;
      if (listener != null) {
        // The item's pet field is passed, not the petHolder value shown on the card. Nothing
        // happens when the item or its listener is null.
        listener.showPetDetail(bindingObserver.pet);
      }
    }
  }
}
