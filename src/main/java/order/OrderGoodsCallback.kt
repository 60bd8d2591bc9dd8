package order

import androidx.navigation.fragment.findNavController
import app.common.AppUtils.navigateWithData
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.GoodsDetail
import com.weldetec.purpleorder.ui.main.order.OrderFragment

/**
 * Receives the goods detail loaded from the order tab and opens the order-detail screen with it.
 */
class OrderGoodsCallback(private val fragment: OrderFragment) : (GoodsDetail) -> Unit {
    override fun invoke(goodsDetail: GoodsDetail) {
        fragment.findNavController().navigateWithData(R.id.orderDetailFragment, goodsDetail)
    }
}
