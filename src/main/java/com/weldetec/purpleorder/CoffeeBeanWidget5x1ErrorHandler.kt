/*
 * Catches exceptions that escape a 5x1 widget update coroutine and reports them through
 * InternalLogger.
 */
package com.weldetec.purpleorder

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import logging.InternalLogger

/**
 * Keyed as CoroutineExceptionHandler, so launch picks it up as the handler.
 */
class CoffeeBeanWidget5x1ErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        InternalLogger.logger.reportThrowable(exception)
    }
}
