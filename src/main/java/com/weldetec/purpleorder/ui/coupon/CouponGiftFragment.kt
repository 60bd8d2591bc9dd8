/*
 * Shows the gift screen for one coupon passed in the arguments and answers the view model through
 * the CouponGiftView callbacks. close() checks the contact permission and then opens a contact
 * picker, requests the permission, or offers app settings. The picked contact is written into the
 * view model's LiveData. onKakaoShareReady hands the message to a share helper chosen by type, and
 * onGiftSent replaces this screen with the finish screen.
 */
package com.weldetec.purpleorder.ui.coupon

import app.coupon.actions.CouponGiftView
import android.app.Activity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Coupon
import com.weldetec.purpleorder.data.remote.response.SendMessage
import com.weldetec.purpleorder.data.type.GiftShareType
import com.weldetec.purpleorder.data.type.PermissionType
import com.weldetec.purpleorder.data.type.PopupType
import app.databinding.CouponGiftBinding
import app.common.AppUtils
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.item.CouponGiftItem
import barcode.NavigationUtil

class CouponGiftFragment :
    Hilt_CouponGiftFragment<CouponGiftBinding, CouponGiftViewModel>(CouponGiftBinding::inflate),
    CouponGiftView {
    override val viewModel: CouponGiftViewModel by viewModels()

    /**
     * Registered when the fragment is constructed, because Android allows result launchers only
     * before the fragment starts. Both the contact pick and the Kakao share return here.
     */
    @JvmField
    val kakaoShareLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // A picked contact fills the sender name and phone; the share's own result carries no data.
            val uri = result.data?.data
            // A cancelled pick or a result without a data URI is ignored, so existing values are
            // not overwritten.
            if (result.resultCode == Activity.RESULT_OK && uri != null) {
                context?.contentResolver?.query(uri, arrayOf("display_name", "data1"), null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        // Values are read by projection position: index 0 is display_name and
                        // index 1 is data1, and only the first row is used.
                        viewModel.sendResult.value = cursor.getString(0)
                        // Dashes are removed, so 12-34 is stored as 1234.
                        viewModel.loadError.value = cursor.getString(1).replace("-", "")
                    }
                }
            }
        }

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            // Only a grant opens the picker; a denial does nothing more.
            if (it) {
                // 연락처 화면으로 이동
                kakaoShareLauncher.launch(AppUtils.createContactPickIntent())
            }
        }

    override fun initObservers() {}

    override fun refreshViews() {}

    override fun initViews() {
        viewModel.setNavigator(this)
        viewModel.toastMessages.value = getString(R.string.coupon_gift)

        // A missing key, or a value that is not a Coupon, leaves coupon null and giftItems unset,
        // so the list stays empty.
        arguments?.let { bundle ->
            if (bundle.containsKey("data")) {
                (bundle.getSerializable("data") as? Coupon)?.let { coupon ->
                    viewModel.coupon = coupon
                    // The single item gets errorEvents, so its actions are reported through the
                    // view model.
                    viewModel.giftItems.value = listOf(
                        CouponGiftItem(coupon, viewModel.errorEvents)
                    )
                }
            }
        }
    }

    override fun close() {
        PermissionType.CONTACT.run {
            val context = requireContext()
            if (AppUtils.isPermissionGranted(this, context)) {
                val intent = AppUtils.createContactPickIntent()
                kakaoShareLauncher.launch(intent)
            } else {
                // When Android says a rationale should be shown, the popup's action sends the user
                // to app settings instead of asking again. Otherwise the system dialog is
                // requested, and its answer arrives in permissionLauncher.
                if (shouldShowRequestPermissionRationale(permission)) {
                    showPopupWithActionAndMessages(
                        PopupType.REQUEST_PERMISSION, {
                            this@CouponGiftFragment.context?.let {
                                AppUtils.openAppSettings(it as FragmentContextWrapper)
                            }
                        }, title
                    )
                } else {
                    permissionLauncher.launch(permission)
                }
            }
        }
    }

    override fun onGiftSent(coupon: Coupon, type: GiftShareType) {
        // The gift screen is popped first, so going back from the finish screen does not return
        // here; the finish destination then gets the share type and the coupon.
        NavigationUtil.findNavController(this).popBackStack()
        AppUtils.navigate(
            NavigationUtil.findNavController(this),
            R.id.couponFinishFragment,
            null, type, coupon
        )
    }

    companion object {
        const val DEFAULT_ARG_INDEX = 0
    }

    override fun onKakaoShareReady(type: GiftShareType, message: SendMessage) {
        // With no mainActivity nothing happens. KA_KAO passes kakaoShareLauncher, so its return
        // comes to the same callback as a contact pick. LINE is started without a result, and any
        // other type shows the GIFT_RESEND_MMS popup.
        mainActivity?.let { activity ->
            when (type) {
                GiftShareType.KA_KAO -> {
                    AppUtils.shareViaKakao(activity, message, kakaoShareLauncher)
                }

                GiftShareType.LINE -> {
                    AppUtils.shareViaLine(activity, message)
                }

                else -> showPopup(PopupType.GIFT_RESEND_MMS)
            }
        }
    }
}
