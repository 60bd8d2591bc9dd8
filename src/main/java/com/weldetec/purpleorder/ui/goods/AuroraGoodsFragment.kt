/*
 * Shows the goods of one fixed category through the shared SimpleGoodsOrderViewModel and handles
 * taps on them. initViews makes this fragment the view model's navigator and then loads the
 * category. initObservers listens on errorEvents, where product items report taps, and either
 * opens the detail screen or shows a popup for goods that can't be ordered here.
 */
package com.weldetec.purpleorder.ui.goods

import androidx.fragment.app.viewModels
import com.weldetec.purpleorder.data.remote.response.Goods
import com.weldetec.purpleorder.data.type.MoveType
import com.weldetec.purpleorder.data.type.PopupType
import app.databinding.SimpleGoodsOrderBinding
import app.common.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import logging.InternalLogger
import navigator.GoodsNavigator

@AndroidEntryPoint
class AuroraGoodsFragment :
    Hilt_AuroraGoodsFragment<SimpleGoodsOrderBinding, SimpleGoodsOrderViewModel>(AuroraGoodsInflater),
    GoodsNavigator {

    override val viewModel: SimpleGoodsOrderViewModel by viewModels()

    override fun refreshViews() = Unit

    override fun initObservers() {
        // Only PRODUCT events whose payload is a Goods do anything; every other event is logged
        // and dropped.
        viewModel.errorEvents.observe(this) { event ->
            InternalLogger.logger.debug("action type : $event")
            when (AppUtils.getMoveType(event)) {
                MoveType.PRODUCT -> {
                    when (val data = AppUtils.getSerializablePayload(event)) {
                        is Goods -> {
                            val moveToDetail = AuroraGoodsDetailAction(this, data)
                            val entry = data.isEntry
                            // Goods with an entry that isn't an Aurora entry can't be ordered here
                            if (!entry.isNullOrBlank() && !AppUtils.isAuroraEntry(entry)) {
                                viewModel.getNavigator()?.showPopup(PopupType.ORDER_GOODS_NOT_AURORA)
                            } else {
                                moveToDetail.invoke()
                            }
                        }
                    }
                }
                else -> Unit
            }
        }
    }

    override fun initViews() {
        // This runs before loading so the popup call in the observer finds a navigator; while the
        // navigator is null, the popup is skipped.
        viewModel.setNavigator(this)
        viewModel.loadGoods("213007")
    }

    companion object {
        const val defaultCount = 0
    }
}
