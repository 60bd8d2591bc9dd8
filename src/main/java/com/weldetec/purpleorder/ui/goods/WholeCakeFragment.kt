/*
 * Shows the goods of one fixed category through the shared SimpleGoodsOrderViewModel and opens the
 * detail screen when a product is tapped. initViews sets this fragment as the navigator and loads
 * the category. initObservers reads errorEvents and, for PRODUCT events with a Goods payload,
 * navigates with the goods main code and the WHOLE_CAKE reserve type.
 */
package com.weldetec.purpleorder.ui.goods

import androidx.fragment.app.viewModels
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Goods
import com.weldetec.purpleorder.data.type.MoveType
import com.weldetec.purpleorder.data.type.ReserveType
import app.databinding.SimpleGoodsOrderBinding
import app.common.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import logging.InternalLogger
import app.common.AppUtils.navigateWithBundle
import barcode.NavigationUtil
import navigator.GoodsNavigator

@AndroidEntryPoint
class WholeCakeFragment : Hilt_WholeCakeFragment<SimpleGoodsOrderBinding, SimpleGoodsOrderViewModel>(WholeCakeInflater), GoodsNavigator {
    override val viewModel: SimpleGoodsOrderViewModel by viewModels()

    override fun refreshViews() = Unit

    override fun initObservers() {
        viewModel.errorEvents.observe(this) { event ->
            InternalLogger.logger.debug("action type : $event")
            with(AppUtils) {
                when (AppUtils.getMoveType(event)) {
                    MoveType.PRODUCT -> when (val data = AppUtils.getSerializablePayload(event)) {
                        is Goods -> {
                            // Unlike AuroraGoodsFragment, no entry check runs here, so every
                            // tapped Goods opens the detail screen.
                            NavigationUtil.findNavController(this@WholeCakeFragment)
                                .navigateWithBundle(
                                    R.id.moveWholeCakeToSimpleGoodsDetail,
                                    data.goodsMainCode,
                                    ReserveType.WHOLE_CAKE
                                )
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun initViews() {
        // This is set before loadGoods so the view model has its navigator when the request
        // starts.
        viewModel.setNavigator(this)
        viewModel.loadGoods("213004")
    }

    companion object {
        const val defaultCount = 0
    }
}
