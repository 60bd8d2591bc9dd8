/*
 * Shows a store search dialog that reads a StoreSearch from its arguments, passes it to the view
 * model, and recomputes an enabled flag each time the search state changes. The dialog registers
 * itself as the view model's navigator, and both close and onSearch just dismiss it.
 */
package com.weldetec.purpleorder.ui.popup.store

import android.os.Build
import androidx.fragment.app.viewModels
import com.weldetec.purpleorder.data.remote.request.StoreSearch
import app.databinding.StoreSearchDialogBinding
import app.common.AppUtils
import store.StoreSearchController

class StoreSearchDialog :
    Hilt_StoreSearchDialog<StoreSearchDialogBinding, StoreSearchDialogViewModel>(
        StoreSearchDialogBinding::inflate
    ),
    StoreSearchController {

    override fun onDismiss() {

    }

    override fun close() {
        dismissDialog()
    }

    override fun onSearch(search: StoreSearch) {
        dismissDialog()
    }

    override val viewModel: StoreSearchDialogViewModel by viewModels()

    override fun initViews() {
        viewModel.searchState.observe(this) {
            it?.let { search ->
                // Enabled when the number of fields holding a yes value equals the number of "is" flag fields
                val count = StoreSearch::class.java.declaredFields.map { field ->
                    field.isAccessible = true

                    // Reflection reads every declared field, including private ones, and turns
                    // each value into a string or null before the yes test.
                    field.get(search)?.toString()
                }.filter {
                    AppUtils.isYes(it)
                }.size

                // The total counts fields by their "is" name prefix only, whatever their values.
                // For example, two yes fields against three "is" fields gives 2 != 3, so enabled
                // is false.
                val totalCount = StoreSearch::class.java.declaredFields.filter {
                    it.isAccessible = true
                    it.name.startsWith("is")
                }.size

                viewModel.enabled.value = count == totalCount
            }
        }
    }

    override fun setupListeners() {
        viewModel.setNavigator(this)
        arguments?.let { bundle ->
            val serializable = if (Build.VERSION.SDK_INT >= 33) {
                // API 33 added a typed getSerializable. Older versions cast instead, so a value of
                // the wrong type gives null and the search is left unchanged.
                bundle.getSerializable("dialog.serializable.arguments", StoreSearch::class.java)
            } else {
                bundle.getSerializable("dialog.serializable.arguments") as? StoreSearch
            }
            serializable?.let { search ->
                viewModel.setSearch(search)
            }
        }
    }

}
