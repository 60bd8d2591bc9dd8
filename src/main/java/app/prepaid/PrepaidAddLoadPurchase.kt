/*
 * Fills the prepaid-charge screen of the view model in four network steps, each awaited in turn.
 * Two terms texts come first. Then the purchase list builds category tabs and image pagers. Then
 * the purchase history decides whether the AURORA tab shows, and builds its categories and pager.
 * Every list is posted to LiveData fields the screen observes. toggleTab changes selectedType and
 * isTabToggled, which later steps read, so the calls run in this order.
 */
package app.prepaid

import androidx.lifecycle.MutableLiveData
import app.common.AppUtils
import app.item.CardImageItem
import app.item.CategoryItem
import app.item.PagerImageItem
import app.item.PrepaidAddTypeItem
import app.touch.ListItem
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.data.type.PrepaidAddType
import com.weldetec.purpleorder.data.type.TermsType
import com.weldetec.purpleorder.ui.prepaid.PrepaidAddViewModel

internal suspend fun PrepaidAddViewModel.loadPurchase() {
    // A failed terms call gives null data, and parseHtmlToText then receives null.
    TermsType.CARD_CHARGE.code.let { code ->
        AppUtils.getSuccessDataOrLog(network.getTermsDetail(code)).let { data ->
            newCardDescription.postValue(AppUtils.parseHtmlToText(data?.terms))
        }
    }

    TermsType.EVENT_PREPAID.code.let { code ->
        AppUtils.getSuccessDataOrLog(network.getTermsDetail(code)).let { data ->
            auroraDescription.postValue(AppUtils.parseHtmlToText(data?.terms))
        }
    }

    // Runs only when the purchase-list call yields a result; otherwise nothing below is posted.
    AppUtils.handleResultWithToast(network.getPrepaidPurchaseList(), this)?.let { result ->
        result.categoryList
            .filter { category ->
                result.imageList.find { it.imageCategory == category.categoryCode }
                    ?.imageCategory == category.categoryCode
            }
            .let { filteredCategoryList ->
                if (result.categoryList.isNotEmpty()) {
                    // Only categories that have at least one image stay. The selected one is
                    // whichever matches the first category of the unfiltered list. For
                    // categoryList [A, B, C] with images for A and C, the tabs are [A, C] with A
                    // selected. For [B, A] with images only for A, the tab is [A] and none is
                    // selected.
                    val newCategoryItems = filteredCategoryList.mapIndexed { index, category ->
                        CategoryItem(
                            selected = (category.categoryCode == result.categoryList[0].categoryCode),
                            category = category,
                            events = errorEvents
                        )
                    }
                    newCardItems.postValue(newCategoryItems)
                }
            }

        // Builds one pager per kept category, in the same order as the tabs, each holding only
        // that category's images.
        val newItems =
            result.categoryList.filter { category ->
                result.imageList.find { it.imageCategory == category.categoryCode }
                    ?.imageCategory == category.categoryCode
            }.map { category ->
                val liveData = MutableLiveData<List<ListItem>>(listOf())
                // postValue delivers the list later on the main thread, so until then the pager
                // sees the empty initial list.
                liveData.postValue(result.imageList.filter { it.imageCategory == category.categoryCode }
                    .map { CardImageItem(it) })
                PagerImageItem(liveData, selectedItemIndex)
            }

        priceItems.postValue(newItems)

        // Runs after priceItems is posted, but postValue may not have applied that value yet.
        updatePurchase()
    }


    // A failure here is handled without a toast (false), and this block is skipped.
    AppUtils.handleResult(network.getPrepaidPurchaseHistory(), this, false)?.let { result ->
        val isShowAurora = result.imageList.isNotEmpty()

        // With an empty history imageList the AURORA tab is dropped. For example, entries
        // [NEW_CARD, AURORA] become [NEW_CARD].
        val data = PrepaidAddType.entries
            .filterNot { it == PrepaidAddType.AURORA && !isShowAurora }
            .map { item ->
                if (item == PrepaidAddType.AURORA)
                    // Selects AURORA while the tab items are built, before they capture
                    // selectedType.
                    toggleTab(PrepaidAddType.AURORA)

                PrepaidAddTypeItem(item, selectedType)
            }.toList()

        otherItems.postValue(data)

        // Without AURORA content, selection falls back to NEW_CARD.
        if (!isShowAurora)
            toggleTab(PrepaidAddType.NEW_CARD)

        result.categoryList
            .filter { category ->
                result.imageList.find { it.imageCategory == category.categoryCode }
                    ?.imageCategory == category.categoryCode
            }
            .let { filteredCategoryList ->
                if (result.categoryList.isNotEmpty()) {
                    // Same filtering and selection rule as the purchase-list tabs, applied to the
                    // history data.
                    val newCategoryItems = filteredCategoryList.mapIndexed { index, category ->
                        CategoryItem(
                            selected = (category.categoryCode == result.categoryList[0].categoryCode),
                            category = category,
                            events = errorEvents
                        )
                    }
                    primaryItems.postValue(newCategoryItems)
                }
            }

        // The popup appears only when there are no history images and isTabToggled is set; its
        // action switches back to NEW_CARD.
        if (result.imageList.isEmpty() && isTabToggled) {
            navigator?.showPopupWithAction(PopupType.PREPAID_ADD_AURORA_DATE) {
                toggleTab(PrepaidAddType.NEW_CARD)
            }
        } else if (result.imageList.isNotEmpty()) {
            // A single pager wraps all history images, which share selectedOptionIndex.
            val auroraItems = ArrayList<ListItem>()
            val liveData = MutableLiveData<List<ListItem>>(listOf())
            liveData.value = result.imageList.map { CardImageItem(it) }
            auroraItems.add(PagerImageItem(liveData, selectedOptionIndex))
            // Set at once (this runs on the main thread): updatePriceInfo reads them right below.
            this.auroraItems.value = auroraItems

            // Depends on auroraItems having been assigned directly just above.
            updatePriceInfo()
        }
    }
}
