/*
 * Holds the state for one product's detail and order screen as LiveData for the view: the
 * product's variants by size and temperature, the chosen variant, its option choices, the
 * quantity, the memo and the derived prices. addGoods starts loading through sendAddGoodsRequest
 * and passes applyDefaultGoods as the callback for the load coroutine. applyGoodsDetail fills
 * goodsDetail from the response. The size and temperature selectors swap selectedGoods within
 * goodsList and then reset options through rebuildOptionItems. Each path here that changes
 * selectedOptions ends in updatePrices. checkOrderLocation gates checkout on login, location and
 * compulsory options, and buildFavoritesRequest packs the current selection.
 */
package com.weldetec.purpleorder.ui.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.touch.ListItem
import ui.base.LoginCheckViewModel
import ui.base.NetworkExceptionHandler
import com.weldetec.purpleorder.data.remote.request.GoodsCartOption
import com.weldetec.purpleorder.data.remote.request.RequestFavorites
import com.weldetec.purpleorder.data.remote.response.Cart
import com.weldetec.purpleorder.data.remote.response.Goods
import com.weldetec.purpleorder.data.remote.response.GoodsDetail
import com.weldetec.purpleorder.data.remote.response.Option
import com.weldetec.purpleorder.data.remote.response.OrderGoods
import com.weldetec.purpleorder.data.type.GoodsSizeType
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.data.type.TemperatureType
import app.common.AppUtils
import app.common.MutableInitialLiveData
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import app.item.OptionCategoryItem
import app.item.OptionItem
import app.item.PersonalOptionItem
import java.math.BigDecimal
import javax.inject.Inject
import app.network.PurpleOrderApi
import app.order.CheckStoreSalesCoroutine
import app.order.LoadGoodsDataCoroutine
import app.order.PurpleOrderView
import app.session.AppState

/**
 * Hilt injects the shared AppState (used for the cart count, login, location and store checks) and
 * the API client. navigator is not declared in this class, and every call on it goes through ?.,
 * so those calls do nothing while it is null.
 */
@HiltViewModel
class OrderDetailViewModel @Inject constructor(
    val user: AppState, val network: PurpleOrderApi,
) : LoginCheckViewModel<PurpleOrderView>(user) {

    // ==================== Cart ====================
    @JvmField val cartCount: LiveData<Int> = user.getCartCountLiveData()

    // ==================== UI State ====================
    val expanded = MutableInitialLiveData(false)
    /**
     * Kept as a String but parsed with BigDecimal in updatePrices, so it must hold a decimal
     * number or the price update throws.
     */
    @JvmField val quantity = MutableInitialLiveData("1")

    // ==================== Option State ====================
    @JvmField val optionItems = MutableLiveData<List<ListItem>>(emptyList())
    /**
     * Holds all variants of the product. The size and temperature lookups below search its
     * goodsList, and they return false or find nothing while it is null.
     */
    @JvmField val goodsDetail = MutableLiveData<GoodsDetail>()
    /**
     * The variant the user currently has chosen. Its optionCategoryList is the source for every
     * option list built below.
     */
    @JvmField val selectedGoods = MutableLiveData<OrderGoods>()
    /**
     * Options currently picked, at most one per category once they pass through
     * selectCompulsoryOption. selectedOptionItems mirrors it as PersonalOptionItem wrappers, and
     * the code always assigns the two together.
     */
    @JvmField val selectedOptions = MutableInitialLiveData<List<Option>>(emptyList())
    @JvmField val selectedOptionItems = MutableInitialLiveData<List<ListItem>>(emptyList())
    /**
     * optionPrice is the sum of option prices only. totalPrice is (unit price + options) ×
     * quantity. updatePrices writes both as BigDecimal strings.
     */
    @JvmField val optionPrice = MutableInitialLiveData("0")
    @JvmField val totalPrice = MutableInitialLiveData("0")

    // ==================== Text State ====================
    @JvmField val memo = MutableLiveData("")
    val favorite = MutableInitialLiveData(false)
    val descriptionText = MutableLiveData<String>()
    @JvmField val infoText = MutableLiveData<String>()

    // ==================== Display State ====================
    val sizeNoticeVisible = MutableInitialLiveData(false)
    /**
     * True when the selected variant has any category outside the base group, meaning extra
     * categories exist for filterOptionCategories to show.
     */
    @JvmField val hasOptionCategories = MutableLiveData(false)
    @JvmField val priceChanged = MutableInitialLiveData(false)

    var cart: Cart? = null

    // ==================== Size / Temperature Selection ====================

    fun hasGoodsSize(type: GoodsSizeType): Boolean {
        // Answers whether any loaded variant carries the size code. The result is false until
        // goodsDetail is set.
        return goodsDetail.value?.goodsList?.any { it.size == type.code } == true
    }

    fun hasTemperature(type: TemperatureType): Boolean {
        return goodsDetail.value?.goodsList?.any { it.temperature == type.code } == true
    }

    fun addGoods(goods: Goods, pick: Boolean) {
        val goodsCode = AppUtils.getGoodsCodeOrMain(goods) ?: ""
        val orderGoodsCode = goods.orderGoodsCode
        // Once the load coroutine invokes the callback, applyDefaultGoods resets the selection
        // from the freshly stored goodsDetail.
        sendAddGoodsRequest(goodsCode, orderGoodsCode, { applyDefaultGoods() }, pick)
    }

    fun sendAddGoodsRequest(goodCode: String, orderGoodsCode: String, result: () -> Unit, pick: Boolean) {
        val scope = viewModelScope
        // The loading state is set on the same scope before the launch. Failures in the coroutine
        // go to the NetworkExceptionHandler built with this view model.
        AppUtils.setLoadingState(scope, this)
        scope.launch(
            NetworkExceptionHandler(this, false),
            block = LoadGoodsDataCoroutine(pick, this, goodCode, orderGoodsCode, result)
        )
    }

    /**
     * Does nothing when the variant is already SINGLE. Otherwise it looks for the variant with the
     * same temperature and a SINGLE size, for example ICE/REGULAR becomes ICE/SINGLE. When no such
     * variant exists, selectedGoods stays as it is, but runWithPopup still resets the options. The
     * other size selectors below follow the same pattern with their own code.
     */
    fun selectSingleSize() {
        if (GoodsSizeType.SINGLE.code != selectedGoods.value?.size) {
            runWithPopup(PopupType.PERSONAL_INIT_SIZE) {
                val target = goodsDetail.value?.goodsList?.firstOrNull {
                    selectedGoods.value!!.temperature == it.temperature && GoodsSizeType.SINGLE.code == it.size
                }
                target?.let { selectedGoods.value = it }
            }
        }
    }

    /**
     * Same pattern as selectSingleSize, with the REGULAR size code.
     */
    fun selectRegularSize() {
        if (GoodsSizeType.REGULAR.code != selectedGoods.value?.size) {
            runWithPopup(PopupType.PERSONAL_INIT_SIZE) {
                val target = goodsDetail.value?.goodsList?.firstOrNull {
                    selectedGoods.value!!.temperature == it.temperature && GoodsSizeType.REGULAR.code == it.size
                }
                target?.let { selectedGoods.value = it }
            }
        }
    }

    /**
     * Same pattern, with the DOUBLE size code.
     */
    fun selectDoubleSize() {
        if (GoodsSizeType.DOUBLE.code != selectedGoods.value?.size) {
            runWithPopup(PopupType.PERSONAL_INIT_SIZE) {
                val target = goodsDetail.value?.goodsList?.firstOrNull {
                    selectedGoods.value!!.temperature == it.temperature && GoodsSizeType.DOUBLE.code == it.size
                }
                target?.let { selectedGoods.value = it }
            }
        }
    }

    /**
     * Same pattern, with the LARGE size code.
     */
    fun selectLargeSize() {
        if (GoodsSizeType.LARGE.code != selectedGoods.value?.size) {
            runWithPopup(PopupType.PERSONAL_INIT_SIZE) {
                val target = goodsDetail.value?.goodsList?.firstOrNull {
                    selectedGoods.value!!.temperature == it.temperature && GoodsSizeType.LARGE.code == it.size
                }
                target?.let { selectedGoods.value = it }
            }
        }
    }

    /**
     * Same pattern, with the SMALL size code.
     */
    fun selectSmallSize() {
        if (GoodsSizeType.SMALL.code != selectedGoods.value?.size) {
            runWithPopup(PopupType.PERSONAL_INIT_SIZE) {
                val target = goodsDetail.value?.goodsList?.firstOrNull {
                    selectedGoods.value!!.temperature == it.temperature && GoodsSizeType.SMALL.code == it.size
                }
                target?.let { selectedGoods.value = it }
            }
        }
    }

    /**
     * Same pattern, with the SIZE_148 code.
     */
    fun selectSize148() {
        if (GoodsSizeType.SIZE_148.code != selectedGoods.value?.size) {
            runWithPopup(PopupType.PERSONAL_INIT_SIZE) {
                val target = goodsDetail.value?.goodsList?.firstOrNull {
                    selectedGoods.value!!.temperature == it.temperature && GoodsSizeType.SIZE_148.code == it.size
                }
                target?.let { selectedGoods.value = it }
            }
        }
    }

    /**
     * Same pattern, with the SIZE_237 code.
     */
    fun selectSize237() {
        if (GoodsSizeType.SIZE_237.code != selectedGoods.value?.size) {
            runWithPopup(PopupType.PERSONAL_INIT_SIZE) {
                val target = goodsDetail.value?.goodsList?.firstOrNull {
                    selectedGoods.value!!.temperature == it.temperature && GoodsSizeType.SIZE_237.code == it.size
                }
                target?.let { selectedGoods.value = it }
            }
        }
    }

    /**
     * The temperature selectors keep the current size and swap only the temperature, confirming
     * with the PERSONAL_INIT_TEMP popup when options are already chosen.
     */
    fun selectHotTemp() {
        if (TemperatureType.HOT.code != selectedGoods.value?.temperature) {
            runWithPopup(PopupType.PERSONAL_INIT_TEMP) {
                val target = goodsDetail.value?.goodsList?.firstOrNull {
                    TemperatureType.HOT.code == it.temperature && it.size == selectedGoods.value!!.size
                }
                target?.let { selectedGoods.value = it }
            }
        }
    }

    fun selectIceTemp() {
        if (TemperatureType.ICE.code != selectedGoods.value?.temperature) {
            runWithPopup(PopupType.PERSONAL_INIT_TEMP) {
                val target = goodsDetail.value?.goodsList?.firstOrNull {
                    TemperatureType.ICE.code == it.temperature && it.size == selectedGoods.value!!.size
                }
                target?.let { selectedGoods.value = it }
            }
        }
    }

    // ==================== Cart Operations ====================

    fun checkOrderLocation() {
        // Checks run in this order: login, then location, then compulsory options, then store
        // list. Only when all of them pass does the sales check coroutine launch.
        if (user.getRegularStatusLiveData().value == true) {
            if (user.isLocationValid()) {
                if (validateCompulsoryOptions()) {
                    val store = user.getStoreListLiveData().value
                    if (store == null) {
                        // A missing store list shows the store selection popup, and its action
                        // calls showError.
                        navigator?.showPopupWithAction(PopupType.STORE_SELECT) { navigator?.showError() }
                    } else {
                        val scope = viewModelScope
                        AppUtils.setLoadingState(scope, this)
                        scope.launch(
                            NetworkExceptionHandler(this, false),
                            block = CheckStoreSalesCoroutine(this)
                        )
                    }
                }
            } else {
                navigator?.showPopupWithAction(PopupType.ORDER_LOCATION_USED) {
                    // Inside the location popup's action, a user who has not agreed to the
                    // location terms gets showLoading, and anyone else is sent to the app
                    // settings.
                    if (!user.isTermsLocationAgreed()) navigator?.showLoading() else navigator?.openAppSettings()
                }
            }
        } else {
            // A user who is not logged in is sent to login before any other check runs.
            navigator?.navigateToLogin(null)
        }
    }

    // ==================== Option Management ====================

    fun filterOptionCategories() {
        // When nothing is selected yet, the defaults are rebuilt first so the compulsory state
        // exists before the category list is shown.
        if (selectedOptions.value!!.isEmpty()) {
            rebuildOptionItems()
        }
        val categoryList = selectedGoods.value?.optionCategoryList
            ?.filter { !isBaseGroup(it.optionCategoryGroup) }
        // Only categories outside the base group are passed to the view, as a copied ArrayList.
        categoryList?.let { navigator?.showCategoryList(ArrayList(it)) }
    }

    fun selectCompulsoryOption(code: String) {
        val value = selectedOptions.value!!.toMutableList()
        // Finds the category whose items include the option code. The casts require every entry of
        // optionItems to be an OptionCategoryItem, with OptionItem children.
        val categoryItem = optionItems.value?.firstOrNull { item ->
            (item as OptionCategoryItem).optionItems.value?.any { option ->
                (option as OptionItem).optionState.value?.optionCode == code
            } == true
        }
        if (categoryItem is OptionCategoryItem) {
            categoryItem.optionItems.value?.forEach { item ->
                if (item is OptionItem) {
                    val isMatch = item.optionState.value?.optionCode == code
                    // Works like a radio group: the matching item becomes the default and every
                    // other item in that category is cleared.
                    item.isDefaultState.value = isMatch
                    if (isMatch) item.reportDescription()
                    if (isMatch) {
                        val optionState = item.optionState
                        // Any earlier pick from the same category is dropped and the new one is
                        // appended. Example: [A1, B1] becomes [B1, A2] when A2 is chosen.
                        value.firstOrNull { it.optionCategoryCode == optionState.value?.optionCategoryCode }
                            ?.let { value.remove(it) }
                        value.add(optionState.value!!)
                    }
                }
            }
        }
        // When no category holds the code, the list stays unchanged but is still reassigned, and
        // prices are still recomputed.
        selectedOptions.value = value
        selectedOptionItems.value = value.map { PersonalOptionItem(it) }
        updatePrices()
    }

    // ==================== Goods / Cart Refresh ====================

    fun applyOptions(options: List<Option>?) {
        // A null argument resets to the defaults. A non-null list replaces the selection without
        // touching the isDefaultState flags in optionItems.
        if (options != null) {
            selectedOptions.value = options
            selectedOptionItems.value = options.map { PersonalOptionItem(it) }
            updatePrices()
        } else {
            rebuildOptionItems()
        }
    }

    fun applyDefaultGoods() {
        val goodsListDetail = goodsDetail.value
        if (goodsListDetail != null) {
            // Takes the first variant flagged as default, otherwise entry 0. applyGoodsDetail only
            // stores a detail whose goodsList is non-empty.
            val goods = goodsListDetail.goodsList.firstOrNull { AppUtils.isYes(it.isDefault) }
                ?: goodsListDetail.goodsList[0]
            selectedGoods.value = goods
            // This value is overwritten shortly after, when rebuildOptionItems calls updatePrices.
            totalPrice.value = goods.discountPrice
            rebuildOptionItems()
            hasOptionCategories.value = selectedGoods.value?.optionCategoryList
                ?.any { !isBaseGroup(it.optionCategoryGroup) }
            val editGoods = goodsListDetail.orderGoods
            // A non-null orderGoods restores an existing order line. The variant is matched by
            // goodsCode and falls back to the default, and its saved options are restored.
            if (editGoods != null) {
                selectedGoods.value = goodsListDetail.goodsList.firstOrNull { it.goodsCode == editGoods.goodsCode }
                    ?: goods
                selectedOptions.value = editGoods.optionList
                selectedOptionItems.value = editGoods.optionList.map { option ->
                    option.optionCategoryName = selectedGoods.value
                        ?.optionCategoryList
                        ?.firstOrNull { it.optionCategoryCode == option.optionCategoryCode }
                        ?.optionCategoryName ?: ""
                    PersonalOptionItem(option)
                }
                // Rebuilds the base-group category items for the restored variant, replacing those
                // built for the default variant.
                selectedGoods.value!!.optionCategoryList
                    .filter { isBaseGroup(it.optionCategoryGroup) }
                    .map { category ->
                        category.optionCategoryName = selectedGoods.value
                            ?.optionCategoryList
                            ?.firstOrNull { it.optionCategoryCode == category.optionCategoryCode }
                            ?.optionCategoryName ?: ""
                        OptionCategoryItem(category, errorEvents)
                    }.let { optionItems.value = it }
                // Only the first base-group option of the saved line is re-selected. Doing so sets
                // its radio state and moves it to the end of selectedOptions.
                editGoods.optionList.firstOrNull { isBaseGroup(it.optionCategoryGroup) }?.let {
                    selectCompulsoryOption(it.optionCode)
                }
                updatePrices()
            }
            // Compares the default variant's goodsPrice and discountPrice as strings.
            priceChanged.value = goods.goodsPrice != goods.discountPrice
        }
    }

    // ==================== Expansion ====================

    fun toggleExpanded() {
        expanded.value = !expanded.value!!
    }

    // ==================== Helpers ====================

    fun validateCompulsoryOptions(): Boolean {
        var result = true
        //리스트가 있고, 리스트에 아이템이 있는 경우
        if (optionItems.value?.size ?: 0 > 0) {
            //필수 아이템 체크
            optionItems.value?.forEach { item ->
                if (item is OptionCategoryItem) {
                    val category = item
                    // A category fails when none of its items is in the default state. One popup
                    // is shown for each failing category, and the result becomes false.
                    if ((item.optionItems.value?.any { (it as OptionItem).isDefaultState.value == true })?:false == false){
                        //카테고리명 가져오기
                        val categoryName = category.categoryState.value?.optionCategoryName
                        if (categoryName == null || categoryName.isBlank())
                            navigator?.showPopup(PopupType.COMPULSORY_NONE)
                        else
                            navigator?.showPopupWithMessages(PopupType.COMPULSORY_OPTION_NAME_NONE, categoryName)
                        result = false
                    }
                }
            }
        }
        return result
    }

    /**
     * Only the exact string "00" counts, and null never matches. Base-group categories become
     * OptionCategoryItems and are checked as compulsory.
     */
    fun isBaseGroup(group: String?): Boolean {
        return group == "00"
    }

    /**
     * Resets to the defaults: one category item per base category, plus each category's first
     * isDefault option. Categories without a default add nothing, so two categories with one
     * default give two items and one selected option. With no selected variant, optionItems
     * becomes null.
     */
    fun rebuildOptionItems() {
        //선택된 옵션
        val options = arrayListOf<Option>()
        //선택된 상품
        selectedGoods.value?.let { goods ->
            goods.optionCategoryList
                .filter { isBaseGroup(it.optionCategoryGroup) }
                .map { category ->
                    category.optionList.firstOrNull { AppUtils.isYes(it.isDefault) }?.let {
                        options.add(it)
                    }
                    OptionCategoryItem(category, errorEvents)
                }
        }.also { optionItems.value = it }
        selectedOptions.value = options
        val personalOptionItemList = options.map { option ->
            option.optionCategoryName = selectedGoods.value?.optionCategoryList?.firstOrNull { option.optionCategoryCode == it.optionCategoryCode }?.optionCategoryName?:""
            PersonalOptionItem(option)
        }
        selectedOptionItems.value = personalOptionItemList
        updatePrices()
    }

    /**
     * With options already picked, the change and the reset happen only inside the popup's action,
     * so declining leaves everything as it was. With no options picked, both run at once.
     */
    private fun runWithPopup(popupType: PopupType, action: () -> Unit) {
        if (selectedOptions.value!!.isNotEmpty()) {
            navigator?.showPopupWithAction(popupType) {
                action()
                rebuildOptionItems()
            }
        } else {
            action()
            rebuildOptionItems()
        }
    }

    /**
     * Example: discountPrice "4500", option prices "500" and "0", quantity "2" give optionPrice
     * "500" and totalPrice (4500+500)×2 = "10000". A blank discountPrice falls back to goodsPrice.
     * Nothing changes while no variant is selected.
     */
    fun updatePrices() {
        selectedGoods.value?.let { goods ->
            var discountPrice = goods.discountPrice
            if (discountPrice.isBlank()) discountPrice = goods.goodsPrice
            var optionPrice = BigDecimal.valueOf(0L)
            val options = selectedOptions
            options.value?.forEach { option ->
                optionPrice = optionPrice.add(BigDecimal(option.optionPrice))
            }
            // The local optionPrice shadows the field; from here on it holds the unit price plus
            // options, and the field is reached through this.optionPrice.
            optionPrice = BigDecimal(discountPrice).add(optionPrice)
            var totalOptionPrice = BigDecimal.valueOf(0L)
            options.value?.forEach { option ->
                totalOptionPrice = totalOptionPrice.add(BigDecimal(option.optionPrice))
            }
            this.optionPrice.value = totalOptionPrice.toString()
            totalPrice.value = optionPrice.multiply(BigDecimal(quantity.value)).toString()
        }
    }

    companion object {
        internal fun applyGoodsDetail(model: OrderDetailViewModel, goods: GoodsDetail) {
            // The cart count and the description are applied before the goods list is checked, so
            // they update even when the screen then closes.
            model.user.setCartCount(goods.cartCount)
            model.descriptionText.value = AppUtils.convertBrToNewline(goods.description)
            when {
                goods.goodsList.isNotEmpty() -> {
                    model.goodsDetail.value = goods
                    // the first goods with a single-size code decides the notice
                    for (candidate in goods.goodsList) {
                        when (candidate.size) {
                            GoodsSizeType.SINGLE.code, GoodsSizeType.DOUBLE.code -> {
                                model.sizeNoticeVisible.value = true
                                // Tests the raw description, not the converted text, before
                                // falling back to the fixed notice.
                                if (goods.description.isBlank()) model.descriptionText.value =
                                    "해당 음료는 단일사이즈 음료이며,\n싱글은 에스프레소 1샷, 더블은 에스프레소 2샷으로 제조됩니다."
                                break
                            }

                            // Unlike the SINGLE and DOUBLE case, this branch leaves
                            // sizeNoticeVisible unchanged and only replaces a blank description.
                            GoodsSizeType.SIZE_148.code -> {
                                if (goods.description.isBlank()) {
                                    // size code to display value
                                    val sized = when (candidate.size) {
                                        "2" -> GoodsSizeType.SMALL.value
                                        "3" -> GoodsSizeType.DOUBLE.value
                                        "5" -> GoodsSizeType.SIZE_148.value
                                        "6" -> GoodsSizeType.SIZE_237.value
                                        else -> ""
                                    }
                                    model.descriptionText.value =
                                        """해당 음료는 $sized 단일사이즈 음료이며,
매장용 전용유리잔에만 제공이 가능합니다.
(일회용컵, 개인컵 제공불가)"""
                                }
                                break
                            }

                            else -> continue
                        }
                    }
                }

                else -> {
                    // With no variants, goodsDetail is left as it was, the screen closes and the
                    // no-goods popup is shown.
                    model.navigator?.finishScreen()
                    model.navigator?.showPopup(PopupType.ORDER_NONE_GOODS)
                }
            }
        }

        /**
         * Snapshots the current selection. It needs selectedGoods and selectedOptions to be
         * non-null, and a null memo is sent as "".
         */
        internal fun buildFavoritesRequest(model: OrderDetailViewModel): RequestFavorites {
            val request = model.memo.value ?: ""
            val goodsCode = model.selectedGoods.value!!.goodsCode
            val quantity = model.quantity.value
            val temperature = model.selectedGoods.value!!.temperature
            val size = model.selectedGoods.value!!.size
            val options = ArrayList<GoodsCartOption>()
            for (option in model.selectedOptions.value!!) {
                // Each selected option is sent with its category code, its option code and a third
                // argument fixed at "1".
                options.add(
                    GoodsCartOption(
                        option.optionCategoryCode, option.optionCode, "1"
                    )
                )
            }
            return RequestFavorites(request, goodsCode, quantity, temperature, size, options)
        }
    }
}
