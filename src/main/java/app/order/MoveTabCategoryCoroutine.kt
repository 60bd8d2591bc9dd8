/*
 * Moves the order screen to the category, and optionally the sub-category, requested through a
 * URI. If the current tab's category code differs from categoryCode, it launches
 * ChangeTabCategoryCoroutine for each index whose category code matches. Then, if the URI has a
 * subCategoryCode query parameter, it posts a category move event on errorEvents.
 */
package app.order

import android.net.Uri
import androidx.lifecycle.viewModelScope
import ui.base.NetworkExceptionHandler
import com.weldetec.purpleorder.data.type.MoveType
import com.weldetec.purpleorder.ui.order.PurpleOrderFragment
import app.common.MoveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MoveTabCategoryCoroutine(
    val fragment: PurpleOrderFragment,
    val uri: Uri,
    val categoryCode: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        viewModel.categories.value?.let { categories ->
            if (categories[viewModel.selectedCategoryPosition.value!!]
                    .categoryCode != categoryCode
            ) {
                val code = categoryCode!!
                // Switch to every tab whose category matches the requested code
                viewModel.categories.value?.forEachIndexed { index, category ->
                    if (category.categoryCode == code) {
                        viewModel.viewModelScope.launch(
                            NetworkExceptionHandler(viewModel, false),
                            block = ChangeTabCategoryCoroutine(viewModel, index)
                        )
                    }
                }
            }
        }
        val subCategoryCode = uri.getQueryParameter("subCategoryCode")
        subCategoryCode?.let {
            // The code event is replaced by IdleEvent right away, so errorEvents does not keep
            // holding the move.
            viewModel.errorEvents.value = MoveEvent.CodeEvent(MoveType.CATEGORY, it)
            viewModel.errorEvents.value = MoveEvent.IdleEvent
        }
    }
}
