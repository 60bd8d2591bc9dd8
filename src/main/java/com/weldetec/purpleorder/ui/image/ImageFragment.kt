/*
 * Fragment that binds ImageBinding to ImageViewModel; on view setup it registers itself as the
 * navigator and posts one string resource to the toast messages.
 */
package com.weldetec.purpleorder.ui.image

import androidx.fragment.app.viewModels
import com.weldetec.purpleorder.R
import app.databinding.ImageBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ImageFragment : Hilt_ImageFragment<ImageBinding, ImageViewModel>(ImageBinding::inflate) {

    override val viewModel by viewModels<ImageViewModel>()

    override fun initViews() {
        viewModel.setNavigator(this)

        // When the fragment has no context, the safe call yields null and null is posted.
        viewModel.toastMessages.postValue(context?.getString(R.string.pet_hy_cashback_bank_info))
    }

    override fun refreshViews() {
    }

    override fun initObservers() {
    }

}
