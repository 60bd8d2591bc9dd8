/*
 * Runs the store search screen. It registers itself as the view model's navigator and opens a
 * search dialog. When that dialog is dismissed, the screen copies its location and name fields
 * into the dialog's chosen filters, counts the filters set to yes and asks the view model to
 * reload stores. Opening a store navigates to the detail destination with the store's code. A
 * "store_favorites" fragment result updates the favorite flag of the matching loaded item in
 * place, and that listener is cleared when the view is destroyed.
 */
package com.weldetec.purpleorder.ui.store

import android.os.Bundle
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.common.AppUtils
import app.item.StoreSearchItem
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.request.StoreSearch
import com.weldetec.purpleorder.data.type.StoreType
import app.databinding.StoreBinding
import com.weldetec.purpleorder.ui.base.BaseDialog
import com.weldetec.purpleorder.ui.popup.store.StoreSearchDialog
import dagger.hilt.android.AndroidEntryPoint
import logging.InternalLogger
import store.StoreSearchView

@AndroidEntryPoint
class StoreFragment : Hilt_StoreFragment<StoreBinding, StoreViewModel>(StoreBinding::inflate), StoreSearchView {
    override val viewModel: StoreViewModel by viewModels()

    override fun initViews() {
        // Registers this fragment with the view model first, before the toast and the permission
        // request run.
        viewModel.setNavigator(this)
        viewModel.toastMessages.postValue(context?.getString(R.string.more_store))
        mainActivity?.let { AppUtils.requestLocationPermission(it, null) }
    }

    override fun showSearchDialog(search: StoreSearch) {
        val dialog = StoreSearchDialog()
        dialog.apply {
            arguments = Bundle().apply {
                putSerializable("dialog.serializable.arguments", search)
            }
            dismissListener = object : BaseDialog.DismissListener {
                override fun onDismiss() {
                    this@StoreFragment.viewModel.apply {
                        dialog.viewModel.searchState.value.let { params ->
                            searchParams.value.let {
                                params.localSearch = it.localSearch
                                params.localSearchDetail = it.localSearchDetail
                                params.storeName = it.storeName
                                // The dialog's params object keeps its own filter fields but takes
                                // the screen's location and name fields, then replaces the
                                // screen's searchParams as a whole.
                                searchParams.value = params // params로 다시 보낸다.
                            }
                            // Uses reflection to count every declared field of StoreSearch,
                            // private ones included, whose toString value AppUtils.isYes accepts;
                            // for example, two such fields give a count of 2, so storeCount
                            // becomes "2" and isEmptyResult false.
                            StoreSearch::class.java.declaredFields.filter {
                                it.isAccessible = true // public, private 전부 호출 가능
                                AppUtils.isYes(it.get(params)?.toString())
                            }.count().apply {
                                InternalLogger.warn("total size >> $this")
                                storeCount.postValue(this.toString())
                                isEmptyResult.postValue(this == 0)
                            }
                        }
                        // Reloads the list with the searchParams just assigned above.
                        requestStore()
                    }
                }
            }
        }
        dialog.show(parentFragmentManager, "search")
    }

    override fun openStore(code: String) {
        InternalLogger.info("openStore : $code")
        with(AppUtils) {
            // Passes the store code and StoreType.NAVIGATOR to the detail destination through
            // AppUtils' navigateWithBundle extension.
            findNavController().navigateWithBundle(
                R.id.moveStoreToStoreDetail,
                code,
                StoreType.NAVIGATOR
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops any pending "store_favorites" result so it is not delivered to a later view of
        // this fragment.
        clearFragmentResult("store_favorites")
    }

    override fun refreshViews() {
        // Not using. (리스트의 아이템 새로고침)
    }

    override fun initObservers() {
        // The store code under "result_bundle" picks the loaded item, and the boolean under
        // "result_bundle_boolean" becomes the yes/no favorite value; a missing code or an
        // unmatched store leaves the list untouched.
        setFragmentResultListener("store_favorites") { _, bundle ->
            bundle.getString("result_bundle")?.let { code ->
                val isFavorite = bundle.getBoolean("result_bundle_boolean")
                viewModel.apply {
                    storeItems.value.find {
                        (it as StoreSearchItem).storeHolder.value.storeCode == code
                    }?.let { item ->
                        if (item is StoreSearchItem) {
                            item.storeHolder.value.apply {
                                this.isFavorite = AppUtils.toYesNo(isFavorite)
                            }
                            // Lets the bound row redraw without rebuilding or reposting
                            // storeItems.
                            item.notifyChange()
                        }
                    }
                }
            }
        }
    }
}
