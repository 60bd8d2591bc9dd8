/*
 * Fragment that reads an optional serialized InfoType from its arguments, posts its title as a
 * toast message and passes its image resources to InfoViewModel. After a one-second delay it links
 * the tab layout to the view pager, but only if the pager has an adapter by then.
 */
package com.weldetec.purpleorder.ui.info

import android.os.Build
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.FragmentInfoBinding
import com.weldetec.purpleorder.data.type.InfoType
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.InternalLogger

@AndroidEntryPoint
class InfoFragment : Hilt_InfoFragment<FragmentInfoBinding, InfoViewModel>(
    FragmentInfoBinding::inflate
) {

    override val viewModel by viewModels<InfoViewModel>()

    override fun initViews() {
        viewModel.setNavigator(this)

        arguments?.let { bundle ->
            if (bundle.containsKey("type")) {
                // The typed getSerializable overload needs API 33; older versions use the untyped
                // call, and the is-check below drops any value that is not an InfoType.
                val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable("type", InfoType::class.java)
                } else {
                    bundle.getSerializable("type")
                }
                if (type is InfoType) {
                    InternalLogger.debug("InfoType type >> $type")
                    viewModel.toastMessages.postValue(type.title)
                    // The spread operator hands the resource array to loadImage's vararg.
                    viewModel.loadImage(*type.imageRes)
                }
            }
        }

        // Attach the tabs once the pager has had time to receive its adapter
        lifecycleScope.launch {
            delay(1000L)
            with(binding) {
                if (viewPager.adapter != null) {
                    TabLayoutMediator(tabLayout, viewPager) { _, _ -> }.attach()
                }
            }
        }
    }

    override fun refreshViews() {
    }

    override fun initObservers() {
    }

}
