/*
 * Holds the card list and sort labels for the card screen and fetches cards only while the regular
 * status is true. Items are built with errorEvents, the same stream onAddClick posts to.
 */
package com.weldetec.purpleorder.ui.main.card

import androidx.lifecycle.viewModelScope
import ui.base.BaseViewModel
import ui.base.NetworkExceptionHandler
import app.item.PrepaidCardItem2
import com.weldetec.purpleorder.data.remote.response.PrepaidCardResult
import com.weldetec.purpleorder.data.type.MoveType
import com.weldetec.purpleorder.data.type.SortType
import app.touch.ListItem
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.network.PurpleOrderApi
import app.prepaidcard.PrepaidCardView
import app.session.AppState
import app.common.AppUtils
import app.common.MoveEvent
import app.common.MutableInitialLiveData

class CardViewModel @Inject constructor(
    val userRepository: AppState,
    val dataSource: PurpleOrderApi
) : BaseViewModel<PrepaidCardView>() {

    /**
     * Its code is sent with each loadData request, so a change takes effect on the next load.
     */
    @JvmField var sortType = SortType.NEW
    @JvmField val sortTypeNames = MutableInitialLiveData<List<String>>(emptyList())
    @JvmField val prepaidCards = MutableInitialLiveData<List<ListItem>>(emptyList())

    init {
        userRepository.getRegularStatusLiveData()
        // Labels follow the declaration order of the SortType entries.
        sortTypeNames.postValue(SortType.entries.map(SortType::typeName))
    }

    fun loadData() {
        // A null status counts as false, so the list is emptied rather than fetched.
        if (userRepository.getRegularStatusLiveData().value == true) {
            AppUtils.setLoadingState(viewModelScope, this)
            viewModelScope.launch(NetworkExceptionHandler(this, false)) {
                val response: PrepaidCardResult? =
                    AppUtils.handle(dataSource.getPrepaidCards(sortType.code), this@CardViewModel)
                // A null result from AppUtils.handle leaves the previous list in place.
                if (response != null) {
                    prepaidCards.postValue(
                        response.prepaidCardList.map { PrepaidCardItem2(it, errorEvents) }
                    )
                }
            }
        } else {
            prepaidCards.postValue(emptyList())
        }
    }

    fun onAddClick() {
        // When true, posts PREPAID_ADD for the fragment to navigate. Otherwise it asks the
        // navigator to show login, which does nothing while no navigator is set.
        if (userRepository.getRegularStatusLiveData().value!!) {
            errorEvents.postValue(MoveEvent.MoveTypeEvent(MoveType.PREPAID_ADD))
        } else {
            navigator?.navigateToLogin(null)
        }
    }
}
