/*
 * Shows a gift's details. initViews makes the fragment the view model's navigator, sets a toast
 * string and, if the "data" argument holds a Goods, asks the view model to load its detail. The
 * view model then calls back through GiftDetailView. showGoods moves to the gift-send screen with
 * the chosen OrderGoods, and dismissLoading opens the product web page for the current goods code.
 */
package com.weldetec.purpleorder.ui.gift

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Goods
import com.weldetec.purpleorder.data.remote.response.OrderGoods
import com.weldetec.purpleorder.data.type.WebType
import app.databinding.GiftDetailBinding
import app.common.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.clearFragmentResult
import app.gift.jobs.GiftDetailView

@AndroidEntryPoint
class GiftDetailFragment : Hilt_GiftDetailFragment<GiftDetailBinding, GiftDetailViewModel>({ inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean ->
    GiftDetailBinding.inflate(inflater, parent, attachToParent)
}), GiftDetailView {

    override val viewModel: GiftDetailViewModel by viewModels()

    override fun initViews() {
        with(viewModel) {
            navigator = this@GiftDetailFragment
            toastMessages.value = context?.getString(R.string.gifting)
            arguments?.also {
                if (it.containsKey("data")) {
                    // The safe cast turns a missing or non-Goods value into null, and then no load
                    // starts.
                    val goods = it.getSerializable("data") as? Goods
                    goods?.let { data ->
                        getGoodsDetail(data)
                    }
                }
            }
        }
    }

    override fun initObservers() {

    }

    override fun refreshViews() {

    }

    override fun showGoods(goods: OrderGoods) {
        AppUtils.navigateWithData(findNavController(), R.id.moveGiftToGiftSend, goods)
    }

    override fun dismissLoading() {
        // The goods code passed here is null while the view model's goods has no value.
        AppUtils.navigateWithBundle(findNavController(), R.id.moveGiftDetailToWeb, viewModel.goods.value?.goodsCode, WebType.PRODUCT_DETAIL)
    }

    override fun onDestroyView() {
        // Clears any pending "gift_product" result before the view is torn down.
        clearFragmentResult("gift_product")
        super.onDestroyView()
    }

}
