/*
 * Sends any exception left uncaught by a widget update coroutine to InternalLogger for reporting.
 */
package com.weldetec.purpleorder

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import logging.InternalLogger

/**
 * Using the CoroutineExceptionHandler key lets scope.launch install it as the handler.
 */
class CoffeeBeanWidgetErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        InternalLogger.logger.reportThrowable(exception)
    }
}
