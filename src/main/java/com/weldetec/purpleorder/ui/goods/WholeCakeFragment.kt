package com.weldetec.purpleorder.ui.goods

import androidx.fragment.app.viewModels
import base.BaseFragment
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Goods
import com.weldetec.purpleorder.data.type.MoveType
import com.weldetec.purpleorder.data.type.ReserveType
import com.weldetec.purpleorder.databinding.FragmentSimpleGoodsOrderBinding
import app.common.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import logging.InternalLogger
import mapper.ActionMoveTypeMapper
import barcode.NavigationUtil
import navigator.GoodsNavigator

/**
 * Screen for category "213004" goods. A product tap opens detail with ReserveType.WHOLE_CAKE and
 * skips the entry check that AuroraGoodsFragment makes.
 */
@AndroidEntryPoint
class WholeCakeFragment : BaseFragment<FragmentSimpleGoodsOrderBinding, SimpleGoodsOrderViewModel>(WholeCakeInflater), GoodsNavigator {
    override val viewModel: SimpleGoodsOrderViewModel by viewModels()

    override fun initViews() = Unit

    override fun observeEvents() {
        viewModel.errorEvents.observe(this) { event ->
            InternalLogger.logger.debug("action type : $event")
            with(AppUtils) {
                when (ActionMoveTypeMapper.moveTypeOf(event, AppUtils, event)) {
                    // Only a PRODUCT event with a Goods payload navigates. Anything else is
                    // ignored.
                    MoveType.PRODUCT -> when (val data = AppUtils.getSerializablePayload(event)) {
                        is Goods -> {
                            // Detail is opened by goodsMainCode through the
                            // moveWholeCakeToSimpleGoodsDetail action.
                            NavigationUtil.findNavController(this@WholeCakeFragment)
                                .moveTo(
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

    override fun loadInitialData() {
        viewModel.setNavigator(this)
        viewModel.loadGoods("213004")
    }

    companion object {
        const val defaultCount = 0
    }
}
