/*
 * Logs a boolean at warn level, tagged as a whole-cake cancel result.
 */
package com.weldetec.purpleorder.ui.order

import logging.InternalLogger

internal object CancelResultWarnLogger : (Boolean) -> Unit {
    override fun invoke(p: Boolean) {
        InternalLogger.warn("whole cake cancel >>> $p")
    }
}
