/*
 * Binds one product card in a list to a HomeProductItem. setVariable stores the item and observes
 * it in slot 0. executeBindings then observes the item's goodsState LiveData in slot 1 and copies
 * that Goods' image, name and formatted price into the views. onFieldChange turns notices from
 * either slot into dirty bits, so the registrations and the mDirtyFlags bits must stay in step. A
 * tap on the card emits a product move event through the item's clickEvent.
 */
package app.databinding;

import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.Goods;
import com.weldetec.purpleorder.data.type.MoveType;

import app.common.AppUtils;
import app.common.BindingUtils;
import app.common.InitialLiveData;
import app.common.MoveEvent;
import app.common.MutableInitialLiveData;
import app.item.HomeProductItem;

public final class GoodsItemBinding extends ObservableBinding implements ClickListener.Listener {

  /**
   * Bit 0x1 is the item variable, 0x2 its goodsState value and 0x4 the full rebind requested by
   * invalidateAll(). j() reads and clears all of them at once.
   */
  public long mDirtyFlags;

  public final ClickListener mboundView6;

  public final LinearLayout goodsRoot;

  public final ImageView goodsImage;

  public final TextView goodsName;

  public final TextView goodsPrice;

  public GoodsItemBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, null));
  }

  private GoodsItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The 2 matches the two observation slots used below: 0 for the item and 1 for its goodsState.
    super(2, view, bindingComponent);
    this.mDirtyFlags = -1L;
    LinearLayout linearLayout = (LinearLayout) bindings[0];
    this.goodsRoot = linearLayout;
    // Clears the tag that mapBindings used to locate this view.
    this.goodsRoot.setTag((Object) null);
    ImageView imageView = (ImageView) bindings[1];
    this.goodsImage = imageView;
    this.goodsImage.setTag((Object) null);
    TextView textView = (TextView) bindings[2];
    this.goodsName = textView;
    this.goodsName.setTag((Object) null);
    TextView textView1 = (TextView) bindings[3];
    this.goodsPrice = textView1;
    this.goodsPrice.setTag((Object) null);
    view.setTag(R.id.dataBinding, this);
    // This binding is passed as the listener, so onClick below handles the events; 1 is the id it
    // is given.
    ClickListener clickListener = new ClickListener(this, 1);
    this.mboundView6 = clickListener;
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      // Flags are read and cleared under the lock. A change that arrives while the views are being
      // updated therefore sets a fresh bit and causes another pass instead of being lost.
      this.mDirtyFlags = 0L;
    }

    String bindingPrice = null;
    String bindingImage = null;
    String bindingName = null;
    String bindingData =
        null;
    HomeProductItem bindingObserver = (HomeProductItem) this.observer;
    if ((dirtyFlags & 0x7L) != 0L) {
      InitialLiveData bindingState = null;
      if (bindingObserver != null) {
        bindingState = bindingObserver.goodsState;
      }
      // Registering on every pass moves the slot 1 observer to the current item's goodsState. With
      // no item, null is passed and the slot stops being observed.
      updateLiveDataRegistration(1, bindingState);
      Goods bindingValue = null;
      if (bindingState != null) {
        bindingValue = (Goods)bindingState.getValue();
      }
      // With no Goods value, name stays null for the text view, and loadRoundedImage128 and
      // formatWonIfNotBlank receive null.
      if (bindingValue != null) {
        bindingPrice = bindingValue.getGoodsPrice();
        bindingImage = bindingValue.getGoodsImage();
        bindingName = bindingValue.getGoodsName();
      }
      bindingData = AppUtils.INSTANCE.formatWonIfNotBlank(bindingPrice);
    }
    if ((dirtyFlags & 0x4L) != 0L) {
      this.goodsRoot.setOnClickListener(this.mboundView6);
    }
    if ((dirtyFlags & 0x7L) != 0L) {
      BindingUtils.loadRoundedImage128(this.goodsImage, bindingImage);
      TextViewBindingAdapter.setText(this.goodsName, bindingName);
      TextViewBindingAdapter.setText(this.goodsPrice, bindingData);
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    switch (variableId) {
      case 18:
        // Slot 0 watches the item itself as an observable, so its property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, (HomeProductItem)variable);
        this.observer = (HomeProductItem)variable;
        synchronized (this) {
          this.mDirtyFlags |= 0x1L;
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
        return onChangeObserver((HomeProductItem) object, reference);
      case 1:
        MutableInitialLiveData goodsState = (MutableInitialLiveData) object;
        return onChangeGoodsState(reference);
    }
    return false;
  }
  private boolean onChangeObserver(HomeProductItem ViewModel, int fieldId) {
    switch (fieldId) {
      // Only property id 0, the id for all properties, marks the item dirty. A notice for any
      // single other property returns false and causes no rebind.
      case 0: {
        synchronized (this) {
          this.mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeGoodsState(int fieldId) {
    switch (fieldId) {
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
      // Assigning rather than or-ing replaces pending bits with 0x4, which still redoes everything
      // because both masks in executeBindings include 0x4.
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
    HomeProductItem bindingObserver = (HomeProductItem) this.observer;
    boolean observerJavaLangObjectNull = (bindingObserver) != null;
    if (observerJavaLangObjectNull) {

      androidx.lifecycle.MutableLiveData<MoveEvent> observer = bindingObserver.clickEvent;
      if (observer != null) {
        // Observers active at this moment receive the DataEvent carrying the item's product. The
        // stored value then ends as IdleEvent, so an observer that becomes active later sees
        // IdleEvent and does not replay the move.
        MoveEvent.DataEvent observer_1 = new MoveEvent.DataEvent(MoveType.PRODUCT, bindingObserver.getProduct(), null);
        observer.setValue(observer_1);

        MoveEvent.IdleEvent observer4 = MoveEvent.IdleEvent.INSTANCE;
        observer.setValue(observer4);
      }
    }
  }
}
