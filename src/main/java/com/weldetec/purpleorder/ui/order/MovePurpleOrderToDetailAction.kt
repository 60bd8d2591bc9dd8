/*
 * Runs as a no-argument callback: it copies the session's current store value into the view
 * model's selectedStore, then navigates to order detail with the goods.
 */
package com.weldetec.purpleorder.ui.order

import com.weldetec.purpleorder.R
import app.common.AppUtils
import barcode.NavigationUtil
import com.weldetec.purpleorder.data.remote.response.Goods
import java.io.Serializable

class MovePurpleOrderToDetailAction(private val fragment: PurpleOrderFragment,
                                    private val goods: Serializable
) : () -> Unit {

    override fun invoke() {
        with(fragment) {
            viewModel.selectedStore = viewModel.user.getStoreListLiveData().value

            // The cast requires goods to be a Goods; any other Serializable throws
            // ClassCastException.
            AppUtils.navigateWithData(NavigationUtil.findNavController(this), R.id.movePurpleOrderToOrderDetail, goods as Goods)
        }
    }
}
