/*
 * Wraps a goods item as a no-argument function that, when invoked, opens its simple goods detail
 * screen from the given fragment with an Aurora reservation type.
 */
package com.weldetec.purpleorder.ui.goods

import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Goods
import com.weldetec.purpleorder.data.type.ReserveType
import barcode.NavigationUtil
import app.common.AppUtils
import java.io.Serializable

class AuroraGoodsDetailAction(
    private val fragment: AuroraGoodsFragment,
    private val goods: Serializable
) : (() -> Unit) {

    /**
     * The cast throws ClassCastException here if the stored value is not Goods.
     */
    override fun invoke() {

        (goods as Goods).apply {
            with(AppUtils) {
                NavigationUtil.getNavController(fragment).navigateWithBundle(
                    R.id.moveAuroraGoodsToSimpleGoodsDetail,
                    goodsMainCode,
                    ReserveType.AURORA
                )
            }
        }
    }
}
