package com.weldetec.purpleorder.ui.image

import androidx.fragment.app.viewModels
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.databinding.FragmentImageBinding
import com.weldetec.purpleorder.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ImageFragment : BaseFragment<FragmentImageBinding, ImageViewModel>(FragmentImageBinding::inflate) {

    override val viewModel by viewModels<ImageViewModel>()

    override fun setupView() {
        viewModel.navigator = this

        // When the fragment is not attached, context is null, so null is posted instead of the
        // bank info text.
        viewModel.toastMessages.postValue(context?.getString(R.string.pet_hy_cashback_bank_info))
    }

    override fun refreshViews() {
    }

    override fun initObservers() {
    }

}
