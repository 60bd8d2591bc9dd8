/*
 * Coroutine exception handler that logs the full throwable and then cancels the job in the failing
 * context, registered under the CoroutineExceptionHandler key.
 */
package ui.base

import kotlinx.coroutines.CoroutineExceptionHandler

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import logging.InternalLogger

import kotlinx.coroutines.cancel

/**
 * 예외를 기록하고 코루틴 컨텍스트를 취소한다
 */
class ExceptionLogger: AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        InternalLogger.exception(exception)

        context.cancel(null)
    }
}
