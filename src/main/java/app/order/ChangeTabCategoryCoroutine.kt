/*
 * Suspendable block, launched as a coroutine, that asks the view model's navigator to select the
 * tab at a stored position.
 */
package app.order

import com.weldetec.purpleorder.ui.order.PurpleOrderViewModel
import kotlinx.coroutines.CoroutineScope

class ChangeTabCategoryCoroutine(
    val viewModel: PurpleOrderViewModel,
    val position: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Does nothing when no navigator is set.
        viewModel.navigator?.selectTab(position)
    }
}
