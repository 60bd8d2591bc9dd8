// Reads CoroutineWorker's module-internal result future, as the library's own startWork does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.work

import androidx.work.CoroutineWorker

/**
 * Runs the work of [worker] and completes its future with the result, or with the failure.
 */
internal suspend fun startWork(worker: CoroutineWorker) {
    try {
        val result = worker.doWork()
        worker.future.set(result)
    } catch (t: Throwable) {
        // The failure completes the future instead of reaching the caller.
        worker.future.setException(t)
    }
}
