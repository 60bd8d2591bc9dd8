/*
 * Binds one order history row to an OrderHistoryItem held in callback. The historyHolder LiveData
 * supplies the dates, store, order name and payment price, and statusHolder supplies the status
 * text, its colour and a status date. setVariable and the two LiveData observers set bits in
 * dirtyFlags through onFieldChange, and executeBindings later takes those bits and rewrites only
 * the matching views. Tapping itemLayout sends a one-shot ORDER_DETAIL move event carrying the
 * history through the item's events LiveData.
 */
package app.databinding;

import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.common.AppUtils;
import app.common.InitialLiveData;
import app.common.MoveEvent;
import app.item.OrderHistoryItem;
import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.OrderHistory;
import com.weldetec.purpleorder.data.type.MoveType;
import com.weldetec.purpleorder.data.type.OrderStatusType;
import androidx.core.content.ContextCompat;
import kotlin.text.StringsKt;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

public final class OrderHistoryItemBinding extends OrderHistoryItemBindingBase implements ClickListener.Listener {
  /**
   * line and store get slots 9 and 10 of the 11-slot bindings array, and both are passed on to the
   * base class.
   */
  public static final SparseIntArray sViewIds;

  /**
   * Its id 1 comes back to onClick, which does not look at it because this row has one clickable
   * view.
   */
  public final ClickListener itemClickListener;

  /**
   * Bits: 0x1 historyHolder, 0x2 the item itself, 0x4 statusHolder, 0x8 a full rebind.
   */
  public long dirtyFlags;

  public final ConstraintLayout itemLayout;

  public final TextView statusText;

  public final TextView storeNameText;

  public final TextView updateDateText;

  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(R.id.line, 9);
    sViewIds.put(R.id.store, 10);
  }

  public OrderHistoryItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewIds));
  }

  private OrderHistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2, 4, 5, 7, 9 and 10 go to views the base class declares; slots 1, 3, 6 and 8 are kept
    // here.
    super(bindingComponent, root, (TextView) bindings[2], (View) bindings[9], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[10]);
    // Replaced by invalidateAll's 0x8 before the constructor returns.
    this.dirtyFlags = -1;
    this.labelOne.setTag(null);
    final androidx.constraintlayout.widget.ConstraintLayout mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    mboundView0.setTag(null);
    this.itemLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.itemLayout.setTag(null);
    this.statusText = (TextView) bindings[3];
    this.statusText.setTag(null);
    this.storeNameText = (TextView) bindings[6];
    this.storeNameText.setTag(null);
    this.updateDateText = (TextView) bindings[8];
    this.updateDateText.setTag(null);
    this.labelTwo.setTag(null);
    this.labelThree.setTag(null);
    ((TextView) this.bodyLayout).setTag(null);
    // Registers this binding on the root view so it can be looked up from there later.
    root.setTag(R.id.dataBinding, this);
    this.itemClickListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Every view mask includes 0x8, so this single bit rebuilds the whole row and attaches the
        // click listener.
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is historyHolder, slot 1 the item and slot 2 statusHolder; only a fieldId of 0 counts
    // as a change.
    switch (localFieldId) {
        case 0 : {
            boolean changed = false;
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                    changed = true;
                }
            }
            return changed;
        }
        case 1 :
            // Slot 1 is the item registered in setVariable; it sets 0x2, which both the history
            // mask and the status mask include.
            return localizeCallbackOrder(fieldId);
        case 2 :
            // Slot 2, the statusHolder LiveData, sets 0x4, which the status mask 0xe reads.
            return markStatusDirty(fieldId);
    }
    return false;
  }

  public final boolean localizeCallbackOrder(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        return true;
    }
        return false;
  }

  public final boolean markStatusDirty(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x4L;
        }
        return true;
    }
        return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 18 is accepted; other ids return false without touching state.
    if (18 == variableId) {
      // Moves registration slot 1 to the new item; a null item clears the slot.
      updateRegistration(1, (OrderHistoryItem) variable);
        this.callback = (OrderHistoryItem) variable;
        synchronized(this) {
            // 0x2 rebuilds both the history and the status views, but not the click listener,
            // which needs 0x8.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void onClick(View view, int localFieldId) {
    // The item is read at click time; with no item, or no events LiveData, the click does nothing.
    OrderHistoryItem callbackOrder = (OrderHistoryItem) this.callback;
    boolean callbackOrderJavaLangObjectNull = false;
    // callbackOrder != null
    callbackOrderJavaLangObjectNull = (callbackOrder) != (null);
    if (callbackOrderJavaLangObjectNull) {
      androidx.lifecycle.MutableLiveData<MoveEvent> moveEvent = callbackOrder.getEvents();
      if (moveEvent != null) {
        // IdleEvent follows at once, so the LiveData ends idle and an observer that attaches later
        // does not replay the navigation. Active observers see both values in order because
        // setValue notifies them synchronously, and setValue must be called on the main thread.
        moveEvent.setValue(new MoveEvent.DataEvent(MoveType.ORDER_DETAIL, callbackOrder.getHistory(), null));
        moveEvent.setValue(MoveEvent.IdleEvent.instance);
      }
    }
  }

  @Override
  public final void executeBindings() {
    // SimpleDateFormat.parse declares a checked exception that is passed on unchecked
    try {
      long dirtyFlags;
      // Pending bits are taken and cleared in one locked step; changes made during the bind set
      // fresh bits for another pass.
      synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0L;
      }
      // callbackOrder
      OrderHistoryItem callbackOrder = (OrderHistoryItem) this.callback;
      String regDate;
      String updateDateValue;
      String paymentPriceValue;
      int hasStatus;
      int statusColor;
      String statusTextValue;
      String orderName;
      String storeName;
      String dateValue;
      // The label lets the status section skip the reset at the end once it has filled in its
      // values; every other path, including a clear status mask, falls through to that reset.
      statusBlock: {
        if ((0xfL & dirtyFlags) != 0L) {
          // callbackOrder.historyHolder
          if ((dirtyFlags & 0xbL) != 0L) {
            InitialLiveData callbackOrderHistoryHolder;
            if (callbackOrder != null) {
              callbackOrderHistoryHolder = callbackOrder.historyHolder;
            } else {
              callbackOrderHistoryHolder = null;
            }
            // Re-pointing slot 0 at the current historyHolder is what routes its later changes to
            // onFieldChange; a null unregisters the slot.
            updateLiveDataRegistration(0, callbackOrderHistoryHolder);
            OrderHistory history;
            if (callbackOrderHistoryHolder != null) {
              history = (OrderHistory) callbackOrderHistoryHolder.getValue();
            } else {
              history = null;
            }
            String updateDate;
            String paymentPrice;
            // A null history leaves all five fields null, which also skips the date reformatting.
            if (history != null) {
              regDate = history.getRegDate();
              updateDate = history.getUpdateDate();
              orderName = history.getOrderName();
              storeName = history.getStoreName();
              paymentPrice = history.getPaymentPrice();
            } else {
              paymentPrice = null;
              regDate = null;
              updateDate = null;
              orderName = null;
              storeName = null;
            }
            AppUtils.INSTANCE.getClass();
            // A non-blank registration date is parsed with the yyyy-MM-dd HH:mm:ss pattern and
            // rewritten in the first pattern, which ends in a fixed suffix; a blank date is shown
            // as it came. Both formatters use the default locale and time zone.
            if (regDate != null && !StringsKt.isBlank(regDate)) {
              DateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm \uc8fc\ubb38");
              // Text that does not match the pattern makes parse throw ParseException, which ends
              // the bind through sneakyThrow; text left over after a match is ignored.
              Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(regDate);
              Objects.requireNonNull(date);
              String formattedRegDate = format.format(date);
              if (formattedRegDate != null) {
                regDate = formattedRegDate;
              }
            }
            // updateDate and paymentPrice go through AppUtils without the blank check that regDate
            // gets.
            updateDateValue = AppUtils.formatDateTime(updateDate);
            paymentPriceValue = AppUtils.formatWonIfNotBlank(paymentPrice);
          } else {
            paymentPriceValue = null;
            updateDateValue = null;
            regDate = null;
            orderName = null;
            storeName = null;
          }
          // callbackOrder.statusHolder
          long statusDirty = dirtyFlags & 0xeL;
          if (statusDirty != 0L) {
            LiveData callbackOrderStatusHolder;
            if (callbackOrder != null) {
              callbackOrderStatusHolder = callbackOrder.statusHolder;
            } else {
              callbackOrderStatusHolder = null;
            }
            // Registers slot 2 on the current statusHolder, or clears it when there is none.
            updateLiveDataRegistration(2, callbackOrderStatusHolder);
            OrderStatusType statusType;
            if (callbackOrderStatusHolder != null) {
              statusType = (OrderStatusType) callbackOrderStatusHolder.getValue();
            } else {
              statusType = null;
            }
            int colorValue;
            if (statusType != null) {
              statusTextValue = statusType.getValue();
              // The getColor result is used as a colour resource id below, and 0 skips the
              // resource lookup.
              colorValue = statusType.getColor();
              dateValue = statusType.getDateValue();
            } else {
              statusTextValue = null;
              colorValue = 0;
              dateValue = null;
            }
            if (statusType != null) {
              hasStatus = 1;
            } else {
              hasStatus = 0;
            }
            if (statusDirty != 0L) {
              dirtyFlags |= hasStatus != 0 ? 32L : 16L;
            }
            Context context = getRoot().getContext();
            // a null status gives colorValue 0, which leaves statusColor at 0
            statusColor = colorValue != 0 ? ContextCompat.getColor(context, colorValue) : 0;
            break statusBlock;
          }
        } else {
          paymentPriceValue = null;
          updateDateValue = null;
          regDate = null;
          orderName = null;
          storeName = null;
        }
        // Reached only when the status mask is clear, so these values are never written to the
        // views.
        statusColor = 0;
        statusTextValue = null;
        dateValue = null;
        hasStatus = 0;
      }
      long statusDirty = 0xeL & dirtyFlags;
      // without a status the status text falls back to black
      int statusTextColor = statusDirty != 0L ? hasStatus != 0 ? statusColor : ViewDataBinding.getColorFromResource(this.statusText, R.color.black) : 0;
      // The history views update together under mask 0xb: regDate goes to labelOne, the order name
      // to labelTwo and the payment price to bodyLayout.
      if ((0xbL & dirtyFlags) != 0L) {
        TextViewBindingAdapter.setText(this.labelOne, regDate);
        TextViewBindingAdapter.setText(this.storeNameText, storeName);
        TextViewBindingAdapter.setText(this.updateDateText, updateDateValue);
        TextViewBindingAdapter.setText(this.labelTwo, orderName);
        TextViewBindingAdapter.setText(((TextView) this.bodyLayout), paymentPriceValue);
      }
      if ((dirtyFlags & 8L) != 0L) {
        // Set only on a full rebind; later item changes reuse the same listener.
        this.itemLayout.setOnClickListener(this.itemClickListener);
      }
      if (statusDirty != 0L) {
        TextViewBindingAdapter.setText(this.statusText, statusTextValue);
        this.statusText.setTextColor(statusTextColor);
        TextViewBindingAdapter.setText(this.labelThree, dateValue);
        // labelThree takes the raw status colour, so with no status it gets colour int 0, which is
        // fully transparent, while statusText falls back to black.
        this.labelThree.setTextColor(statusColor);
      }
    } catch (Throwable thrown) {
      // The original exception reaches the caller unwrapped.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * T is inferred as RuntimeException at the call site and the cast is erased, so any Throwable,
   * checked or not, is thrown as is without a throws clause; the declared return type only lets
   * callers write throw.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
