/*
 * Shows a stamp card history screen and routes its events. The view model loads the data, and this
 * fragment registers itself as that view model's navigator in initViews. Each change of
 * selectedIndex reloads the data. Events whose payload is a Stamp open a barcode dialog for that
 * stamp. The info action opens the guide screen for the purple card type.
 */
package com.weldetec.purpleorder.ui.stamp

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.common.AppUtils
import app.stamp.StampHistoryRefreshHandler
import barcode.NavigationUtil
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Stamp
import com.weldetec.purpleorder.data.type.InfoType
import app.databinding.StampHistoryBindingBase
import com.weldetec.purpleorder.ui.popup.common.BarcodeDialog
import dagger.hilt.android.AndroidEntryPoint
import logging.InternalLogger

@AndroidEntryPoint
class StampHistoryFragment : Hilt_StampHistoryFragment<StampHistoryBindingBase, StampHistoryViewModel>(StampHistoryBindingBase::inflate), StampHistoryRefreshHandler {

    override val viewModel: StampHistoryViewModel by viewModels()

    override fun refreshViews() { }

    override fun initViews() {
        viewModel.setNavigator(this)
        viewModel.toastMessages.postValue(context?.getString(R.string.purple_card_history_title))
        // Here the toolbar's search icon opens the stamp card's guide, so it is described as that.
        binding.toolbar.searchView.contentDescription = getString(R.string.stamp_info_open)
    }

    override fun initObservers() {

        // A MutableLiveData created with a value passes that value to a new active observer, so
        // the starting index 0 starts the first load with no explicit call.
        viewModel.selectedIndex.observe(this) {
            viewModel.loadData()
        }

        viewModel.errorEvents.observe(this) {
            InternalLogger.log("action type : $it")
            // Only Stamp payloads open a dialog; every event is logged, and any other payload
            // stops there.
            val payload = AppUtils.getSerializablePayload(it)
            if (payload is Stamp) {
                val dialog = BarcodeDialog().apply {
                    // The stamp goes into the dialog's arguments, and fragment arguments are kept
                    // when the dialog is recreated.
                    arguments = Bundle().apply { putSerializable("dialog.serializable.arguments", payload) }
                }
                dialog.show(parentFragmentManager, "stamp")
            }
        }
    }

    override fun onInfoClick() {
        // The PURPLE_CARD type is sent under the "type" key together with the navigation action.
        val bundle = Bundle().apply { putSerializable("type", InfoType.PURPLE_CARD) }
        NavigationUtil.findNavController(this).navigate(R.id.moveStampHistoryToInfo, bundle, null, null)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
