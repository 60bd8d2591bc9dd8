/*
 * Binds one ordered goods row to a PaymentGoodsItem: name, price, size, temperature, a label, an
 * option list, several discount lines, and a section shown only while the item is selected.
 * setVariable stores and registers the item. executeBindings reads each of the item's LiveData
 * fields and registers each one under its own local id, so onFieldChange can route a later change
 * to an onChange method that ORs one dirty bit. The bits are 0x1 reward, 0x2 item, 0x4 size, 0x8
 * selected, 0x10 goods result, 0x20 options, 0x40 temperature and 0x80 label, while 0x100 means a
 * full reset. executeBindings tests one mask per field group, so only views fed by a changed field
 * are rewritten. Both click callbacks flip the item's selected value.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;


import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.response.OrderGoodsResult;
import com.weldetec.purpleorder.data.remote.response.OrderOptionResult;
import com.weldetec.purpleorder.data.type.GoodsSizeType;
import com.weldetec.purpleorder.data.type.TemperatureType;

import app.codec.VisibilityUtils;
import app.common.AppUtils;
import app.common.InitialLiveData;
import app.common.MutableInitialLiveData;
import app.common.RecyclerUiUtils;
import app.item.PaymentGoodsItem;

import java.util.List;

public final class OrderGoodsItemBinding extends OrderDetailBinding5 implements ClickListener.Listener {
	/**
	 * Indexes in the bindings array of views that have ids but no binding expressions.
	 */
	public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

	static {
		// Slots 21 to 25 come after the 21 views with expressions (slots 0 to 20), so the mapped
		// array is sized 26.
		VIEW_INDEXES.put(R.id.line_bottom, 21);
		VIEW_INDEXES.put(R.id.guide_vertical, 22);
		VIEW_INDEXES.put(R.id.cup, 23);
		VIEW_INDEXES.put(R.id.line, 24);
		VIEW_INDEXES.put(R.id.txtOptionDetail, 25);
	}

	/**
	 * Starts with all bits set and is replaced by 0x100 when the constructor calls invalidateAll.
	 */
	public long dirtyFlags = -1L;
	public final TextView mboundView10;
	public final TextView mboundView12;
	public final TextView mboundView14;
	public final TextView mboundView16;
	public final ConstraintLayout mboundView19;
	public final TextView mboundView3;
	public final TextView mboundView8;
	/**
	 * mCallback1 is attached to footer and mCallback2 to actionButton in executeBindings; their
	 * ids 1 and 2 come back as viewId in onClick.
	 */
	public final ClickListener mCallback1;
	public final ClickListener mCallback2;

	public OrderGoodsItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, VIEW_INDEXES));
	}

	private OrderGoodsItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
								  @NonNull Object[] bindings) {
		// Each cast assumes the view type found at that slot of the mapped array. For example,
		// slot 18 must be an AppCompatImageButton and slot 20 a RecyclerView, or the constructor
		// throws ClassCastException.
		super(bindingComponent, root, ((TextView) bindings[15]),
				((AppCompatImageButton) bindings[18]), ((TextView) bindings[9]),
				((TextView) bindings[13]), ((TextView) bindings[5]),
				((RecyclerView) bindings[20]), ((TextView) bindings[7]),
				((ConstraintLayout) bindings[17]), ((TextView) bindings[11]),
				((TextView) bindings[6]), ((TextView) bindings[1]), ((TextView) bindings[2]),
				((TextView) bindings[4])
		);
		this.titleText.setTag(null);
		this.actionButton.setTag(null);
		this.statusText.setTag(null);
		this.priceText.setTag(null);
		this.countText.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.mboundView10 = ((TextView) bindings[10]);
		this.mboundView10.setTag(null);
		this.mboundView12 = ((TextView) bindings[12]);
		this.mboundView12.setTag(null);
		this.mboundView14 = ((TextView) bindings[14]);
		this.mboundView14.setTag(null);
		this.mboundView16 = ((TextView) bindings[16]);
		this.mboundView16.setTag(null);
		this.mboundView19 = ((ConstraintLayout) bindings[19]);
		this.mboundView19.setTag(null);
		this.mboundView3 = ((TextView) bindings[3]);
		this.mboundView3.setTag(null);
		this.mboundView8 = ((TextView) bindings[8]);
		this.mboundView8.setTag(null);
		this.itemList.setTag(null);
		this.totalText.setTag(null);
		this.footer.setTag(null);
		this.infoText1.setTag(null);
		this.infoText2.setTag(null);
		this.infoText3.setTag(null);
		this.infoText4.setTag(null);
		this.infoText5.setTag(null);
		root.setTag(R.id.dataBinding, this);
		// The callbacks are created before invalidateAll so that the first pass, which runs on bit
		// 0x100, has them ready to attach.
		mCallback1 = new ClickListener(this, 1);
		mCallback2 = new ClickListener(this, 2);
		invalidateAll();
	}

	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet;
		// Only variable id 18 is accepted. Any other id returns false and leaves the item and the
		// flags unchanged.
		if (18 == variableId) {
			PaymentGoodsItem item = (PaymentGoodsItem) variable;
			variableSet = true;
			// Registers the item under local id 1, so its own change notifications reach
			// onFieldChange as case 1 and set bit 0x2.
			updateRegistration(1, item);
			this.listModel = item;
			synchronized (this) {
				// Bit 0x2 is part of every field mask from 0x103 to 0x182, so a new item re-reads
				// and re-registers all seven LiveData fields. It does not re-run the listener
				// step, which needs 0x100.
				dirtyFlags |= 2L;
			}
			notifyPropertyChanged(18);
			requestRebind();
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Each onChange method below treats only fieldId 0 as a change and ORs a single bit; any other
	 * fieldId returns false and leaves the flags alone.
	 */
	public final boolean onChangeListModel(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 2L;
				return true;
			}
		}
		return false;
	}

	public final boolean onChangeListModelLabel(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x80L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Bit 0x10 feeds mask 0x112, the largest group: every price, discount, name and option-count
	 * view is rewritten from the new goods result.
	 */
	public final boolean onChangeListModelGoodsHolder(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x10L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Bit 0x8 matches only mask 0x10a, so a selection toggle redraws just the arrow icon and the
	 * visibility of mboundView19.
	 */
	public final boolean onChangeListModelSelected(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 8L;
				return true;
			}
		}
		return false;
	}

	public final boolean onChangeListModelOptions(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x20L;
				return true;
			}
		}
		return false;
	}

	public final boolean onChangeListModelSize(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 4L;
				return true;
			}
		}
		return false;
	}

	public final boolean onChangeListModelTemperature(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x40L;
				return true;
			}
		}
		return false;
	}

	@Override
	public final void onClick(View sender, int viewId) {
		// Both the header and the expand button toggle the selection
		switch (viewId) {
			case 1: {
				PaymentGoodsItem listModel = this.listModel;
				boolean listModelDefined = listModel != null;
				// A null item makes the click do nothing. Otherwise the current value is unboxed
				// directly, so selected must hold a non-null Boolean.
				if (listModelDefined) {
					MutableInitialLiveData<Boolean> selected = listModel.selected;
					selected.setValue(!selected.getValue().booleanValue());
				}
				break;
			}
			case 2: {
				PaymentGoodsItem listModel = this.listModel;
				boolean listModelDefined = listModel != null;
				if (listModelDefined) {
					MutableInitialLiveData<Boolean> selected = listModel.selected;
					selected.setValue(!selected.getValue().booleanValue());
				}
				break;
			}
		}
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// The flags are copied and cleared under the lock, so changes arriving during this
			// pass set bits for the next pass rather than being overwritten.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		PaymentGoodsItem listModel = this.listModel;
		boolean listModelSelected;
		Drawable arrowDrawable;
		boolean personalCupDiscountVisible;
		String personalCupDiscountText;
		boolean optionPriceVisible;
		boolean gradeDiscountVisible;
		boolean personalCupVisible;
		boolean couponDiscountVisible;
		String labelText;
		boolean labelVisible;
		String temperatureText;
		String sizeShortValue;
		List options;
		int temperatureColor;
		boolean auroraDiscountVisible;
		String goodsPriceText;
		String optionPriceText;
		String gradeDiscountText;
		String auroraDiscountText;
		String couponDiscountText;
		boolean hasOptions;
		String goodsName;
		// Mask 0x1ff covers bits 0x1 through 0x100. When none of them is set, every computed value
		// takes its null or false default in the else branch below.
		if ((0x1ffL & dirtyFlags) != 0L) {
			// Mask 0x103 means reset, item or personal-cup reward. The reward LiveData is
			// registered under id 0, and a missing LiveData or a null value unboxes to false.
			if ((dirtyFlags & 0x103L) != 0L) {
				InitialLiveData labelVisibleData;
				if (listModel != null) {
					labelVisibleData = listModel.getPersonalCupReward();
				} else {
					labelVisibleData = null;
				}
				updateLiveDataRegistration(0, labelVisibleData);
				labelVisible = ViewDataBinding.safeUnbox(labelVisibleData != null ? (Boolean) labelVisibleData.getValue() : null);
			} else {
				labelVisible = false;
			}
			// A missing item, a missing size LiveData and a null size all lead to a null short
			// value for mboundView3.
			if ((dirtyFlags & 0x106L) != 0L) {
				LiveData sizeData;
				if (listModel != null) {
					sizeData = listModel.size;
				} else {
					sizeData = null;
				}
				updateLiveDataRegistration(2, sizeData);
				GoodsSizeType sizeType;
				if (sizeData != null) {
					sizeType = (GoodsSizeType) sizeData.getValue();
				} else {
					sizeType = null;
				}
				if (sizeType != null) {
					sizeShortValue = sizeType.getShortValue();
				} else {
					sizeShortValue = null;
				}
			} else {
				sizeShortValue = null;
			}
			// selected is registered under id 3. Its value chooses the arrow (up when selected,
			// down otherwise) and, further down, the visibility of mboundView19.
			long selectedFlags = dirtyFlags & 0x10aL;
			if (selectedFlags != 0L) {
				InitialLiveData selectedData;
				if (listModel != null) {
					selectedData = listModel.selected;
				} else {
					selectedData = null;
				}
				updateLiveDataRegistration(3, selectedData);
				listModelSelected = ViewDataBinding.safeUnbox(selectedData != null ? (Boolean) selectedData.getValue() : null);
				if (selectedFlags != 0L) {
					dirtyFlags |= listModelSelected ? 1024L : 512L;
				}
				arrowDrawable = AppCompatResources.getDrawable(actionButton.getContext(),
						listModelSelected ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
			} else {
				arrowDrawable = null;
				listModelSelected = false;
			}
			// With no goods result, every price string below is null and is still passed to the
			// same AppUtils helpers.
			if ((dirtyFlags & 0x112L) != 0L) {
				InitialLiveData goodsHolder;
				if (listModel != null) {
					goodsHolder = listModel.goodsHolder;
				} else {
					goodsHolder = null;
				}
				updateLiveDataRegistration(4, goodsHolder);
				OrderGoodsResult result;
				if (goodsHolder != null) {
					result = (OrderGoodsResult) goodsHolder.getValue();
				} else {
					result = null;
				}
				String personalCupDiscountPrice;
				String optionPrice;
				String gradeDiscountPrice;
				String personalCup;
				String auroraDiscountPrice;
				String couponDiscountPrice;
				String goodsPrice;
				List<OrderOptionResult> optionList;
				if (result != null) {
					personalCupDiscountPrice = result.getPersonalCupDiscountPrice();
					optionPrice = result.getOptionPrice();
					gradeDiscountPrice = result.getGradeDiscountPrice();
					goodsName = result.getGoodsName();
					personalCup = result.isPersonalCup();
					auroraDiscountPrice = result.getAuroraDiscountPrice();
					couponDiscountPrice = result.getCouponDiscountPrice();
					goodsPrice = result.getGoodsPrice();
					optionList = result.getOptionList();
				} else {
					optionList = null;
					personalCupDiscountPrice = null;
					optionPrice = null;
					gradeDiscountPrice = null;
					goodsName = null;
					personalCup = null;
					auroraDiscountPrice = null;
					couponDiscountPrice = null;
					goodsPrice = null;
				}
				// Each price row takes its text and its visibility from the same price string: the
				// visibility comes from isNonZeroNumber and the text from a formatting helper.
				personalCupDiscountVisible = AppUtils.isNonZeroNumber(personalCupDiscountPrice);
				personalCupDiscountText = AppUtils.formatNegativeWon(personalCupDiscountPrice);
				optionPriceText = AppUtils.formatPositiveWon(optionPrice);
				optionPriceVisible = AppUtils.isNonZeroNumber(optionPrice);
				gradeDiscountText = AppUtils.formatNegativeWon(gradeDiscountPrice);
				gradeDiscountVisible = AppUtils.isNonZeroNumber(gradeDiscountPrice);
				personalCupVisible = AppUtils.isYes(personalCup);
				auroraDiscountText = AppUtils.formatNegativeWon(auroraDiscountPrice);
				auroraDiscountVisible = AppUtils.isNonZeroNumber(auroraDiscountPrice);
				couponDiscountText = AppUtils.formatNegativeWon(couponDiscountPrice);
				couponDiscountVisible = AppUtils.isNonZeroNumber(couponDiscountPrice);
				goodsPriceText = AppUtils.formatWonIfNotBlank(goodsPrice);
				// A null option list counts as size 0, so hasOptions is false and actionButton is
				// hidden; two options give size 2 and a visible button.
				hasOptions = (optionList != null ? optionList.size() : 0) != 0;
			} else {
				hasOptions = false;
				personalCupDiscountText = null;
				optionPriceVisible = false;
				gradeDiscountVisible = false;
				goodsName = null;
				personalCupVisible = false;
				auroraDiscountVisible = false;
				couponDiscountVisible = false;
				goodsPriceText = null;
				personalCupDiscountVisible = false;
				optionPriceText = null;
				gradeDiscountText = null;
				auroraDiscountText = null;
				couponDiscountText = null;
			}
			// The options LiveData is registered under id 5, and its list goes unchanged to
			// RecyclerUiUtils.setItems for itemList at the end.
			if ((dirtyFlags & 0x122L) != 0L) {
				InitialLiveData optionsData;
				if (listModel != null) {
					optionsData = listModel.options;
				} else {
					optionsData = null;
				}
				updateLiveDataRegistration(5, optionsData);
				if (optionsData != null) {
					options = (List) optionsData.getValue();
				} else {
					options = null;
				}
			} else {
				options = null;
			}
			long temperatureFlags = dirtyFlags & 0x142L;
			if (temperatureFlags != 0L) {
				LiveData temperatureData;
				if (listModel != null) {
					temperatureData = listModel.temperature;
				} else {
					temperatureData = null;
				}
				updateLiveDataRegistration(6, temperatureData);
				TemperatureType temperature;
				if (temperatureData != null) {
					temperature = (TemperatureType) temperatureData.getValue();
				} else {
					temperature = null;
				}
				int ice;
				// Only ICE selects R.color.ice; any other temperature, including null, selects
				// R.color.hot. The text, by contrast, is null only when the temperature is null.
				if (temperature == TemperatureType.ICE) {
					ice = 1;
				} else {
					ice = 0;
				}
				if (temperatureFlags != 0L) {
					dirtyFlags |= ice != 0 ? 4096L : 2048L;
				}
				temperatureText = temperature != null ? temperature.getValue() : null;
				// The color resource is resolved with infoText5, the same view it is later applied
				// to.
				temperatureColor = ViewDataBinding.getColorFromResource(infoText5,
						ice != 0 ? R.color.ice : R.color.hot);
			} else {
				temperatureText = null;
				temperatureColor = 0;
			}
			// The stamp label text and the reward flag are separate LiveData with separate masks
			// (0x182 and 0x103), so infoText2's text and its visibility update independently.
			if ((dirtyFlags & 0x182L) != 0L) {
				InitialLiveData labelData;
				if (listModel != null) {
					labelData = listModel.getStampLabel();
				} else {
					labelData = null;
				}
				updateLiveDataRegistration(7, labelData);
				if (labelData != null) {
					labelText = (String) labelData.getValue();
				} else {
					labelText = null;
				}
			} else {
				labelText = null;
			}
		} else {
			goodsPriceText = null;
			sizeShortValue = null;
			couponDiscountText = null;
			gradeDiscountText = null;
			auroraDiscountVisible = false;
			arrowDrawable = null;
			auroraDiscountText = null;
			optionPriceText = null;
			listModelSelected = false;
			goodsName = null;
			personalCupDiscountText = null;
			optionPriceVisible = false;
			hasOptions = false;
			temperatureColor = 0;
			labelVisible = false;
			gradeDiscountVisible = false;
			personalCupVisible = false;
			couponDiscountVisible = false;
			personalCupDiscountVisible = false;
			options = null;
			labelText = null;
			temperatureText = null;
		}
		// Every view in this block depends only on the goods result, so the block runs on mask
		// 0x112 (reset, item or goods result).
		if ((dirtyFlags & 0x112L) != 0L) {
			titleText.setVisibility(VisibilityUtils.toVisibility(auroraDiscountVisible));
			actionButton.setVisibility(VisibilityUtils.toVisibility(hasOptions));
			statusText.setVisibility(VisibilityUtils.toVisibility(couponDiscountVisible));
			priceText.setVisibility(VisibilityUtils.toVisibility(gradeDiscountVisible));
			countText.setVisibility(VisibilityUtils.toVisibility(personalCupVisible));
			TextViewBindingAdapter.setText(mboundView10, couponDiscountText);
			mboundView10.setVisibility(VisibilityUtils.toVisibility(couponDiscountVisible));
			TextViewBindingAdapter.setText(mboundView12, personalCupDiscountText);
			mboundView12.setVisibility(VisibilityUtils.toVisibility(personalCupDiscountVisible));
			TextViewBindingAdapter.setText(mboundView14, gradeDiscountText);
			mboundView14.setVisibility(VisibilityUtils.toVisibility(gradeDiscountVisible));
			TextViewBindingAdapter.setText(mboundView16, auroraDiscountText);
			mboundView16.setVisibility(VisibilityUtils.toVisibility(auroraDiscountVisible));
			TextViewBindingAdapter.setText(mboundView8, optionPriceText);
			mboundView8.setVisibility(VisibilityUtils.toVisibility(optionPriceVisible));
			totalText.setVisibility(VisibilityUtils.toVisibility(optionPriceVisible));
			infoText1.setVisibility(VisibilityUtils.toVisibility(personalCupDiscountVisible));
			TextViewBindingAdapter.setText(infoText3, goodsName);
			TextViewBindingAdapter.setText(infoText4, goodsPriceText);
		}
		// Listeners are attached only on the reset bit 0x100, which the constructor's
		// invalidateAll sets; swapping the item does not attach them again.
		if ((0x100L & dirtyFlags) != 0L) {
			actionButton.setOnClickListener(mCallback2);
			footer.setOnClickListener(mCallback1);
		}
		if ((0x10aL & dirtyFlags) != 0L) {
			actionButton.setImageDrawable(arrowDrawable);
			mboundView19.setVisibility(VisibilityUtils.toVisibility(listModelSelected));
		}
		if ((0x106L & dirtyFlags) != 0L) {
			TextViewBindingAdapter.setText(mboundView3, sizeShortValue);
		}
		if ((0x122L & dirtyFlags) != 0L) {
			// Reached on reset, a new item or an options change; a null list is passed as is when
			// the item or its options are missing.
			RecyclerUiUtils.setItems(itemList, options);
		}
		if ((0x182L & dirtyFlags) != 0L) {
			TextViewBindingAdapter.setText(infoText2, labelText);
		}
		if ((dirtyFlags & 0x103L) != 0L) {
			infoText2.setVisibility(VisibilityUtils.toVisibility(labelVisible));
		}
		if ((dirtyFlags & 0x142L) != 0L) {
			TextViewBindingAdapter.setText(infoText5, temperatureText);
			infoText5.setTextColor(temperatureColor);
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
			// This assigns rather than ORs. 0x100 alone matches every mask in executeBindings, so
			// one pass recomputes everything and attaches the listeners.
			dirtyFlags = 0x100L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		boolean changed = false;
		// localFieldId is the id given to updateRegistration or updateLiveDataRegistration. Id 0,
		// the personal-cup reward, has no onChange method and sets bit 0x1 inline.
		switch (localFieldId) {
			case 0:
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 1L;
						changed = true;
					}
				}
				return changed;
			case 1:
				return onChangeListModel(fieldId);
			case 2:
				return onChangeListModelSize(fieldId);
			case 3:
				return onChangeListModelSelected(fieldId);
			case 4:
				return onChangeListModelGoodsHolder(fieldId);
			case 5:
				return onChangeListModelOptions(fieldId);
			case 6:
				return onChangeListModelTemperature(fieldId);
			case 7:
				return onChangeListModelLabel(fieldId);
			default:
				return false;
		}
	}
}
