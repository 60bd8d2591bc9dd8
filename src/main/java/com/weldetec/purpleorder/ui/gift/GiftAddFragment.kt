/*
 * Sets up the gift-add screen. initViews makes the fragment the view model's navigator, puts a
 * string resource into toastMessages and copies an optional "code" string argument into the view
 * model's code. finish leaves the screen by navigating up.
 */
package com.weldetec.purpleorder.ui.gift

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.weldetec.purpleorder.R
import app.databinding.GiftAddBinding
import dagger.hilt.android.AndroidEntryPoint
import app.gift.jobs.FinishableView

@AndroidEntryPoint
class GiftAddFragment : Hilt_GiftAddFragment<GiftAddBinding, GiftAddViewModel>({
        inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean ->
    GiftAddBinding.inflate(inflater, parent, attachToParent)
}), FinishableView {

    override val viewModel: GiftAddViewModel by viewModels()

    override fun initViews() {
        with(viewModel) {
            navigator = this@GiftAddFragment
            toastMessages.value = resources.getString(R.string.gift_add_button)
            arguments?.also {
                // code is only written when the key exists, so without it code keeps its current
                // value.
                if (it.containsKey("code")) {
                    code.value = it.getString("code")
                }
            }
        }
    }

    override fun initObservers() {

    }

    override fun refreshViews() {

    }

    override fun finish() {
        findNavController().navigateUp()
    }
}
