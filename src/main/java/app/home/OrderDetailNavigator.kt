/*
 * Serves as a (GoodsDetail) -> Unit callback, such as LoadGoodsDetailAction's onSuccess, that
 * navigates the home fragment along moveHomeToOrderDetail carrying the detail.
 */
package app.home

import androidx.navigation.fragment.findNavController
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.GoodsDetail
import com.weldetec.purpleorder.ui.main.home.HomeFragment
import app.common.AppUtils

class OrderDetailNavigator(private val fragment: HomeFragment) : Function1<GoodsDetail, Unit>{
    override fun invoke(goodsDetail: GoodsDetail) {
        app.common.AppUtils.navigateWithData(fragment.findNavController(), R.id.moveHomeToOrderDetail, goodsDetail)
    }
}
