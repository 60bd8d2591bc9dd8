/*
 * When the favorites dialog is dismissed, reads the nickname from the dialog's view model and
 * hands it to the callback.
 */
package app.order

import com.weldetec.purpleorder.ui.base.BaseDialog
import com.weldetec.purpleorder.ui.popup.favorite.FavoritesDialog
import com.weldetec.purpleorder.ui.popup.favorite.FavoritesDialogViewModel

class FavoritesConfirmListener(
    val callback: (nickname: String) -> Unit,
    val dialog: FavoritesDialog
) : BaseDialog.DismissListener {
    override fun onDismiss() {
        // A null nickname becomes empty, so the callback never receives null.
        val nickname = dialog.viewModel.nickname.value
            .orEmpty()
        callback(nickname)
    }
}
