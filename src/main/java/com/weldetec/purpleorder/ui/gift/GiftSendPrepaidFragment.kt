/*
 * Drives the prepaid gift screen by wiring the view model to the letter job, the payment
 * navigation and the contact picker. On init it registers itself as the navigator, can seed the
 * selected purchase from the "data" argument, and runs PrepaidLetterCoroutine on the view model's
 * scope. An observer on errorEvents handles LETTER move events: it flags the matching LetterItem
 * and copies its card image into the view model. sendPrepaidGift hands the request on to the
 * payment web destination. clearForm runs a contact-permission flow, and the picker's result
 * writes the sender name and phone back into the view model.
 */
package com.weldetec.purpleorder.ui.gift

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import ui.base.NetworkExceptionHandler
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.request.GiftSendPrepaid
import com.weldetec.purpleorder.data.remote.response.Purchase
import com.weldetec.purpleorder.data.type.FragmentResultType
import com.weldetec.purpleorder.data.type.MoveType
import com.weldetec.purpleorder.data.type.PermissionType
import com.weldetec.purpleorder.data.type.PopupType
import app.databinding.GiftSendPrepaidBinding
import app.item.LetterItem
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.gift.jobs.GiftSendPrepaidView
import app.gift.jobs.PrepaidLetterCoroutine
import kotlinx.coroutines.launch
import logging.InternalLogger
import barcode.NavigationUtil
import app.common.AppUtils

@AndroidEntryPoint
class GiftSendPrepaidFragment :
    Hilt_GiftSendPrepaidFragment<GiftSendPrepaidBinding, GiftSendPrepaidViewModel>(GiftSendPrepaidBinding::inflate),
    GiftSendPrepaidView {

    override val viewModel: GiftSendPrepaidViewModel by viewModels()

    override fun initViews() {
        // The navigator is set before the coroutine below starts, so view model callbacks made
        // during that job reach this fragment.
        viewModel.setNavigator(this)
        viewModel.toastMessages.value = context?.getString(R.string.gift_send_payment)

        // Pre-load data if provided
        arguments?.let { bundle ->
            if(bundle.containsKey("data")) {
                (bundle.getSerializable("data") as? Purchase)?.let {
                    // Only a Purchase replaces selectedPurchase; a missing key or a value of
                    // another type leaves it unset.
                    viewModel.selectedPurchase.value = it
                }
            }
        }

        val scope = viewModel.viewModelScope
        // Loading state is attached to the same scope before the job is launched on it.
        AppUtils.setLoading(scope, viewModel)
        // NetworkExceptionHandler goes into the coroutine context, so an uncaught failure of the
        // letter job goes to it rather than crashing.
        scope.launch(NetworkExceptionHandler(viewModel, false)) { PrepaidLetterCoroutine(viewModel)() }
    }

    override fun refreshViews() {

    }

    override fun initObservers() {
        viewModel.errorEvents.observe(this) { actionNumber ->
            InternalLogger.debug("action type : $actionNumber")
            // Only LETTER move types are handled; every other type is ignored.
            when(AppUtils.toMoveType(actionNumber)) {
                MoveType.LETTER -> {
                    AppUtils.toStringPayload(actionNumber)?.let { payload ->
                        viewModel.items.value.forEach { item ->
                            if (item is LetterItem) {
                                // Selection is single-choice by position: with payload "2", the
                                // item at position 2 gets firstFlag true and every other
                                // LetterItem false. A non-numeric payload or position makes toInt
                                // throw.
                                item.firstFlag.value = item.positionHolder.value.toInt() == payload.toInt()
                                if (item.positionHolder.value.toInt() == payload.toInt()) {
                                    viewModel.cardImage.value = item.itemHolder.value.cardImage
                                }
                                // Each letter item is notified after its flag is set, so views
                                // bound to it rebind.
                                item.notifyChange()
                            }
                        }
                    }
                }
                else -> {
                    // 다른 타입은 처리하지 않음
                }
            }
        }
    }

    // implementing GiftSendPrepaidView
    override fun sendPrepaidGift(prepaid: GiftSendPrepaid) {
        // The prepaid request travels as the bundle payload, tagged with
        // FragmentResultType.GIFT_PRODUCT.
        AppUtils.navigateWithBundle(
            NavigationUtil.getNavController(this),
            R.id.moveGiftSendToPaymentWeb,
            null,
            FragmentResultType.GIFT_PRODUCT,
            prepaid
        )
    }

    override fun clearForm() {
        PermissionType.CONTACT.run {
            // With permission granted, the picker opens at once. If a rationale is due, a popup
            // offers app settings. Otherwise the permission is requested, and permissionLauncher
            // opens the picker on grant.
            if(AppUtils.isPermissionGranted(this, requireContext())) {
                contactPickerLauncher.launch(AppUtils.createContactPickIntent())
            } else if (shouldShowRequestPermissionRationale(permission)) {
                showPopupWithActionAndMessages(
                    PopupType.REQUEST_PERMISSION,
                    {
                        context?.let {
                            // The cast expects the Hilt fragment context wrapper; a plain context
                            // would throw ClassCastException.
                            AppUtils.openAppSettings(it as ViewComponentManager.FragmentContextWrapper)
                        }
                    },
                    title
                )
            } else {
                permissionLauncher.launch(permission)
            }
        }
    }

    /**
     * Launchers are registered as properties, at construction, because registerForActivityResult
     * must run before the fragment is created.
     */
    @JvmField
    val contactPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // The picked contact's name and number fill the sender fields.
            result.data?.data?.let { contactUri ->
                requireContext().contentResolver.query(contactUri, arrayOf("display_name", "data1"), null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        // Columns follow the projection order: 0 is display_name and 1 is data1.
                        // If the pick is cancelled (no data) or the cursor is empty, the fields
                        // are left unchanged.
                        viewModel.senderName.value = cursor.getString(0)
                        // Dashes are stripped, so "010-1234-5678" becomes "01012345678".
                        viewModel.senderPhone.value = cursor.getString(1).replace("-", "")
                    }
                }
            }
        }

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // A denial does nothing; the picker opens only on grant.
                contactPickerLauncher.launch(AppUtils.createContactPickIntent())
            }
        }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
