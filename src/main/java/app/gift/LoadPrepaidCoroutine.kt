/*
 * Fetches prepaid purchases and builds category items and per-category gift card pages on the view
 * model, then notifies the navigator; a null result from handleResultWithToast changes nothing.
 */
package app.gift

import androidx.lifecycle.MutableLiveData
import app.common.AppUtils
import app.item.CategoryItem
import app.item.GiftCardItem
import app.item.PagerCardItem
import app.touch.ListItem
import com.weldetec.purpleorder.ui.main.gift.GiftViewModel

suspend fun loadPrepaidCoroutine(viewModel: GiftViewModel) {
    AppUtils.handleResultWithToast(viewModel.networkClient.getPrepaidPurchases(), viewModel)
        ?.let {
            // Keeps only categories with at least one image of the same code; categories A, B with
            // images only in A leave just A.
            val categories = it.categoryList.filter { category ->
                it.imageList.find { image ->
                    image.imageCategory == category.categoryCode
                }?.imageCategory == category.categoryCode
            }
            // The check uses the unfiltered list, so cardItems may be set to an empty list, while
            // giftCardItems is set whenever a result arrives.
            if (it.categoryList.isNotEmpty())
                viewModel.cardItems.value = categories.map { category ->
                    CategoryItem(
                        category.categoryCode == it.categoryList[0].categoryCode,
                        category,
                        viewModel.errorEvents
                    )
                }
            viewModel.giftCardItems.value = categories.map { category ->
                PagerCardItem(
                    MutableLiveData<List<ListItem>>(emptyList()).apply {
                        value = it.imageList.filter { purchase ->
                            purchase.imageCategory == category.categoryCode
                        }.map { item -> GiftCardItem(item, viewModel.errorEvents) }
                    },
                    viewModel.categoryIndex
                )
            }
            (viewModel.navigator as GiftView?)?.notifyDataChanged()
        }
}
