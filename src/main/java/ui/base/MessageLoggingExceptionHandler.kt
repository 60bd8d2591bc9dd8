/*
 * Coroutine exception handler that logs only the exception message, not the stack, then cancels
 * the job in the failing context. A null message is logged as the text null.
 */
package ui.base

import kotlinx.coroutines.CoroutineExceptionHandler

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import logging.InternalLogger

import kotlinx.coroutines.cancel

/**
 * 예외 메시지를 기록하고 코루틴 컨텍스트를 취소한다
 */
class MessageLoggingExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        InternalLogger.error("Exception >> ${exception.message}")

        context.cancel(null)
    }
}
