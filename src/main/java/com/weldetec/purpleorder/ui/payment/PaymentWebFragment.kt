/*
 * Hosts a payment web page in a WebView and turns its outcome into navigation. initViews reads the
 * "code", "type" and "data" arguments, sets up the WebView with a JavaScript bridge to the view
 * model, and starts the load call that matches the class of "data". Results arrive through the
 * PaymentWebView callbacks showResult and showPaymentError. A successful payment posts a
 * PAYMENT_FINISH event on viewModel.errorEvents, which initObservers sends to
 * fragmentFinishHandler; any other event pops the back stack. resultType, read once from the
 * arguments, decides both how the result JSON is parsed and where finishing navigates, and
 * onResume can replay finishing from values held in viewModel.user.
 */
package com.weldetec.purpleorder.ui.payment

import app.databinding.PaymentWebBinding
import payment.web.deleteCart
import payment.web.loadGiftSend
import payment.web.loadGiftSendPrepaid
import payment.web.loadOrder
import payment.web.loadPrepaidAuto
import payment.web.loadPrepaidPurchase
import payment.web.loadWeb
import payment.web.loadWholeCake
import app.common.AppUtils.navigateWithBundle
import app.common.AppUtils.navigateWithData
import android.annotation.SuppressLint
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.weldetec.purpleorder.R
import app.common.AppUtils
import app.common.AppWebViewClient
import app.common.MoveEvent
import app.common.WebAppBridge
import com.weldetec.purpleorder.data.remote.request.GiftSend
import com.weldetec.purpleorder.data.remote.request.GiftSendPrepaid
import com.weldetec.purpleorder.data.remote.request.OrderPayment
import com.weldetec.purpleorder.data.remote.request.Prepaid
import com.weldetec.purpleorder.data.remote.request.PrepaidPurchase
import com.weldetec.purpleorder.data.remote.request.WholeCakePayment
import com.weldetec.purpleorder.data.remote.response.ApiResponse
import com.weldetec.purpleorder.data.remote.response.CommonResult
import com.weldetec.purpleorder.data.remote.response.OrderPaymentResult
import com.weldetec.purpleorder.data.remote.response.PrepaidAuto
import com.weldetec.purpleorder.data.remote.response.SendMessage
import com.weldetec.purpleorder.data.type.ApiResultType
import com.weldetec.purpleorder.data.type.FragmentResultType
import com.weldetec.purpleorder.data.type.MoveType
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.data.type.PrepaidFinishType
import logging.InternalLogger
import ui.base.MessageLoggingExceptionHandler
import ui.base.NetworkExceptionHandler
import payment.web.PaymentFailAction
import payment.web.PaymentFailFallbackAction
import payment.web.PaymentFinishAction
import payment.web.PaymentWebView
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements PaymentWebView so the view model, which receives this fragment through setNavigator
 * in initViews, can call back with results.
 */
@AndroidEntryPoint
class PaymentWebFragment : Hilt_PaymentWebFragment<PaymentWebBinding, PaymentWebViewModel>(PaymentWebBinding::inflate),
    PaymentWebView {
    /**
     * Scoped to this fragment, so the load calls launched in viewModelScope last only as long as
     * this screen's view model.
     */
    override val viewModel: PaymentWebViewModel by viewModels()
    /**
     * Stays null when the arguments lack a "type" entry of class FragmentResultType. In that case
     * the observer drops PAYMENT_FINISH events and showPaymentError takes its else branch.
     */
    private var resultType: FragmentResultType? = null
    /**
     * Order code from the arguments. fragmentFinishHandler prefers it over the passed code, but
     * only for PREPAID_PURCHASE.
     */
    private var code: String? = null

    override fun refreshViews() {
    }

    override fun initObservers() {
        // Every event either finishes the payment or leaves the screen. There is no case that
        // keeps the user on the page after an event.
        viewModel.errorEvents.observe(viewLifecycleOwner) { event ->
            InternalLogger.logger.info("actionObserver : $event")
            val moveType = AppUtils.eventMoveType(event)
            when (moveType) {
                // If resultType is null, a PAYMENT_FINISH event does nothing and the screen stays
                // open. Every other move type pops one entry, including the PAYMENT_FAIL posted by
                // showResult's dialog.
                MoveType.PAYMENT_FINISH -> resultType?.let { fragmentFinishHandler(it, AppUtils.eventCode(event), AppUtils.eventData(event)) }
                else -> findNavController().popBackStack()
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews() {
        // Must come before any load starts, so the view model already holds this fragment when
        // results come back.
        viewModel.setNavigator(this)
        // Posts the prepaid payment string whatever the payment type is.
        viewModel.toastMessages.setValue(context?.getString(R.string.prepaid_payment))
        arguments?.let {
            // Registered with the fragment as lifecycle owner, so the dispatcher drops it when the
            // fragment is destroyed. showResult also removes it earlier. It is only registered
            // when arguments exist.
            requireActivity().onBackPressedDispatcher.addCallback(this, loggingBackCallback)
            binding.webView.settings.apply {
                javaScriptEnabled = true
                useWideViewPort = true      //viewport meta tag같이 html 레이아웃이 모바일 사이즈를 넘어가는 경우 자동으로 사이즈 맞춰줌.
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE //https 페이지 안의 http 스크립트는 차단, 이미지 등은 허용
            }

            with(binding.webView) {
                // Page navigation events and the bridge both report to the same view model, so
                // results from either path reach this fragment.
                webViewClient = AppWebViewClient(context, viewModel)
                addJavascriptInterface(WebAppBridge(viewModel), "coffeebeanHandle")
            }

            //쿠키 사용 허가
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            cookieManager.setAcceptThirdPartyCookies(binding.webView, true)
            // This is a static WebView switch, so it applies to every WebView in the process, not
            // just this one.
            WebView.setWebContentsDebuggingEnabled(false)

            if (it.containsKey("code")) code = it.getString("code")
            if (it.containsKey("type")) {
                val serializable = it.getSerializable("type")
                // A "type" value of any other class is ignored rather than failing.
                if (serializable is FragmentResultType) resultType = serializable
            }

            when {
                it.containsKey("data") -> {
                    val get = it.getSerializable("data")
                    // Only the class of "data" picks the load call. Null or any unlisted class
                    // starts no load, and the WebView stays empty.
                    when (get) {
                        is Prepaid -> {
                            // The loading state is set before each launch. NetworkExceptionHandler
                            // catches failures inside the coroutine so they don't crash the
                            // fragment.
                            AppUtils.setLoadingState(viewModel.viewModelScope, viewModel)
                            viewModel.viewModelScope.launch(NetworkExceptionHandler(viewModel, false)) { viewModel.loadWeb(get) }
                        }
                        is OrderPayment -> {
                            AppUtils.setLoadingState(viewModel.viewModelScope, viewModel)
                            viewModel.viewModelScope.launch(NetworkExceptionHandler(viewModel, false)) { viewModel.loadOrder(get) }
                        }
                        is PrepaidPurchase -> {
                            AppUtils.setLoadingState(viewModel.viewModelScope, viewModel)
                            viewModel.viewModelScope.launch(NetworkExceptionHandler(viewModel, false)) { viewModel.loadPrepaidPurchase(get) }
                        }
                        is PrepaidAuto -> {
                            AppUtils.setLoadingState(viewModel.viewModelScope, viewModel)
                            viewModel.viewModelScope.launch(NetworkExceptionHandler(viewModel, false)) { viewModel.loadPrepaidAuto(get) }
                        }
                        is GiftSend -> {
                            AppUtils.setLoadingState(viewModel.viewModelScope, viewModel)
                            viewModel.viewModelScope.launch(NetworkExceptionHandler(viewModel, false)) { viewModel.loadGiftSend(get) }
                        }
                        is GiftSendPrepaid -> {
                            AppUtils.setLoadingState(viewModel.viewModelScope, viewModel)
                            viewModel.viewModelScope.launch(NetworkExceptionHandler(viewModel, false)) { viewModel.loadGiftSendPrepaid(get) }
                        }
                        is WholeCakePayment -> {
                            AppUtils.setLoadingState(viewModel.viewModelScope, viewModel)
                            viewModel.viewModelScope.launch(NetworkExceptionHandler(viewModel, false)) { viewModel.loadWholeCake(get) }
                        }
                        else -> {}
                    }
                }
                else -> {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the first one right after initViews. A non-empty
        // getPhone value takes priority and is shown as the message of the fallback failure
        // dialog.
        val s = viewModel.user.getPhone().takeIf { it.isNotEmpty() }
        if (s != null) showDialogWithAction(s, PaymentFailFallbackAction(this))
        else {
            val s1 = viewModel.user.getVersion()
            // If getVersion maps to no FragmentResultType, nothing happens. An empty getDeviceId
            // becomes a null code, so a type of ORDER_PAYMENT with getDeviceId "" reaches
            // fragmentFinishHandler and does not navigate.
            FragmentResultType.toType(s1)?.let { fragmentFinishHandler(it, viewModel.user.getDeviceId().takeIf { c -> c.isNotEmpty() }, viewModel.user.getSavedState()) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared with the view so values read in onResume do not carry over to a later instance
        // of this screen.
        viewModel.user.clearCache()
    }

    override fun showResult(data: String) {
        // Once a result is shown, back presses are no longer intercepted by the logging callback.
        loggingBackCallback.remove()
        try {
            // If parsing throws, or the status is missing, control falls to the catch. A blank
            // message is replaced by the UNKNOWN popup text.
            val message = Gson().fromJson(data, ApiResponse::class.java).status.message
            showDialogWithAction(if (message.isBlank()) PopupType.UNKNOWN.message else message) { viewModel.errorEvents.setValue(MoveEvent.MoveTypeEvent(MoveType.PAYMENT_FAIL)) }
        } catch (e: Exception) {
            // Input that is not an ApiResponse is treated as an HTML document and rendered in
            // place. The null base URL gives it no origin to resolve relative links against.
            binding.webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null)
        }
    }

    override fun showPaymentError(resultJson: String) {
        // Posting to the main dispatcher keeps the dialogs, LiveData updates and navigation below
        // on the UI thread, whatever thread calls this method.
        CoroutineScope(Dispatchers.Main + MessageLoggingExceptionHandler()).launch {
            InternalLogger.logger.info("resultJson : $resultJson\n/ resultType :$resultType")
            when (resultType) {
                // Each branch parses resultJson into its own type. Only resultCode equal to
                // CODE_0000's code counts as success; any other value leads to a failure dialog.
                FragmentResultType.ORDER_PAYMENT, FragmentResultType.WHOLE_CAKE_PAYMENT -> {
                    val result = Gson().fromJson(resultJson, OrderPaymentResult::class.java)
                    if (result.resultCode == ApiResultType.CODE_0000.code) {
                        // Cart deletion runs only when cart items exist. It is launched
                        // separately, so the finish event below does not wait for it.
                        viewModel.user.getCartItems()?.let { cartList ->
                            AppUtils.setLoadingState(viewModel.viewModelScope, viewModel)
                            viewModel.viewModelScope.launch(NetworkExceptionHandler(viewModel, false)) { viewModel.deleteCart(cartList) }
                        }
                        sendResultMessage(resultType, result.orderCode, null)
                        // The order code travels inside the CodeEvent. A null orderCode therefore
                        // reaches fragmentFinishHandler as null, and no navigation happens.
                        viewModel.errorEvents.setValue(MoveEvent.CodeEvent(MoveType.PAYMENT_FINISH, result.orderCode))
                    } else {
                        sendResult(resultType, result.resultMessage)
                        // On failure, the message is reported through sendResult first, and then
                        // the fallback dialog is shown.
                        showDialogWithAction(result.resultMessage, PaymentFailFallbackAction(this@PaymentWebFragment))
                    }
                }
                FragmentResultType.GIFT_PRODUCT, FragmentResultType.GIFT_PREPAID -> {
                    val result = Gson().fromJson(resultJson, SendMessage::class.java)
                    if (result.resultCode == ApiResultType.CODE_0000.code) {
                        sendResultMessage(resultType, null, result)
                        // The parsed SendMessage becomes the event data, which
                        // fragmentFinishHandler casts back to SendMessage.
                        viewModel.errorEvents.setValue(MoveEvent.DataEvent(MoveType.PAYMENT_FINISH, result, null))
                    } else {
                        sendResult(resultType, result.resultMessage)
                        showDialogWithAction(result.resultMessage, PaymentFailFallbackAction(this@PaymentWebFragment))
                    }
                }
                FragmentResultType.PREPAID_PURCHASE -> {
                    val result = Gson().fromJson(resultJson, CommonResult::class.java)
                    if (result.resultCode == ApiResultType.CODE_0000.code) {
                        sendResultMessage(resultType, null, null)
                        viewModel.errorEvents.setValue(MoveEvent.MoveTypeEvent(MoveType.PAYMENT_FINISH))
                    } else {
                        sendResult(resultType, result.resultMessage)
                        showDialogWithAction(result.resultMessage, PaymentFailFallbackAction(this@PaymentWebFragment))
                    }
                }
                FragmentResultType.PREPAID_CHARGE, FragmentResultType.ORDER_PREPAID_CHARGE -> {
                    val result = Gson().fromJson(resultJson, CommonResult::class.java)
                    if (result.resultCode == ApiResultType.CODE_0000.code) {
                        sendResultMessage(resultType, null, null)
                        viewModel.errorEvents.setValue(MoveEvent.MoveTypeEvent(MoveType.PAYMENT_FINISH))
                    } else {
                        sendResult(resultType, result.resultMessage)
                        showDialogWithAction(result.resultMessage, PaymentFailFallbackAction(this@PaymentWebFragment))
                    }
                }
                else -> {
                    // This branch also catches HOME_PREPAID, PREPAID_CHARGE_AUTO and a null
                    // resultType. It posts no event: success opens the success popup with a finish
                    // action, and failure uses PaymentFailAction instead of the fallback action.
                    val result = Gson().fromJson(resultJson, CommonResult::class.java)
                    if (result.resultCode == ApiResultType.CODE_0000.code) {
                        sendResultMessage(resultType, null, null)
                        showPopupWithAction(PopupType.PAYMENT_SUCCESS, PaymentFinishAction(this@PaymentWebFragment))
                    } else {
                        sendResult(resultType, result.resultMessage)
                        showDialogWithAction(result.resultMessage, PaymentFailAction(this@PaymentWebFragment))
                    }
                }
            }
        }
    }

    private fun sendResult(resultType: FragmentResultType?, resultMessage: String?) {
        // Does nothing when resultType is null. On failure it passes only the message, with no
        // order code and no data.
        resultType?.let { viewModel.user.sendMessage(resultType.toString(), null, null, resultMessage) }
    }

    private fun sendResultMessage(resultType: FragmentResultType?, orderCode: String? = null, data: SendMessage? = null) {
        // The success counterpart of sendResult: it passes the order code and gift data, and
        // leaves the message null.
        resultType?.let { viewModel.user.sendMessage(resultType.toString(), orderCode, data, null) }
    }

    //fragmentFinishHandler -> handle actions depending on the result state.
    private fun fragmentFinishHandler(resultType: FragmentResultType, code: String?, data: Serializable?) {
        InternalLogger.logger.debug("fragmentFinishHandler \n resultType : $resultType \n code : $code \n data : $data")
        // Order payments navigate only with a non-null code, and gifts only with non-null data.
        // A charge from the home sheet and an auto-charge setting return to the charge screen with
        // the type under "prepaid", the key that screen's listener reads.
        // Unlisted types pop back to homeFragment and keep it on the stack.
        when (resultType) {
            FragmentResultType.ORDER_PAYMENT, FragmentResultType.WHOLE_CAKE_PAYMENT -> if (code != null) findNavController().navigateWithBundle(R.id.movePaymentWebToPaymentFinish, code)
            FragmentResultType.GIFT_PRODUCT, FragmentResultType.GIFT_PREPAID -> if (data != null) findNavController().navigateWithData(R.id.movePaymentWebToGiftFinish, data as SendMessage)
            // The argument code wins over the passed one. For example, an argument "A1" and an
            // event code "B2" navigate with "A1". If both are null, null is passed on.
            FragmentResultType.PREPAID_PURCHASE -> findNavController().navigateWithBundle(R.id.prepaidFinishFragment, this@PaymentWebFragment.code ?: code, PrepaidFinishType.BUY)
            // The popup comes first. Moving to cardFragment happens only in the popup's action.
            FragmentResultType.PREPAID_CHARGE, FragmentResultType.ORDER_PREPAID_CHARGE -> showPopupWithAction(PopupType.PAYMENT_CHARGE) { AppUtils.moveToFragmentById(findNavController(), R.id.cardFragment) }
            FragmentResultType.HOME_PREPAID, FragmentResultType.PREPAID_CHARGE_AUTO -> {
                // The bundle holds the enum itself, which is Serializable, under "result_bundle".
                setFragmentResult("prepaid", bundleOf("result_bundle" to resultType))
                findNavController().popBackStack()
            }
            else -> findNavController().popBackStack(R.id.homeFragment, false)
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

}
