/*
 * Binds a pet icon row, an image and a name, to the pet held in a MainPetIconItem's petHolder
 * LiveData. The item sits in observable slot 0 and petHolder in slot 1. Their changes set bits 0x1
 * and 0x2, and invalidateAll sets 0x4. executeBindings reads and clears the bits, reads the pet
 * once and re-registers slot 1, then loads the image with Glide and sets the name whenever any of
 * the three bits is set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.InitialLiveData;
import app.item.MainPetIconItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.Pet;

public final class PetItemBinding2 extends ObservableBinding {

    public final ImageView petImage;
    /**
     * Bits: 0x1 item replaced or changed, 0x2 petHolder changed, 0x4 full rebind. Any one of them
     * reruns all of executeBindings' work.
     */
    public long mDirtyFlags;
    public final TextView petName;

    public PetItemBinding2(DataBindingComponent bindingComponent, View root) {
        // No view needs a lookup by id, so the id map is null. Three views are collected: the row
        // root at 0, the image at 1 and the name at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 3, null, null));
    }

    private PetItemBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(2, root, bindingComponent);
        // invalidateAll() below replaces this, leaving only the full-rebind bit 4.
        this.mDirtyFlags = -1L;
        ((LinearLayout) objects[0]).setTag(null);
        this.petImage = (ImageView) objects[1];
        this.petImage.setTag(null);
        this.petName = (TextView) objects[2];
        this.petName.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so it can be found again from
        // the row view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        switch (variableId) {
            case 18:
                MainPetIconItem observer = (MainPetIconItem) variable;
                // Slot 0 now observes the new item, whose petHolder is registered in
                // executeBindings. The cast throws ClassCastException for other types, and ids
                // other than 18 return false.
                updateRegistration(0, observer);
                this.observer = observer;
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(18);
                requestRebind();
                variableSet = true;
                break;
            default:
                break;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {

            case 0: {
                boolean changed = false;
                // Only field id 0 counts. Other ids return false and schedule nothing.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                return onChangeObserverPetHolder(fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeObserverPetHolder(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are taken and cleared under the lock, so a change made during this pass sets
        // new bits for a later one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // field declarations
        String observerPetHolderPetImage = null;
        String observerPetHolderPetName = null;
        MainPetIconItem observer = (MainPetIconItem) this.observer;
        Pet observerPetHolderValue = null;
        InitialLiveData<Pet> observerPetHolder = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if (observer != null) {
                // read observer.petHolder
                observerPetHolder = observer.petHolder;
            }
            // Slot 1 follows the current item's petHolder. With no item it receives null and stops
            // observing.
            updateLiveDataRegistration(1, observerPetHolder);

            if (observerPetHolder != null) {
                // read observer.petHolder.getValue()
                observerPetHolderValue = observerPetHolder.getValue();
            }

            // A null pet leaves both the image URL and the name null, so the name is cleared and
            // Glide is given a null model.
            if (observerPetHolderValue != null) {
                // read observer.petHolder.getValue().getPetImage()
                observerPetHolderPetImage = observerPetHolderValue.getPetImage();
                // read observer.petHolder.getValue().getPetName()
                observerPetHolderPetName = observerPetHolderValue.getPetName();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageView imageView = this.petImage;
            Intrinsics.checkNotNullParameter(imageView, "imageView");
            Context context = imageView.getContext();
            // load the pet image with a placeholder, cropped and with corners of 50
            com.bumptech.glide.load.MultiTransformation<android.graphics.Bitmap> transformation = new com.bumptech.glide.load.MultiTransformation<android.graphics.Bitmap>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners((int) com.google.android.material.internal.ViewUtils.dpToPx(context, 50)));
            // The corner radius is 50 dp, converted to pixels for the screen density before
            // RoundedCorners receives it. The placeholder shows while the image loads.
            Glide.with(context).load(observerPetHolderPetImage)
                    .placeholder(R.drawable.selector_no_image_128_gray).centerCrop()
                    .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(transformation)).into(imageView);
            TextViewBindingAdapter.setText(this.petName, observerPetHolderPetName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true while any of the three bits waits for executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit, separate from the item (0x1) and petHolder (0x2) bits.
            // requestRebind schedules the pass rather than running it.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }
}
