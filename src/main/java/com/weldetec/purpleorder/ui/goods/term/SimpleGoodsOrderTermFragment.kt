/*
 * Displays the order terms for one reservation type and reports consent back to the previous
 * screen. initViews registers this fragment as the view model's navigator and sets toastMessages
 * to the notice title. It then asks the view model to load the terms when the arguments carry a
 * ReserveType. finish, reached through SimpleGoodsOrderTermView, posts a WHOLE_CAKE_CONSENT result
 * and then pops this screen.
 */
package com.weldetec.purpleorder.ui.goods.term

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.type.FragmentResultType
import com.weldetec.purpleorder.data.type.ReserveType
import app.databinding.GoodsOrderTermBinding
import androidx.fragment.app.setFragmentResult
import app.goods.SimpleGoodsOrderTermView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SimpleGoodsOrderTermFragment : Hilt_SimpleGoodsOrderTermFragment<GoodsOrderTermBinding, SimpleGoodsOrderTermViewModel>(GoodsOrderTermBinding::inflate), SimpleGoodsOrderTermView {

    override val viewModel: SimpleGoodsOrderTermViewModel by viewModels()

    override fun refreshViews() {}

    override fun initObservers() {}

    /**
     * [SimpleGoodsOrderTermView] 구현
     */
    override fun finish() {
        // The result is posted before navigateUp, so a listener set for the "whole_cake" key
        // receives it once the previous destination is active again.
        setFragmentResult(
            "whole_cake",
            bundleOf("result_bundle" to FragmentResultType.WHOLE_CAKE_CONSENT)
        )
        findNavController().navigateUp()
    }

    override fun initViews() {
        viewModel.run {
            setNavigator(this@SimpleGoodsOrderTermFragment)

            // When the fragment is detached, context is null and toastMessages is set to null.
            toastMessages.value = context?.getString(R.string.whole_cake_notice_title)

            arguments?.let {
                if (it.containsKey("type")) {
                    // A value that is not a ReserveType, or is null, matches no branch, and no
                    // terms are loaded.
                    when (val type = it.getSerializable("type")) {
                        is ReserveType -> {
                            loadOrderTerm(type)
                        }
                    }
                }
            }
        }
    }

}
