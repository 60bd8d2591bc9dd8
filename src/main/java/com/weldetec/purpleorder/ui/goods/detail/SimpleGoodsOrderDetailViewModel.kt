/*
 * Holds the state of a goods order detail screen as LiveData and computes prices from the selected
 * goods, the selected options and the quantity. loadGoods picks the store source from reserveType
 * and launches the goods load in viewModelScope. When the load finishes, it picks the default
 * goods, sets the option flags and restores the options of an existing orderGoods.
 * selectCompulsoryOption and refreshOptions both rewrite selectedOptions and optionItems and then
 * call updatePrices, so the totals follow the list. showSpinner hands a SpinnerSelectCallback that
 * writes the user's pick back into takeTime, forkType or a candle type.
 */
package com.weldetec.purpleorder.ui.goods.detail

import app.touch.ListItem
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ui.base.BaseViewModel
import ui.base.NetworkExceptionHandler
import com.weldetec.purpleorder.data.remote.response.GoodsDetail
import com.weldetec.purpleorder.data.remote.response.Option
import com.weldetec.purpleorder.data.remote.response.OrderGoods
import com.weldetec.purpleorder.data.remote.response.Store
import com.weldetec.purpleorder.data.type.CandleType
import com.weldetec.purpleorder.data.type.ForkType
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.data.type.ReserveType
import com.weldetec.purpleorder.data.type.SpinnerInputType
import com.weldetec.purpleorder.data.type.TakeTimeType
import app.common.AppUtils.setLoadingState
import app.common.AppUtils.isYes
import app.common.MutableInitialLiveData
import kotlinx.coroutines.launch
import app.item.CategoryOptionItem
import java.math.BigDecimal
import logging.InternalLogger
import app.network.PurpleOrderApi
import ui.goods.GoodsOrderDetailView
import order.LoadGoodsCoroutine
import androidx.lifecycle.viewModelScope
import app.session.AppState

class SimpleGoodsOrderDetailViewModel(
    val user: AppState,
    val network: PurpleOrderApi
) : BaseViewModel<GoodsOrderDetailView>() {
    /**
     * Assigned only in loadGoods, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var store: LiveData<Store>
    @JvmField val compulsoryOptionCode = "OPT00035"
    /**
     * Kept as a string and parsed by BigDecimal and toInt, so it must hold a whole number.
     */
    @JvmField val quantity = MutableInitialLiveData("1")
    @JvmField val takeDate = MutableLiveData<String>()
    @JvmField val takeTime = MutableLiveData<TakeTimeType>()
    @JvmField val goodsDetail = MutableLiveData<GoodsDetail>()
    @JvmField val selectedGoods = MutableLiveData<OrderGoods>()
    @JvmField val selectedOptions = MutableInitialLiveData(emptyList<Option>())
    @JvmField val optionTotal = MutableInitialLiveData("0")
    @JvmField val totalPrice = MutableInitialLiveData("0")
    @JvmField val forkType = MutableInitialLiveData(ForkType.NONE)
    @JvmField val smallCandleType = MutableInitialLiveData(CandleType.NONE)
    @JvmField val largeCandleType = MutableInitialLiveData(CandleType.NONE)
    @JvmField val isEnabled = MutableInitialLiveData(false)
    @JvmField val giftChoice = MutableInitialLiveData(true)
    @JvmField val requestText = MutableLiveData<String>()
    @JvmField val isSelectable = MutableInitialLiveData(false)
    @JvmField val hasSpecialOption = MutableInitialLiveData(false)
    @JvmField val hasCompulsoryOption = MutableInitialLiveData(false)

    // PurpleOrder
    @JvmField val optionItems = MutableInitialLiveData(emptyList<ListItem>())
    /**
     * Chooses which AppState store LiveData both loadGoods and getReserveStoreCode read; unlisted
     * values fall back to the order store.
     */
    val reserveType = MutableInitialLiveData(ReserveType.WHOLE_CAKE)
    @JvmField val hasCompulsoryOrder = MutableInitialLiveData(false)

    /**
     * Example: goods "30000" with options "2000" and "500" gives optionTotal "2500", and with
     * quantity "2" gives totalPrice "65000". A non-numeric price throws NumberFormatException.
     */
    fun updatePrices() {
        // With no selected goods, only the option prices count.
        val goodsPrice = selectedGoods.value?.goodsPrice ?: "0"
        val optionPrice = selectedOptions.value.fold(BigDecimal.ZERO) { acc: BigDecimal, option: Option -> acc.add(BigDecimal(option.optionPrice)) }
        val goodsTotal = BigDecimal(goodsPrice).add(optionPrice)
        InternalLogger.debug("optionPrice: $optionPrice, goodsPrice: $goodsTotal")

        // Set the new prices on LiveData
        optionTotal.value = optionPrice.toString()
        totalPrice.value = goodsTotal.multiply(BigDecimal(quantity.value)).toString()
    }

    fun loadGoods(main: String) {
        store = when (reserveType.value) {
            ReserveType.WHOLE_CAKE -> user.getOrderStoreLiveData()
            ReserveType.YOGURT -> user.getPickupStoreLiveData()
            ReserveType.AURORA -> user.getStoreMapLiveData()
            else -> user.getOrderStoreLiveData()
        }

        val scope = viewModelScope
        scope.setLoadingState(this)
        // The onLoaded lambda reads goodsDetail.value and does nothing when it is still null.
        scope.launch(NetworkExceptionHandler(this, false), block = LoadGoodsCoroutine(this, main, onLoaded@{
            val goodsDetail = goodsDetail.value ?: return@onLoaded
            // Falls back to the first goods when none is marked default; an empty goodsList makes
            // goodsList[0] throw.
            val orderGoods = goodsDetail.goodsList.firstOrNull { it.isDefault.isYes() } ?: goodsDetail.goodsList[0]

            selectedGoods.value = orderGoods

            // Uses integer math, unlike updatePrices: "25000" times quantity "2" gives "50000",
            // and a decimal price string throws here.
            val price = orderGoods.goodsPrice.toInt() * quantity.value.toInt()
            totalPrice.value = price.toString()

            // Sets hasSpecialOption only when that option code is present; it never resets it to
            // false.
            orderGoods.optionCategoryList.firstOrNull { it.optionCategoryCode == "OPT00035" }?.optionList?.let {
                if (it.firstOrNull { it.optionCode == "011599" } != null) hasSpecialOption.value = true
            }

            hasCompulsoryOption.value = orderGoods.optionCategoryList.firstOrNull { it.optionCategoryCode == compulsoryOptionCode } != null

            // For WHOLE_CAKE, hasCompulsoryOrder keeps whatever value it held before.
            if (reserveType.value != ReserveType.WHOLE_CAKE) {
                hasCompulsoryOrder.value = selectedGoods.value?.optionCategoryList?.any { it.optionCategoryCode != compulsoryOptionCode } ?: false
            }

            // When goodsDetail carries orderGoods, its goods and options replace the default
            // chosen above. selectedGoods becomes null when no goodsCode matches.
            goodsDetail.orderGoods?.also { orderGoods ->
                selectedGoods.value = goodsDetail.goodsList.firstOrNull { g -> g.goodsCode == orderGoods.goodsCode }
                selectedOptions.value = orderGoods.optionList
                // Each restored option gets its category name from the selected goods' categories,
                // or an empty string when none matches.
                optionItems.value = orderGoods.optionList.map { option -> option.optionCategoryName = selectedGoods.value?.optionCategoryList?.firstOrNull { it.optionCategoryCode == option.optionCategoryCode }?.optionCategoryName.orEmpty(); CategoryOptionItem(option) }
                orderGoods.optionList.firstOrNull { it.optionCategoryCode == compulsoryOptionCode }?.let { option ->
                    selectCompulsoryOption(option.optionCode)
                }
                // Runs last so the totals reflect the restored goods and options rather than the
                // default price set above.
                updatePrices()
            }
        }, null))
    }

    fun checkReserveAvailability() {
        val goodsDetail = goodsDetail.value
        when {
            // The calendar needs both a store code and the loaded reserve dates; otherwise the
            // store-selection popup is shown.
            getReserveStoreCode() != null && goodsDetail != null -> navigator?.showReserveCalendar(
                goodsDetail.reserveStartDate,
                goodsDetail.reserveEndDate,
                goodsDetail.holiday
            )

            else -> navigator?.showPopupWithAction(PopupType.RESERVE_STORE_SELECT) {}
        }
    }

    fun showSpinner(type: SpinnerInputType) {
        // The time list depends on the store and goods detail, so without them a popup is shown
        // and no spinner opens.
        if (type == SpinnerInputType.SIMPLE_TIME && (getReserveStoreCode() == null || goodsDetail.value == null)) return navigator?.showPopup(PopupType.RESERVE_STORE_SELECT) ?: Unit

        val inputList = when (type) {
            // The loaded reserve times are used when present, with TIME_10_00 to TIME_16_30 as the
            // default range.
            SpinnerInputType.SIMPLE_TIME -> TakeTimeType.toReserveList(
                goodsDetail.value?.reserveStartTime ?: TakeTimeType.TIME_10_00.time,
                goodsDetail.value?.reserveEndTime ?: TakeTimeType.TIME_16_30.time
            ).map { it.value }

            SpinnerInputType.SIMPLE_FORK -> ForkType.toList()
            else -> CandleType.toList()
        }
        val position = when (type) {
            // indexOf yields -1 when the current time is not in the list.
            SpinnerInputType.SIMPLE_TIME -> inputList.indexOf(takeTime.value?.value ?: 0)
            SpinnerInputType.SIMPLE_FORK -> forkType.value.toPosition()
            SpinnerInputType.SIMPLE_LARGE_CANDLE -> largeCandleType.value.toPosition()
            SpinnerInputType.SIMPLE_SMALL_CANDLE -> smallCandleType.value.toPosition()
            else -> 0
        }

        // Only the time spinner shows the first entry; the others skip it and shift the position
        navigator?.showSpinnerDialog(if (type == SpinnerInputType.SIMPLE_TIME) inputList else inputList.subList(1, inputList.size), position - if (type == SpinnerInputType.SIMPLE_TIME) 0 else 1, SpinnerSelectCallback(type, this, inputList))
    }

    /**
     * Returns null when no store is set for the current reserve type.
     */
    fun getReserveStoreCode(): String? = when (reserveType.value) {
        ReserveType.WHOLE_CAKE -> user.getOrderStoreLiveData().value
        ReserveType.YOGURT -> user.getPickupStoreLiveData().value
        ReserveType.AURORA -> user.getStoreMapLiveData().value
        else -> user.getOrderStoreLiveData().value
    }?.storeCode

    // region PurpleOrder

    fun selectCompulsoryOption(code: String) {
        InternalLogger.info("selectCompulsory: $code")
        // A new list is assigned so observers of selectedOptions get a new value.
        val options = selectedOptions.value.toMutableList()
        selectedOptions.value = options
        optionItems.value = options.map { CategoryOptionItem(it) }
        updatePrices()
    }

    /**
     * Clears all selected options, so optionItems becomes empty and updatePrices sets optionTotal
     * to "0" and totalPrice to the goods price times quantity.
     */
    fun refreshOptions() {
        val options = mutableListOf<Option>()
        selectedOptions.value = options
        optionItems.value = options.map { option -> option.optionCategoryName = selectedGoods.value?.optionCategoryList?.firstOrNull { it.optionCategoryCode == option.optionCategoryCode }?.optionCategoryName.orEmpty(); CategoryOptionItem(option) }
        updatePrices()
    }
    // endregion
}
