/*
 * Shows a goods order screen for one hard-coded goods code, with the fragment itself set as the
 * view model's navigator. It listens to the view model's errorEvents and turns each action into a
 * move type. A product move whose payload is a Goods opens the simple goods detail screen for that
 * item's main code with a Yogurt reservation type. Every other move type is ignored.
 */
package com.weldetec.purpleorder.ui.goods

import androidx.fragment.app.viewModels
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Goods
import com.weldetec.purpleorder.data.type.MoveType
import com.weldetec.purpleorder.data.type.ReserveType
import app.databinding.SimpleGoodsOrderBinding
import dagger.hilt.android.AndroidEntryPoint
import logging.InternalLogger
import barcode.NavigationUtil
import navigator.GoodsNavigator
import app.common.AppUtils

@AndroidEntryPoint
class YogurtFragment :
    Hilt_YogurtFragment<SimpleGoodsOrderBinding, SimpleGoodsOrderViewModel>(SimpleGoodsOrderBinding::inflate),
    GoodsNavigator {
    override val viewModel: SimpleGoodsOrderViewModel by viewModels()

    override fun initViews() {
        with(viewModel) {
            setNavigator(this@YogurtFragment)
            loadGoods("213005")
            errorEvents.observe(this@YogurtFragment) { action ->
                InternalLogger.logger.debug("action type : $action")
                // Each action is logged before its move type is read.
                val type = AppUtils.getMoveType(action)
                when (type) {
                    MoveType.PRODUCT -> {
                        val goods = AppUtils.getSerializablePayload(action)
                        // A payload that is null or not Goods is skipped without any navigation.
                        if (goods is Goods) {
                            with(AppUtils) {
                                NavigationUtil.getNavController(
                                    this@YogurtFragment
                                ).navigateWithBundle(
                                    R.id.moveYogurtToSimpleGoodsDetail,
                                    goods.goodsMainCode,
                                    ReserveType.YOGURT
                                )
                            }
                        }
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * Refresh and observer setup do nothing here; initViews does all of the wiring.
     */
    override fun refreshViews() = Unit
    override fun initObservers() = Unit
}
