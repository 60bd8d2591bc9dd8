/*
 * Handles failures of network coroutines: it logs the throwable, turns the loading state off,
 * cancels the failing job, then shows an error popup through the view model's navigator. The popup
 * is skipped if that screen is already gone.
 */
package ui.base

import kotlinx.coroutines.CoroutineExceptionHandler

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import logging.InternalLogger

import kotlinx.coroutines.cancel

import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * 예외 발생 시 로딩을 해제하고 오류 다이얼로그를 보여준다
 */
class NetworkExceptionHandler(
    private val viewModel: BaseViewModel<*>,
    private val retryable: Boolean
): AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        InternalLogger.exception(exception)

        viewModel.setLoading(false)

        context.cancel(null)

        val nav =  viewModel.navigator

        // Timeouts get the timeout popup, and all other errors get the network-error popup. Each
        // callback finishes the screen only when retryable is true.
        when (exception) {
            is SocketTimeoutException -> nav?.showTimeoutError(FinishOnTimeoutAction(retryable, viewModel))
            is UnknownHostException -> nav?.showNetworkError(FinishOnNetworkErrorAction(retryable, viewModel))
            else -> nav?.showNetworkError(FinishOnErrorAction(retryable, viewModel))
        }
    }
}
