/*
 * Binds a pet stamp card item view to a PetStampItem, set as variable 18 and kept in the
 * base-class field callback. Three observed sources map to dirty bits: the item's petItems
 * LiveData (local field 0, bit 1), its petHolder LiveData (local field 1, bit 2) and the item
 * itself (local field 2, bit 4); invalidateAll sets bit 8. executeBindings reads and clears the
 * bits, fills the stamp list, barcode, labels and footer table from the PetStampResult, and shows
 * the header and info button only while the item is selected. The add-stamp button toggles that
 * selection, which comes back through onFieldChange as a rebind.
 */
package app.databinding;

import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.codec.VisibilityUtils;
import app.common.AppUtils;
import app.common.BindingUtils;
import app.common.InitialLiveData;
import app.common.MutableInitialLiveData;
import app.common.RecyclerUiUtils;
import app.item.PetStampItem;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.PetStampResult;

import java.util.List;

public final class PetStampCardItemBinding extends OrderHistoryItemBindingBase implements ClickListener.Listener {

    /**
     * Only R.id.layout_card is mapped by id, to slot 11; the other slots are filled from tagged
     * views.
     */
    public static final SparseIntArray viewIdMap;

    @NonNull
    public final RecyclerView stampRecyclerView;

    @Nullable
    public final ClickListener addStampClickListener;

    @NonNull
    public final ImageView stampNumberView;

    @NonNull
    public final ImageView addStampButton;

    @NonNull
    public final TextView stampCountView;

    @NonNull
    public final ImageView stampInfoButton;

    @Nullable
    public final ClickListener stampInfoClickListener;

    // Bit set of pending binding updates.
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layout_card, 11);
    }

    public PetStampCardItemBinding(DataBindingComponent component, View view) {
        // Twelve slots are mapped: 0 to 10 from tagged views and 11 for the card layout.
        this(component, view, mapBindings(component, view, 12, null, viewIdMap));
    }

    private PetStampCardItemBinding(DataBindingComponent component, View view, Object[] viewAndViewStub) {
        // Hands the header layout, card layout, footer table and three labels to the base class,
        // which exposes them through fields such as headerLayout, footerTable and labelOne to
        // labelThree.
        super(component, view, (LinearLayout) viewAndViewStub[3], (ConstraintLayout) viewAndViewStub[11], (TableLayout) viewAndViewStub[2], (TextView) viewAndViewStub[8], (TextView) viewAndViewStub[9], (TextView) viewAndViewStub[10]);

        ((LinearLayout) this.headerLayout).setTag(null);
        ((ConstraintLayout) viewAndViewStub[0]).setTag(null);
        this.stampRecyclerView = (RecyclerView) viewAndViewStub[1];
        this.stampRecyclerView.setTag(null);
        this.stampNumberView = (ImageView) viewAndViewStub[4];
        this.stampNumberView.setTag(null);
        this.stampCountView = (TextView) viewAndViewStub[5];
        this.stampCountView.setTag(null);
        this.addStampButton = (ImageView) viewAndViewStub[6];
        this.addStampButton.setTag(null);
        this.stampInfoButton = (ImageView) viewAndViewStub[7];
        this.stampInfoButton.setTag(null);
        ((TableLayout) this.footerTable).setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        // Lets the binding be looked up from its root view.
        view.setTag(R.id.dataBinding, this);
        // Id 1 belongs to the add-stamp button and id 2 to the info button; both route back to
        // onClick.
        this.addStampClickListener = new ClickListener(this, 1);
        this.stampInfoClickListener = new ClickListener(this, 2);
        // Sets bit 8 so the first pass binds every part and attaches the listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        if (18 == variableId) {
            PetStampItem var = (PetStampItem) object;
            // Observes the item as local field 2, so its notifyChange calls reach onFieldChange;
            // registering a new item replaces the old item's observation.
            updateRegistration(2, var);
            this.callback = var;
            synchronized (this) {
                // Bit 4 sits in masks 0xd, 0xe and 0xc, so a new item recomputes the list, the
                // stamp result and the selection state.
                this.dirtyFlags |= 4L;
            }
            notifyPropertyChanged(18);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        boolean isModified = false;
        // Local field 0 is petItems (bit 1), 1 is petHolder (bit 2) and 2 is the item (bit 4);
        // other ids are ignored.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                PetStampItem item = (PetStampItem) object;
                return onStampFlagChanged(fieldId);
            }
            MutableInitialLiveData resultState = (MutableInitialLiveData) object;
            return onCountFlagChanged(fieldId);
        }
        MutableInitialLiveData listState = (MutableInitialLiveData) object;
        // Only fieldId 0, a whole-value change, marks the list dirty; narrower property changes
        // leave the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                isModified = true;
            }
        }
        return isModified;
    }

    /**
     * Marks the petHolder LiveData as changed so that only the stamp result part is rebound.
     */
    public boolean onCountFlagChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the item as changed; the item's notifyChange reports fieldId 0, so toggling the
     * selection lands here.
     */
    public boolean onStampFlagChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void onClick(View view, int resId) {
        PetStampItem viewModel;
        switch (resId) {
            case 1:
                viewModel = (PetStampItem) this.callback;
                if (viewModel != null) {
                    // Flipping selected and calling notifyChange makes the item report through
                    // local field 2, which sets bit 4 and rebinds the header and info button
                    // visibility.
                    viewModel.selected = !viewModel.selected;
                    viewModel.notifyChange();
                }
                break;
            case 2:
                viewModel = (PetStampItem) this.callback;
                if (viewModel != null) {
                    // The click is dropped when the item or its listener is null.
                    purplepet.ClickListener listener = viewModel.listener;
                    if (listener != null) {
                        listener.openWeb(viewModel.getPetStamp());
                    }
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void executeBindings() {
        long stampFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock leaves any change made during this pass
            // as fresh bits for the next one.
            stampFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        PetStampItem viewModel = (PetStampItem) this.callback;
        List list = null;
        PetStampResult petStamp = null;
        String stampNumber = null;
        String formattedStampNumber = null;
        String stampCountText = null;
        String expireDayText = null;
        boolean hasMaxCount = false;
        boolean hasExpireDate = false;
        boolean isSelected = false;
        int headerVisibility = 0;

        // Mask 0xf covers every source bit. The inner masks are 0xd = 1|4|8 for the list, 0xe =
        // 2|4|8 for the stamp result and 0xc = 4|8 for the selection. For example, a petHolder
        // update alone gives flags 2, so only the 0xe branch runs.
        if ((stampFlags & 0xfL) != 0L) {
            if ((stampFlags & 0xdL) != 0L) {
                InitialLiveData listState = viewModel != null ? viewModel.petItems : null;
                updateLiveDataRegistration(0, listState);

                list = listState != null ? (List) listState.getValue() : null;
            }

            if ((stampFlags & 0xeL) != 0L) {
                InitialLiveData petStampResultState = viewModel != null ? viewModel.petHolder : null;
                updateLiveDataRegistration(1, petStampResultState);

                petStamp = petStampResultState != null ? (PetStampResult) petStampResultState.getValue() : null;

                String stampCount = null;
                String maxCount = null;
                String expiredDate = null;
                // With no stamp result the four strings stay null and are still passed to the
                // formatters and string resources below.
                if (petStamp != null) {
                    stampNumber = petStamp.getStampNumber();
                    stampCount = petStamp.getStampCount();
                    maxCount = petStamp.getStampMaxCount();
                    expiredDate = petStamp.getStampExpired();
                }

                formattedStampNumber = AppUtils.formatCardNumber(stampNumber);
                stampCountText = this.labelThree.getResources().getString(R.string.purple_card_stamp_count, stampCount, maxCount);
                // The count label depends only on maxCount being non-blank, and both expiry labels
                // depend on the expiry date.
                hasMaxCount = AppUtils.isNotBlank(maxCount);
                hasExpireDate = AppUtils.isNotBlank(expiredDate);
                String expireDay = AppUtils.getDaysSince(expiredDate);
                expireDayText = this.labelTwo.getResources().getString(R.string.purple_card_expire_day, expireDay);
            }

            if ((stampFlags & 0xcL) != 0L) {
                isSelected = viewModel != null ? viewModel.selected : false;
                if ((stampFlags & 0xcL) != 0L) {
                    stampFlags |= isSelected ? 32L : 16L;
                }
                // INVISIBLE keeps the header's space in the layout while the item is unselected.
                headerVisibility = isSelected ? View.VISIBLE : View.INVISIBLE;
            }
        }

        if ((stampFlags & 0xcL) != 0L) {
            ((LinearLayout) this.headerLayout).setVisibility(headerVisibility);
            this.stampInfoButton.setVisibility(VisibilityUtils.toVisibility(isSelected));
        }

        if ((stampFlags & 0xdL) != 0L) {
            RecyclerUiUtils.setItems(this.stampRecyclerView, list);
        }

        if ((stampFlags & 0xeL) != 0L) {
            BindingUtils.setBarcodeImage(this.stampNumberView, stampNumber);
            // The view held as stampCountView receives the formatted stamp number, while the count
            // text goes to labelThree.
            TextViewBindingAdapter.setText(this.stampCountView, formattedStampNumber);
            BindingUtils.showPetStamps((TableLayout) this.footerTable, petStamp);
            this.labelOne.setVisibility(VisibilityUtils.toVisibility(hasExpireDate));
            TextViewBindingAdapter.setText(this.labelTwo, expireDayText);
            this.labelTwo.setVisibility(VisibilityUtils.toVisibility(hasExpireDate));
            TextViewBindingAdapter.setText(this.labelThree, stampCountText);
            this.labelThree.setVisibility(VisibilityUtils.toVisibility(hasMaxCount));
        }

        // Bit 8 comes only from invalidateAll, so the listeners are attached on a full rebind.
        if ((stampFlags & 8L) != 0L) {
            this.addStampButton.setOnClickListener(this.addStampClickListener);
            this.stampInfoButton.setOnClickListener(this.stampInfoClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is inside every inner mask, so the next pass rebinds all the views.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }
}
