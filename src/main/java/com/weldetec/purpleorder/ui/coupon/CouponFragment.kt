/*
 * Runs the main coupon screen. initViews registers the navigator, sets the toast text, starts
 * loadCoupon and labels the toolbar icons. refreshViews repeats the load. initObservers turns
 * COUPON move events from the view model into a CouponDialog, and closing that dialog triggers a
 * reload. The CouponListView callbacks each navigate to one destination: showLoading to the info
 * screen, showCouponList to the history and showEmptyState to the add screen.
 */
package com.weldetec.purpleorder.ui.coupon

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Coupon
import com.weldetec.purpleorder.data.type.InfoType
import com.weldetec.purpleorder.data.type.MoveType
import app.databinding.CouponBinding
import com.weldetec.purpleorder.ui.popup.coupon.CouponDialog
import dagger.hilt.android.AndroidEntryPoint
import logging.InternalLogger
import barcode.NavigationUtil
import app.coupon.actions.CouponListView

@AndroidEntryPoint
class CouponFragment : Hilt_CouponFragment<CouponBinding, CouponViewModel>(CouponBinding::inflate),
    CouponListView {

    override val viewModel: CouponViewModel by viewModels()

    override fun initViews() {
        viewModel.apply {
            setNavigator(this@CouponFragment)
            toastMessages.value = getString(R.string.coupon)
            loadCoupon()
        }
        // The shared toolbar's icons say what they open here: the usage guide and the history.
        binding.mToolbar.rightIcon.contentDescription = getString(R.string.coupon_word_guide)
        binding.mToolbar.searchView.contentDescription = getString(R.string.coupon_history)

    }

    override fun refreshViews() {
        viewModel.loadCoupon()
    }

    override fun initObservers() {
        // CouponDialog 실행
        viewModel.errorEvents.observe(this) { moveEvent ->
            moveEvent.apply {
                // Only events that NavigationUtil reads as MoveType.COUPON and that carry a Coupon
                // payload open the dialog. Any other event reaching this observer is ignored.
                if (NavigationUtil.getMoveType(this) == MoveType.COUPON) {
                    val data = NavigationUtil.getSerializablePayload(this)
                    if (data != null && data is Coupon) {
                        data.let { coupon ->
                            InternalLogger.logger.log("coupon >>> $coupon")

                            CouponDialog().apply {
                                // Closing the dialog calls refreshViews, so the coupon list is
                                // reloaded after any change the dialog made.
                                onDismissAction = {
                                    this@CouponFragment.refreshViews()
                                }

                                // The coupon travels to the dialog in its arguments under this
                                // key, so the dialog can read it back under the same key.
                                arguments = Bundle().apply {
                                    putSerializable("dialog.serializable.arguments", coupon)
                                }

                            }.show(
                                parentFragmentManager,
                                "coupon"
                            )
                        }
                    }
                }
            }
        }
    }

    override fun showLoading() {
        with(NavigationUtil) {
            // navigateWithBundle is used inside with(NavigationUtil) so the call can reach it
            // through that receiver. It passes InfoType.COUPON so the info screen shows coupon
            // content.
            findNavController().navigateWithBundle(
                R.id.moveCouponToInfo,
                null,
                InfoType.COUPON
            )
        }
    }

    override fun showCouponList() {
        findNavController()
            .navigate(R.id.moveCouponToCouponHistory)
    }

    override fun showEmptyState() {
        findNavController()
            .navigate(R.id.moveCouponToCouponAdd)
    }

}
