package app.gift.jobs

import com.google.android.gms.tasks.OnFailureListener
import logging.InternalLogger

/**
 * Failure callback of a task the app starts (kind 1: a barcode scan of a camera frame). The failure
 * is only logged; the frame is released by the task's complete listener.
 */
class FailureListener(private val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        InternalLogger.logger.debug("task $kind failed: ${e.message}")
        InternalLogger.exception(e)
    }
}
