/*
 * Logs a boolean at info level, tagged as a whole-cake cancel result.
 */
package com.weldetec.purpleorder.ui.order

import logging.InternalLogger

internal object CancelResultInfoLogger : (Boolean) -> Unit {
    override fun invoke(p: Boolean) {
        InternalLogger.info("whole cake cancel >>> $p")
    }
}
