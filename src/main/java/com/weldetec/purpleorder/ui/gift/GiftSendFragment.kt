/*
 * Screen for sending a gift, with this fragment acting as the view model's navigator through
 * GiftSendView. Setup reads the chosen OrderGoods from the arguments and starts
 * GiftLetterCoroutine. Actions from errorEvents are routed by MoveType: LETTER picks one letter
 * card and its image, and PREPAID opens the prepaid charge screen. When that screen returns
 * ORDER_PREPAID_CHARGE under the "payment" result key, PrepaidCardCoroutine runs again. The
 * GiftSendView callbacks handle the contact picker behind the contact permission, navigation to
 * web payment with a LINE-installed check, and loading prepaid cards to choose the payment type.
 */
package com.weldetec.purpleorder.ui.gift

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import ui.base.NetworkExceptionHandler
import app.camera.CallbackAdapter
import app.camera.MultiCallback
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.request.GiftSend
import com.weldetec.purpleorder.data.remote.response.OrderGoods
import com.weldetec.purpleorder.data.remote.response.PrepaidCard
import com.weldetec.purpleorder.data.type.FragmentResultType
import com.weldetec.purpleorder.data.type.GiftShareType
import com.weldetec.purpleorder.data.type.MoveType
import com.weldetec.purpleorder.data.type.PaymentType
import com.weldetec.purpleorder.data.type.PermissionType
import com.weldetec.purpleorder.data.type.PopupType
import app.common.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.databinding.GiftSendBinding
import app.item.LetterItem
import app.item.PrepaidSelectItem
import app.gift.jobs.GiftLetterCoroutine
import app.gift.jobs.GiftSendView
import app.gift.jobs.PrepaidCardCoroutine
import kotlinx.coroutines.launch
import logging.InternalLogger

@AndroidEntryPoint
class GiftSendFragment : Hilt_GiftSendFragment<GiftSendBinding, GiftSendViewModel>(GiftSendBinding::inflate),
    GiftSendView {

    override val viewModel: GiftSendViewModel by viewModels()

    /**
     * Both launchers are registered as field initializers because registerForActivityResult must
     * be called before the fragment is created.
     */
    @JvmField
    val contactLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        MultiCallback(5, this) as ActivityResultCallback<ActivityResult>
    )

    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        CallbackAdapter(5, this) as ActivityResultCallback<Boolean>
    )

    /**
     * Removing the callback here keeps a destroyed view from leaving a stale back handler, since
     * initViews adds it again each time a view is built.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        backCallback.remove()
    }

    override fun initViews() {
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
        viewModel.setNavigator(this)
        viewModel.toastMessages.value = context?.getString(R.string.gift_send_payment)

        arguments?.let { bundle ->
            if (bundle.containsKey("data")) {
                // Only an OrderGoods payload sets selectedGoods; any other value under "data" is
                // ignored.
                when (val data = bundle.getSerializable("data")) {
                    is OrderGoods -> viewModel.selectedGoods.value = data
                    else -> {}
                }
            }
        }

        val viewModelScope = viewModel.viewModelScope
        // The loading state is set before the launch, and failures in the coroutine go to
        // NetworkExceptionHandler.
        AppUtils.setLoadingState(viewModelScope, viewModel)
        viewModelScope.launch(NetworkExceptionHandler(viewModel, false)) { GiftLetterCoroutine(viewModel)() }
    }

    override fun initObservers() {
        viewModel.errorEvents.observe(this) { action ->
            InternalLogger.logger.log("action type : $action")
            when (AppUtils.toMoveType(action)) {
                MoveType.LETTER -> {
                    // The payload is a position string. For example, "2" sets firstFlag only on
                    // the LetterItem whose positionHolder is 2 and copies that item's cardImage,
                    // while every other letter is cleared. Each item is notified so its binding
                    // redraws.
                    AppUtils.getStringPayload(action)?.let { position ->
                        viewModel.cardList.value.forEach { item ->
                            if (item is LetterItem) {
                                item.firstFlag.value = item.positionHolder.value == position.toInt()
                                if (item.positionHolder.value == position.toInt()) {
                                    viewModel.cardImage.value = item.itemHolder.value.cardImage
                                }
                                item.notifyChange()
                            }
                        }
                    }
                }

                MoveType.PREPAID -> {
                    when (val data = AppUtils.getSerializablePayload(action)) {
                        is PrepaidCard -> {
                            with(AppUtils) {
                                // The card travels with ORDER_PREPAID_CHARGE as its result type,
                                // which is the value the "payment" listener below checks for.
                                findNavController().navigateWithBundle(
                                    R.id.moveGiftSendToPrepaidCharge,
                                    null,
                                    FragmentResultType.ORDER_PREPAID_CHARGE,
                                    data
                                )
                            }
                        }
                        else -> {}
                    }
                }

                else -> {}
            }
        }

        setFragmentResultListener("payment") { _, bundle ->
            when (bundle.get("result_bundle")) {
                // After a charge, prepaid card data is fetched again so the screen shows the new
                // balance state; any other result type is ignored.
                FragmentResultType.ORDER_PREPAID_CHARGE -> {
                    val viewModelScope = viewModel.viewModelScope
                    AppUtils.setLoadingState(viewModelScope, viewModel)
                    viewModelScope.launch(NetworkExceptionHandler(viewModel, false)) { PrepaidCardCoroutine(viewModel)() }
                }

                else -> {}
            }
        }
    }

    override fun refreshViews() {
    }

    /**
     * The method does not clear anything; it opens the contact picker. With the permission granted
     * it launches the pick intent at once. If a rationale is due, a popup offers the app settings.
     * Otherwise the system permission request is shown.
     */
    override fun clearForm() {
        val type = PermissionType.CONTACT
        requireContext().run {
            when {
                AppUtils.isPermissionGranted(type, this) -> {
                    AppUtils.createContactPickIntent().run {
                        contactLauncher.launch(this)
                    }
                }

                shouldShowRequestPermissionRationale(type.permission) ->
                    showPopupWithActionAndMessages(PopupType.REQUEST_PERMISSION, {
                        this@GiftSendFragment.context?.let {
                            AppUtils.openAppSettings(it as ViewComponentManager.FragmentContextWrapper)
                        }
                    }, type.title)

                else ->
                    permissionLauncher.launch(type.permission)
            }
        }
    }

    override fun sendGift(entity: GiftSend) {
        // LINE sharing needs the LINE app; null when there is no activity to check with
        val isLineEmpty = when (GiftShareType.toType(entity.sendType)) {
            GiftShareType.LINE -> mainActivity?.let {
                it.packageManager.getLaunchIntentForPackage("jp.naver.line.android") == null
            }
            else -> false
        }
        // isLineEmpty is true only for a LINE share with an activity present and no launchable
        // LINE package. A null value (no activity) or false goes on to payment.
        if (isLineEmpty == true) {
            showPopup(PopupType.GIFT_EMPTY_LINE)
        } else {
            with(AppUtils) {
                findNavController().navigateWithBundle(
                    R.id.moveGiftSendToPaymentWeb,
                    null,
                    FragmentResultType.GIFT_PRODUCT,
                    entity
                )
            }
        }
    }

    override fun requestPrepaidCheck(checkPrepaid: (Boolean) -> Unit) {
        // Without selected goods the amount sent for the prepaid check is "0".
        val amount = viewModel.selectedGoods.value?.goodsPrice ?: "0"
        mainActivity?.run {
            loadPrepaidCards(true, amount, checkPrepaid) { cards ->
                this@GiftSendFragment.viewModel.apply {
                    // An empty card list means prepaid payment is unavailable, so the payment type
                    // falls back to NONE. Otherwise the cards become selectable items given
                    // errorEvents, the same stream initObservers watches.
                    if (cards.isEmpty()) {
                        paymentType.value = PaymentType.NONE
                    } else {
                        paymentType.value = PaymentType.PREPAID
                        prepaidItems.value = cards.map { card ->
                            PrepaidSelectItem(card, errorEvents)
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
