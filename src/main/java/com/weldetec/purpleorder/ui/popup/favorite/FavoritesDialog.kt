/*
 * A dialog fragment where the user names a favorite for one order item. setupListeners binds the
 * view model's navigator to this dialog and passes in the OrderGoods read from the fragment
 * arguments. On submit, a blank nickname opens an error popup; otherwise the dialog dismisses
 * itself.
 */
package com.weldetec.purpleorder.ui.popup.favorite

import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import ui.base.NavigatorViewModel
import com.weldetec.purpleorder.data.remote.response.OrderGoods
import com.weldetec.purpleorder.data.type.PopupType
import app.databinding.FavoritesDialogBinding
import com.weldetec.purpleorder.ui.common.CommonDialog
import navigator.CloseableState

class FavoritesDialog : Hilt_FavoritesDialog<FavoritesDialogBinding, FavoritesDialogViewModel>(FavoritesDialogBinding::inflate), CloseableState {

    /**
     * Built with createViewModelLazy and this fragment as owner, so the instance lives in the
     * dialog's own ViewModelStore rather than the host activity's.
     */
    private val favoritesViewModel: FavoritesDialogViewModel by run {
        val ownerProducer: () -> Fragment = { this }
        val owner by lazy(LazyThreadSafetyMode.NONE) { ownerProducer() as ViewModelStoreOwner }
        createViewModelLazy(
            FavoritesDialogViewModel::class,
            { owner.viewModelStore },
            {
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            },
            {
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: defaultViewModelProviderFactory
            }
        )
    }

    /**
     * Hands the lazily created instance to the base class through its abstract property.
     */
    override val viewModel: FavoritesDialogViewModel get() = favoritesViewModel
    override fun initViews() {}
    override fun setupListeners() {
        favoritesViewModel.setNavigator(this)
        val bundle = arguments
        // Without arguments, setGoods is never called and goodsData stays unset.
        if (bundle != null) {
            // API 33 adds the typed getSerializable; older versions use the untyped call, where
            // as? turns a wrong type into null instead of a crash.
            val goods: OrderGoods? = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable("dialog.serializable.arguments", OrderGoods::class.java)
            } else {
                bundle.getSerializable("dialog.serializable.arguments") as? OrderGoods
            }
            goods?.let {
                favoritesViewModel.setGoods(it)
            }
        }
    }

    override fun close() = this.closeDialog()

    /** Saves: the dismiss listener hands the nickname on. */
    override fun confirm() = this.dismissDialog()

    override fun onSubmitClicked() {  // 즐겨찾기명 공백 에러 처리
        // A null nickname counts as empty, and whitespace alone also counts as blank.
        if ((favoritesViewModel.nickname.value ?: "").isBlank()) {
            CommonDialog().showPopup(childFragmentManager, PopupType.FAVORITES_NICK_EMPTY)
        } else {
            confirm()
        }
    }

}
