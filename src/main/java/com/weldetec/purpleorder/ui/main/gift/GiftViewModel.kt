/*
 * Holds the gift screen's state as LiveData for GiftFragment: login status, the chosen gift type,
 * and the item lists behind the pagers and tab rows. On creation it loads the categories once on
 * its own scope.
 */
package com.weldetec.purpleorder.ui.main.gift

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.PurpleOrderApi
import ui.base.BaseViewModel
import ui.base.NetworkExceptionHandler
import com.weldetec.purpleorder.data.remote.response.Category
import com.weldetec.purpleorder.data.remote.response.CategoryResult
import com.weldetec.purpleorder.data.type.GiftType
import app.common.AppUtils.getSuccessDataOrLog
import app.common.MutableInitialLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import app.gift.GiftView
import app.touch.ListItem
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.session.AppState

@HiltViewModel
class GiftViewModel @Inject constructor(
    private val user: AppState,
    val networkClient: PurpleOrderApi
) : BaseViewModel<GiftView>() {
    @JvmField val isLoggedIn: LiveData<Boolean> = user.getRegularStatusLiveData()
    /**
     * giftType decides which of productItems or cardItems the fragment searches and which pager it
     * moves; it starts as PRODUCT.
     */
    @JvmField val giftType = MutableInitialLiveData(GiftType.PRODUCT)
    val categoryIndex = MutableLiveData(0)
    @JvmField val categories = MutableLiveData<List<Category>>()
    /**
     * Item lists start empty rather than null, which lets the fragment's isEmpty checks skip them
     * before data arrives.
     */
    @JvmField val productItems = MutableInitialLiveData<List<ListItem>>(emptyList())
    @JvmField val cardItems = MutableInitialLiveData<List<ListItem>>(emptyList())
    @JvmField val prepaidItems = MutableInitialLiveData<List<ListItem>>(emptyList())
    @JvmField val giftCardItems = MutableInitialLiveData<List<ListItem>>(emptyList())

    init {
        viewModelScope.launch(NetworkExceptionHandler(this, false)) {
            (networkClient.getCategoriesByFlag(true).getSuccessDataOrLog() as CategoryResult?)?.let { result ->
                categories.value = result.categoryList
            }
        }
    }
}
