/*
 * Binds one gift row from a GiftItem set as variable 18. Three LiveData on the item (share type,
 * status and gift holder) feed the texts, icon visibilities, images and status color, and a click
 * on the row posts a move event carrying the gift code. Change callbacks set bits in
 * debindingFlags under the binding's lock and request a rebind; executeBindings takes the bits
 * and, by mask, redoes only the views whose sources changed. The bits are 1 for a new or changed
 * item, 2 share type, 4 status, 8 gift holder and 16 full invalidation; 32 and 64 are set only
 * inside executeBindings to pick the status color.
 */
package app.databinding;

import androidx.core.content.ContextCompat;
import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.Gift;
import com.weldetec.purpleorder.data.type.GiftShareType;
import com.weldetec.purpleorder.data.type.GiftStatus;
import com.weldetec.purpleorder.data.type.GiftType;
import com.weldetec.purpleorder.data.type.MoveType;

import app.codec.VisibilityUtils;
import app.common.AppUtils;
import app.common.BindingUtils;
import app.common.InitialLiveData;
import app.common.MoveEvent;
import app.common.MutableInitialLiveData;
import app.item.GiftItem;

public final class GiftItemBinding extends StatusItemBinding implements ClickListener.Listener {
	public final ConstraintLayout root;
	public long debindingFlags;
	public final ImageView typeIcon;
	public final ImageView productIcon;
	public final ClickListener clickHandler;
	/**
	 * Maps three view ids to slots 10, 11 and 12 of the 13-slot array the constructor reads.
	 */
	public static final SparseIntArray VIEW_IDS;
	public final TextView statusText;
	public final ImageView cardIcon;

	public GiftItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
		// mapBindings fills 13 slots from the inflated tree; the constructor then hands six text
		// views to the superclass and keeps the rest itself.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 13, null, GiftItemBinding.VIEW_IDS));
	}

	private GiftItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, ((TextView) bindings[12]), ((TextView) bindings[9]), ((TextView) bindings[6]), ((TextView) bindings[7]), ((TextView) bindings[8]), ((TextView) bindings[10]));
		FrameLayout imageIcon = (FrameLayout) bindings[11];
		// All bits start set, and the invalidateAll() call at the end of the constructor narrows them to 16.
		this.debindingFlags = -1;
		((TextView) this.iconView).setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.root = (ConstraintLayout) bindings[1];
		this.root.setTag(null);
		this.typeIcon = (ImageView) bindings[2];
		this.typeIcon.setTag(null);
		this.cardIcon = (ImageView) bindings[3];
		this.cardIcon.setTag(null);
		this.productIcon = (ImageView) bindings[4];
		this.productIcon.setTag(null);
		this.statusText = (TextView) bindings[5];
		this.statusText.setTag(null);
		((TextView) this.titleView).setTag(null);
		((TextView) this.badgeView).setTag(null);
		((TextView) this.subtitleView).setTag(null);
		// Stores this binding on the root view under R.id.dataBinding, so the library can look it
		// up from the view.
		view.setTag(R.id.dataBinding, this);
		// The click handler is created before invalidateAll, so the first executeBindings, which
		// sees bit 16, has a handler to attach to root.
		this.clickHandler = new ClickListener(this, 1);
		this.invalidateAll();
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean handled = true;
		if(18 == variableId) {
			GiftItem giftItem = (GiftItem) variable;
			// Observes the item as local field 0, so property changes on it come back through
			// onFieldChange case 0.
			this.updateRegistration(0, giftItem);
			this.boundData = giftItem;
			synchronized(this) {
				this.debindingFlags |= 1;
			}

			this.notifyPropertyChanged(18);
			this.requestRebind();
		}
		else {
			handled = false;
		}

		return handled;
	}

	@Override
	public final void onClick(View view, int sourceId) {
		// Reads the currently bound item, not one captured when the listener was made, so a later
		// setVariable changes what a click reports; a click with no item bound does nothing.
		GiftItem giftItem = (GiftItem) this.boundData;
		if(giftItem != null) {
			androidx.lifecycle.MutableLiveData<MoveEvent> event = giftItem.event;
			if(event != null) {
				// setValue delivers to active observers at once, so they see the code event. The
				// LiveData is then left holding IdleEvent, so an observer that becomes active
				// later gets IdleEvent instead.
				event.setValue(new MoveEvent.CodeEvent(MoveType.GIFT, giftItem.gift.getGiftCode()));
				event.setValue(MoveEvent.IdleEvent.instance);
			}
		}
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			// Taking and clearing the bits under the lock means a change that lands during this
			// pass sets fresh bits for the next pass instead of being lost.
			dirtyFlags = this.debindingFlags;
			this.debindingFlags = 0;
		}

		GiftItem giftItem = (GiftItem) this.boundData;
		int noColor = 0;
		String regDate = null;
		GiftStatus status = null;
		String shareValue;
		int hasStatus;
		String giftType;
		String giftImage;
		boolean showTypeIcon;
		String formattedPrice;
		String formattedDate;
		String statusValue;
		String giftName;
		String cardImage;
		// 0x1f is bits 1 through 16, so no source is read unless a tracked change or a full
		// invalidation is pending.
		if((dirtyFlags & 0x1fL) != 0) {
			// 0x13 means item, share type or full rebind. For example, if only the status LiveData
			// changed, dirtyFlags is 4 and 4 & 0x13 = 0, so the share text is left as it is.
			if((dirtyFlags & 0x13L) != 0) {
				LiveData shareTypeData;
				if(giftItem != null) {
					shareTypeData = giftItem.shareType;
				}
				else {
					shareTypeData = null;
				}

				// Moves the share-type observer to the current item's LiveData; with a null item,
				// null is passed and nothing is observed in slot 1.
				this.updateLiveDataRegistration(1, shareTypeData);
				GiftShareType shareType;
				if(shareTypeData != null) {
					shareType = (GiftShareType) shareTypeData.getValue();
				}
				else {
					shareType = null;
				}

				shareValue = shareType != null ? shareType.getValue() : null;
			}
			else {
				shareValue = null;
			}

			long statusFlags = dirtyFlags & 0x15L;
			if(statusFlags != 0) {
				LiveData statusData;
				if(giftItem != null) {
					statusData = giftItem.status;
				}
				else {
					statusData = null;
				}

				this.updateLiveDataRegistration(2, statusData);
				if(statusData != null) {
					status = (GiftStatus) statusData.getValue();
				}
				else {
					status = null;
				}

				hasStatus = status != null ? 1 : 0;
				// Sets bit 64 when a status exists and bit 32 when it does not; only 64 is read
				// below, to resolve the status color.
				if(statusFlags != 0) {
					if(hasStatus != 0) {
						dirtyFlags |= 0x40L;
					}
					else {
						dirtyFlags |= 0x20L;
					}
				}

				statusValue = status != null ? status.getValue() : null;
			}
			else {
				hasStatus = 0;
				status = null;
				statusValue = null;
			}

			// 0x19 means item, gift holder or full rebind. All gift fields are read together, so a
			// change to the holder rewrites every gift-driven view.
			if((dirtyFlags & 0x19L) != 0) {
				MutableInitialLiveData giftHolder;
				if(giftItem != null) {
					giftHolder = giftItem.giftHolder;
				}
				else {
					giftHolder = null;
				}

				this.updateLiveDataRegistration(3, giftHolder);
				Gift gift;
				if(giftHolder != null) {
					gift = (Gift) giftHolder.getValue();
				}
				else {
					gift = null;
				}

				String giftPrice;
				if(gift != null) {
					regDate = gift.getRegDate();
					giftPrice = gift.getGiftPrice();
					giftType = gift.getGiftType();
					cardImage = gift.getCardImage();
					giftName = gift.getGiftName();
					giftImage = gift.getGiftImage();
				}
				else {
					giftImage = null;
					giftPrice = null;
					giftType = null;
					cardImage = null;
					giftName = null;
				}

				formattedDate = AppUtils.formatDateFromDateTime(regDate);
				formattedPrice = AppUtils.formatWonIfNotBlank(giftPrice);
				showTypeIcon = !AppUtils.isNotBlank(giftType);
			}
			else {
				showTypeIcon = false;
				giftImage = null;
				giftName = null;
				giftType = null;
				formattedPrice = null;
				formattedDate = null;
				cardImage = null;
			}
		}
		else {
			hasStatus = 0;
			showTypeIcon = false;
			giftImage = null;
			shareValue = null;
			cardImage = null;
			giftName = null;
			giftType = null;
			formattedPrice = null;
			formattedDate = null;
			statusValue = null;
		}

		long giftChange = dirtyFlags & 0x19L;
		boolean isCard;
		boolean isProduct;
		// Comparing with giftType first guards against a null type, which yields false for both
		// flags.
		if(giftChange != 0) {
			String cardCode = GiftType.CARD.getCode();
			String productCode = GiftType.PRODUCT.getCode();
			isCard = giftType != null && giftType.equals(cardCode);
			isProduct = giftType != null && giftType.equals(productCode);
		}
		else {
			isCard = false;
			isProduct = false;
		}

		int statusColor;
		if((dirtyFlags & 0x40L) != 0) {
			// ContextCompat.getColor takes a color resource id; the id comes from
			// status.getColor() and is resolved with the status text's context.
			int colorRes = status != null ? status.getColor() : 0;
			Context context = this.statusText.getContext();
			statusColor = ContextCompat.getColor(context, colorRes);
		}
		else {
			statusColor = 0;
		}

		long statusChange = dirtyFlags & 0x15L;
		// When status changes are pending, the color is black from resources if status is null,
		// and the resolved status color otherwise. With none pending, textColor stays 0 and is not
		// applied.
		int textColor = statusChange != 0 ? (hasStatus == 0 ? getColorFromResource(this.statusText, R.color.black) : statusColor) : noColor;
		if((dirtyFlags & 0x13L) != 0) {
			TextViewBindingAdapter.setText((TextView) this.iconView, shareValue);
		}

		// Only invalidateAll() sets bit 16, so the click listener is attached on a full rebind rather than on
		// every change.
		if((dirtyFlags & 0x10L) != 0) {
			this.root.setOnClickListener(this.clickHandler);
		}

		if(giftChange != 0) {
			this.typeIcon.setVisibility(VisibilityUtils.toVisibility(showTypeIcon));
			BindingUtils.loadResizedImage(this.typeIcon, giftImage, 188);
			this.cardIcon.setVisibility(VisibilityUtils.toVisibility(isProduct));
			BindingUtils.loadResizedImage(this.cardIcon, giftImage, 188);
			this.productIcon.setVisibility(VisibilityUtils.toVisibility(isCard));
			BindingUtils.loadResizedImage(this.productIcon, cardImage, 300);
			TextViewBindingAdapter.setText((TextView) this.titleView, giftName);
			TextViewBindingAdapter.setText((TextView) this.badgeView, formattedPrice);
			TextViewBindingAdapter.setText((TextView) this.subtitleView, formattedDate);
		}

		if(statusChange != 0) {
			TextViewBindingAdapter.setText(this.statusText, statusValue);
			this.statusText.setTextColor(textColor);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			return this.debindingFlags != 0 ? true : false;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			this.debindingFlags = 16;
		}

		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local field ids match the registrations above: 0 is the item, 1 share type, 2 status and
		// 3 gift holder. Returning true makes the library request a rebind.
		switch(localFieldId) {
			case 0: {
				GiftItem changedItem = (GiftItem) object;
				// Only field id 0 on the item marks bit 1; other field ids are ignored.
				if(fieldId != 0) {
					return false;
				}

				synchronized(this) {
					this.debindingFlags |= 1;

					return true;
				}
			}
			case 1: {
				androidx.lifecycle.MutableLiveData changedShareType = (androidx.lifecycle.MutableLiveData) object;
				return this.onChangeGiftShare(fieldId);
			}
			case 2: {
				androidx.lifecycle.MutableLiveData changedStatus = (androidx.lifecycle.MutableLiveData) object;
				return this.onChangeGiftStatus(fieldId);
			}
			case 3: {
				InitialLiveData changedGift = (InitialLiveData) object;
				return this.onChangeGiftType(fieldId);
			}
		}

		return false;
	}

	static {
		VIEW_IDS = new SparseIntArray();
		GiftItemBinding.VIEW_IDS.put(R.id.title, 10);
		GiftItemBinding.VIEW_IDS.put(R.id.imageIcon, 11);
		GiftItemBinding.VIEW_IDS.put(R.id.date_start, 12);
	}

	/**
	 * This handler and the next two each set their own bit only for field id 0, and that bit
	 * selects which group of views executeBindings redoes.
	 */
	public final boolean onChangeGiftShare(int fieldId) {
		switch(fieldId) {
			case 0: {
				synchronized(this) {
					this.debindingFlags |= 2;

					return true;
				}
			}
			default: {
				return false;
			}
		}
	}

	public final boolean onChangeGiftStatus(int fieldId) {
		switch(fieldId) {
			case 0: {
				synchronized(this) {
					this.debindingFlags |= 4;

					return true;
				}
			}
			default: {
				return false;
			}
		}
	}

	public final boolean onChangeGiftType(int fieldId) {
		switch(fieldId) {
			case 0: {
				synchronized(this) {
					this.debindingFlags |= 8;

					return true;
				}
			}
			default: {
				return false;
			}
		}
	}
}
