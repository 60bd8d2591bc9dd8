/*
 * Hosts the prepaid event screen: it registers itself as the view model's navigator, sets
 * toastMessages to the event title string, and copies a PrepaidCard passed under the "data"
 * argument key into the view model.
 */
package com.weldetec.purpleorder.ui.prepaid

import androidx.fragment.app.viewModels
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.PrepaidCard
import app.databinding.PrepaidEventBinding
import dagger.hilt.android.AndroidEntryPoint
import logging.InternalLogger

@AndroidEntryPoint
class PrepaidEventFragment: Hilt_PrepaidEventFragment<PrepaidEventBinding, PrepaidEventViewModel>(
    PrepaidEventBinding::inflate
) {
    override val viewModel: PrepaidEventViewModel by viewModels()

    override fun initViews() {
        viewModel.apply {
            navigator = this@PrepaidEventFragment
            toastMessages.setValue(context?.getString(R.string.prepaid_event_title))

            // check lost card or not
            if (arguments?.containsKey("data") == true) {
                // getSerializable may return any Serializable, so only a PrepaidCard is stored;
                // for anything else prepaidCard stays unset.
                val card = arguments?.getSerializable("data")
                if (card is PrepaidCard) {
                    InternalLogger.debug("lost card >>> $card")
                    prepaidCard.setValue(card)
                    InternalLogger.debug("lost card >>> $card")
                }
            }
        }
    }

    /**
     * No observers are registered and refreshViews does nothing.
     */
    override fun initObservers() {
    }

    override fun refreshViews() {
    }

}
