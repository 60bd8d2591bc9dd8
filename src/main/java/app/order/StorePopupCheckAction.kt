/*
 * Opens app settings when location terms are already agreed, and otherwise goes to the member
 * screen, in both cases only if a navigator is present.
 */
package app.order

import com.weldetec.purpleorder.ui.order.PurpleOrderViewModel

/**
 * 로그인 여부 판별하여 분기
 * */
class StorePopupCheckAction(
    private val viewModel: PurpleOrderViewModel
): () -> Unit {
    override fun invoke() {
        if (viewModel.user.isTermsLocationAgreed()) {
            viewModel.navigator?.openAppSettings()
        } else {
            viewModel.navigator?.navigateToMember()
        }
    }
}
