/*
 * Binds one prepaid card row to a PrepaidSelectItem, showing the card image, formatted balance,
 * nickname and formatted card number, and turns a tap on the container into a move event.
 * setVariable stores the item and registers it under id 0. executeBindings registers the item's
 * prepaidHolder LiveData under id 1, and onFieldChange maps ids 0 and 1 to dirty bits 0x1 and 0x2.
 * Bit 0x4, set by invalidateAll, also attaches the click listener, and any one of the three bits
 * rebinds all four views.
 */
package app.databinding;

import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;


import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.PrepaidCard;
import com.weldetec.purpleorder.data.type.MoveType;

import app.common.AppUtils;
import app.common.BindingUtils;
import app.common.InitialLiveData;
import app.common.MoveEvent;
import app.item.PrepaidSelectItem;

public final class PrepaidCardItemBinding2 extends ListItemBinding2 implements ClickListener.Listener {
	/**
	 * Indexes in the bindings array of views that have ids but no binding expressions.
	 */
	public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

	static {
		// Slot 6 is the only view without expressions, so the mapped array has 7 entries.
		VIEW_INDEXES.put(R.id.charge, 6);
	}

	public long dirtyFlags = -1L;
	public final TextView mboundView5;
	public final ClickListener mCallback5;

	public PrepaidCardItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_INDEXES));
	}

	private PrepaidCardItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
									@NonNull Object[] bindings) {
		super(bindingComponent, root, ((ImageView) bindings[3]),
				((TextView) bindings[4]), ((TextView) bindings[2]),
				((ConstraintLayout) bindings[1])
		);
		this.image.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.mboundView5 = ((TextView) bindings[5]);
		this.mboundView5.setTag(null);
		this.title.setTag(null);
		this.subtitle.setTag(null);
		this.container.setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Its id 1 reaches onClick as viewId. onClick does not check the id, since this is the
		// only callback.
		mCallback5 = new ClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Only variable id 18 is accepted; any other id returns false and stores nothing.
		if (18 == variableId) {
			PrepaidSelectItem item = (PrepaidSelectItem) variable;
			// Registering under local id 0 routes the item's own change notifications to
			// onFieldChange case 0, which sets bit 0x1.
			updateRegistration(0, item);
			this.itemModel = item;
			synchronized (this) {
				dirtyFlags |= 1L;
			}
			notifyPropertyChanged(18);
			requestRebind();
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public final boolean onChangeListModelPrepaidHolder(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 2L;
				return true;
			}
		}
		return false;
	}

	@Override
	public final void onClick(View sender, int viewId) {
		// A missing item or a null event LiveData makes the tap do nothing.
		PrepaidSelectItem listModel = this.itemModel;
		boolean listModelDefined = listModel != null;
		if (listModelDefined) {
			MutableLiveData<MoveEvent> event = listModel.event;
			boolean eventReference = event != null;
			if (eventReference) {
				// Emit the move, then reset to idle so it is not replayed
				event.setValue(new MoveEvent.DataEvent(MoveType.PREPAID, listModel.prepaid, null));
				event.setValue(MoveEvent.IdleEvent.instance);
			}
		}
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		PrepaidSelectItem listModel = this.itemModel;
		// Mask 7 covers item (0x1), holder (0x2) and reset (0x4), so any one of them re-reads the
		// card and rewrites every view.
		long bindFlags = 7L & dirtyFlags;
		// holds the balance first, then the card image url
		String value = null;
		String nickName;
		String cardNumberText;
		String balanceText;
		if (bindFlags != 0L) {
			InitialLiveData prepaidHolder;
			if (listModel != null) {
				prepaidHolder = listModel.prepaidHolder;
			} else {
				prepaidHolder = null;
			}
			updateLiveDataRegistration(1, prepaidHolder);
			PrepaidCard card;
			// With no card, value keeps its initial null, so both the balance formatter and the
			// image loader receive null.
			if (prepaidHolder != null) {
				card = (PrepaidCard) prepaidHolder.getValue();
			} else {
				card = null;
			}
			String cardNumber;
			String cardImage;
			if (card != null) {
				cardImage = card.getCardImage();
				nickName = card.getNickName();
				value = card.getCardBalance();
				cardNumber = card.getCardNumber();
			} else {
				cardNumber = null;
				cardImage = null;
				nickName = null;
			}
			balanceText = AppUtils.formatWonIfNotBlank(value);
			cardNumberText = AppUtils.formatCardNumber(cardNumber);
			value = cardImage;
		} else {
			cardNumberText = null;
			balanceText = null;
			nickName = null;
		}
		// title shows the balance, subtitle the nickname and mboundView5 the formatted card
		// number.
		if (bindFlags != 0L) {
			BindingUtils.loadRoundedImage128(this.image, value);
			TextViewBindingAdapter.setText(this.mboundView5, cardNumberText);
			TextViewBindingAdapter.setText(this.title, balanceText);
			TextViewBindingAdapter.setText(this.subtitle, nickName);
		}
		// Only the reset bit attaches the listener. It is attached by the pass that follows the
		// constructor's invalidateAll, not on every item change.
		if ((dirtyFlags & 4L) != 0L) {
			this.container.setOnClickListener(mCallback5);
		}
	}

	/**
	 * @return <code>true</code> if any field has been invalidated, indicating that
	 * a call to {@link #executeBindings()} is pending.
	 */
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Invalidates all binding expressions and requests a new rebind to refresh UI.
	 */
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// This assigns rather than ORs. Bit 0x4 lies inside mask 7, so a full reset also
			// rewrites all four views.
			dirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		boolean changed = false;
		// Ids other than 0 (the item) and 1 (prepaidHolder) are ignored. For both ids, only
		// fieldId 0 counts as a change.
		if (localFieldId != 0) {
			if (localFieldId != 1) {
				return false;
			}
			return onChangeListModelPrepaidHolder(fieldId);
		}
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 1L;
				changed = true;
			}
		}
		return changed;
	}
}
