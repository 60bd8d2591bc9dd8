/*
 * Navigator contract for the gift detail screen: show the chosen goods and dismiss the loading
 * state.
 */
package app.gift.jobs

import com.weldetec.purpleorder.data.remote.response.OrderGoods
import ui.base.BaseNavigator

interface GiftDetailView : BaseNavigator {
	fun showGoods(goods: OrderGoods)

	fun dismissLoading()
}
